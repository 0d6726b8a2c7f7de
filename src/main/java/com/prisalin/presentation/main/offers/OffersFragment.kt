/*
 * Lists the offers for one account and starts a payment plan for the chosen offer. onCreate reads
 * the account from the arguments, registers the observer, starts loading and tracks the screen.
 * onViewCreated attaches the adapter once. On success the observer fills the adapter and chooses
 * between the content and empty states. The retry button reloads, and tapping an offer tracks it
 * and navigates to CreatePaymentPlanFragment.
 */
package com.prisalin.presentation.main.offers

import android.os.Bundle
import android.view.View

import androidx.os.bundleOf

import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Status
import com.prisalin.domain.model.offers.Offer
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.presentation.main.offers.adapters.OffersAdapter
import com.prisalin.presentation.main.offers.adapters.OffersDelegateAdapter
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanFragment
import com.prisalin.utils.extensions.observe

import kotlinx.android.synthetic.main.fr_offers.*

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * The offers available for one account; choosing one starts a payment plan for it. It needs the
 * account passed in through createBundle.
 */
class OffersFragment : BaseViewModelMainFragment<OffersViewModel>(), OffersAnalytics,
        OffersDelegateAdapter.OnOfferClickListener {

    @Inject
    lateinit var router: McmRouter

    @Inject
    lateinit var configHelper: ConfigHelper

    companion object : BaseFragmentCompanion<OffersFragment>() {
        private const val ARG_ACCOUNT = "arg_account"

        override val fragmentClass: KClass<OffersFragment>
            get() = OffersFragment::class

        fun createBundle(account: Account): Bundle = bundleOf(ARG_ACCOUNT to account)

        override fun readBundle(fragment: OffersFragment) {
            // Missing arguments throw. A bundle without the key gives a null account.
            val bundle = fragment.arguments ?: throw IllegalStateException()
            fragment.viewModel.account = bundle.getParcelable(ARG_ACCOUNT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadData, which reads viewModel.account.
        readBundle(this)

        title = viewModel.getAttributeValue("lbl_offers_title_na")
        layoutResId = R.layout.fr_offers

        setupOffersResponse()
        // The observer is registered just above, before the first load starts.
        viewModel.loadData()

        // Tracked in onCreate, so it is counted once per fragment instance and not each time the
        // view is shown.
        trackScreenName()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupOffersResponse() {
        observe(viewModel.offersResponse, this) {
            // View states: 0 - content, 1 - error, 2 - empty, 3 - loading
            when (it?.status) {
                Status.SUCCESS -> {
                    getAdapter()?.apply {
                        offers = it.data
                        notifyDataSetChanged()
                    }
                    // Both a null list and an empty list give the empty state 2. The else branch
                    // covers ERROR and a null status.
                    msvOffers.viewState = if (it.data.isNullOrEmpty()) 2 else 0
                }
                Status.LOADING -> msvOffers.viewState = 3
                else -> msvOffers.viewState = 1
            }
        }
    }

    private fun setupRecyclerView() {
        // A recreated view that already holds an OffersAdapter keeps it.
        if (getAdapter() != null) return

        // This fragment is passed as the adapter's click listener, so offer taps arrive at
        // onOfferClick.
        rvOffers.adapter = OffersAdapter(this, configHelper)
    }

    override fun onOfferClick(offer: Offer) {
        trackOfferClick(offer)
        // The payment plan gets the account from the arguments and the tapped offer.
        router.navigateTo(CreatePaymentPlanFragment.TAG,
                CreatePaymentPlanFragment.createBundle(null, viewModel.account, offer))
    }

    override fun setupOnClickListeners() {
        // Retries the same loadData call that onCreate started.
        msvOffers.setOnActionButtonClickListener {
            viewModel.loadData()
        }
    }

    private fun getAdapter() = rvOffers.adapter as? OffersAdapter

    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }
}
