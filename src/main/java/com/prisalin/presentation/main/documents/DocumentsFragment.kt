/*
 * Lists the documents of one account and opens a tapped document in PdfViewerFragment. onCreate
 * reads the account from the arguments, registers the media observer and starts loading.
 * onViewCreated attaches the adapter and the divider once. On success the observer fills the
 * adapter and chooses between the content and empty states. The retry button reloads, and a tap
 * navigates with the account number and the document.
 */
package com.prisalin.presentation.main.documents

import android.os.Bundle
import android.view.View

import androidx.os.bundleOf

import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Status
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.widget.recyclerview.decorators.DividerItemDecoration
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.presentation.main.documents.adapters.RvDocumentsAdapter
import com.prisalin.presentation.main.pdf.PdfViewerFragment
import com.prisalin.utils.extensions.observe

import kotlinx.android.synthetic.main.fr_documents.*

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * All documents of one account; a tap opens the document in PdfViewerFragment. It needs the
 * account passed in through createBundle.
 */
class DocumentsFragment : BaseViewModelMainFragment<DocumentsViewModel>() {

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var router: McmRouter

    companion object : BaseFragmentCompanion<DocumentsFragment>() {
        private const val ARG_ACCOUNT = "arg_account"

        override val fragmentClass: KClass<DocumentsFragment>
            get() = DocumentsFragment::class

        /**
         * readBundle reads the account back from the same key, ARG_ACCOUNT.
         */
        fun createBundle(account: Account): Bundle = bundleOf(ARG_ACCOUNT to account)

        override fun readBundle(fragment: DocumentsFragment) {
            // Missing arguments throw. A bundle without the key gives a null account.
            val bundle = fragment.arguments ?: throw IllegalStateException()
            fragment.viewModel.account = bundle.getParcelable(ARG_ACCOUNT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadData, which reads viewModel.account.
        readBundle(this)

        title = viewModel.getAttributeValue("lbl_documents")
        layoutResId = R.layout.fr_documents

        // The observer is set up first, and then loading starts. Both run once per fragment
        // instance, not once per view.
        setupMediaResponse()
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupMediaResponse() {
        observe(viewModel.mediaResponse, this) {
            // View states: 0 - content, 1 - error, 2 - empty, 3 - loading
            when (it?.status) {
                Status.SUCCESS -> {
                    // getAdapter returns null if the recycler holds no RvDocumentsAdapter. In that
                    // case the data is not shown, but the view state still changes.
                    getAdapter()?.apply {
                        media = it.data
                        notifyDataSetChanged()
                    }
                    // The empty state depends on the lender list alone. A null media object and an
                    // empty lender list both give state 2.
                    msvDocuments.viewState = if (it.data?.lender.isNullOrEmpty()) 2 else 0
                }
                // The else branch covers both ERROR and a null status, and each shows state 1.
                Status.LOADING -> msvDocuments.viewState = 3
                else -> msvDocuments.viewState = 1
            }
        }
    }

    private fun setupRecyclerView() {
        // A view that already has an adapter is left alone, so the divider is not added twice.
        if (getAdapter() != null) return

        val adapter = RvDocumentsAdapter(configHelper)
        // The viewer gets the account number from the view model and the tapped document.
        adapter.onDocumentClickListener = {
            router.navigateTo(PdfViewerFragment.TAG,
                    PdfViewerFragment.createBundle(viewModel.account.accountNumber, it))
        }
        rvDocuments.addItemDecoration(DividerItemDecoration(context, R.drawable.dark_divider,
                resources.getDimensionPixelOffset(R.dimen.activity_horizontal_margin)))
        rvDocuments.adapter = adapter
    }

    override fun setupOnClickListeners() {
        msvDocuments.setOnActionButtonClickListener {
            // Retries the same loadData call that onCreate started.
            viewModel.loadData()
        }
    }

    /**
     * A safe cast, so both "no adapter" and "an adapter of another type" give null.
     */
    private fun getAdapter() = rvDocuments.adapter as? RvDocumentsAdapter

    override fun onBackPressed(): Boolean {
        // Returning true tells the caller that back was handled here, by leaving through the
        // router.
        router.exit()
        return true
    }
}
