/*
 * Shows four horizontally snapping lists of next-step offers, each filled from a fixed
 * NextStepElement list, and opens an offer's link in a browser tab when it is tapped. Title,
 * layout and menu are set in onCreate, ahead of view creation, and the four lists are wired in
 * onViewCreated. Both the skip menu action and back navigation return to the summary screen
 * through the injected router.
 */
package com.prisalin.presentation.main.nextSteps

import android.os.Bundle
import android.support.v7.widget.LinearSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View

import com.prisalin.R
import com.prisalin.domain.model.nextSteps.NextStepElement
import com.prisalin.presentation.common.HideBottomNavigation
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.main.BaseMainFragment
import com.prisalin.presentation.main.nextSteps.adapter.RvNextStepsOffersAdapter
import com.prisalin.presentation.main.summary.SummaryFragment
import com.prisalin.utils.customtabs.CustomTabsHelper
import com.prisalin.utils.extensions.requireView

import javax.inject.Inject

import kotlin.reflect.KClass

class NextStepsFragment : BaseMainFragment(), HideBottomNavigation {

    @Inject
    lateinit var router: McmRouter

    @Inject
    lateinit var configHelper: ConfigHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title text comes from the remote config attribute lookup, not from a string
        // resource.
        title = configHelper.getAttributeValue("lbl_pay_suc_user_process")
        layoutResId = R.layout.fr_next_steps
        menuResId = R.menu.skip
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each RecyclerView id is paired with one offer group; changing the layout ids means
        // changing these lookups.
        requireView().findViewById<RecyclerView>(R.id.rvSaveMoney).setupRecyclerView(NextStepElement.saveMoneyOffers)
        requireView().findViewById<RecyclerView>(R.id.rvManageYourdebt).setupRecyclerView(NextStepElement.manageYourDebtOffers)
        requireView().findViewById<RecyclerView>(R.id.rvIncreaseYourIncome).setupRecyclerView(NextStepElement.increaseYourIncomeOffers)
        requireView().findViewById<RecyclerView>(R.id.rvAboutDebtCollector).setupRecyclerView(NextStepElement.aboutDebtCollectionOffers)
    }

    /**
     * Reuses an adapter already attached to this list, so data and the snap helper are set only on
     * the first call. The click listener is reassigned either way, tying it to the current
     * fragment. Attaching a second LinearSnapHelper would throw, because the list would already
     * have a fling listener.
     */
    private fun RecyclerView.setupRecyclerView(data: List<NextStepElement>) {
        ((adapter as? RvNextStepsOffersAdapter) ?: RvNextStepsOffersAdapter().also {
            it.data = data
            adapter = it
            LinearSnapHelper().attachToRecyclerView(this)
        }).apply {
            onNextStepOfferClickListener = {
                CustomTabsHelper.browseUrl(this@NextStepsFragment.context, it.link)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean = when (item?.itemId) {
        // The skip item is reported as handled because onBackPressed always returns true; a null
        // item falls through to the base class.
        R.id.actionSkip -> onBackPressed()
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        // Returns to the screen registered under SummaryFragment.TAG and reports the back press as
        // consumed.
        router.backTo(SummaryFragment.TAG)
        return true
    }

    companion object : BaseFragmentCompanion<NextStepsFragment>() {
        override val fragmentClass: KClass<NextStepsFragment>
            get() = NextStepsFragment::class
    }
}
