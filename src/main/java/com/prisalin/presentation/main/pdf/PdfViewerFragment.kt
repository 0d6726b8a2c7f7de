/*
 * Downloads one document of an account and shows it page by page. onCreate reads the account
 * number and the document, sets the title from the document's cmskey and starts the fetch. On
 * success the bytes are written to a temporary cache file, which is opened read-only and handed to
 * a PdfRenderer. The renderer then feeds RvPdfPagesAdapter. The file, its descriptor and the
 * renderer are released together in onDestroy.
 */
package com.prisalin.presentation.main.pdf

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor

import androidx.os.bundleOf

import com.prisalin.R
import com.prisalin.domain.model.common.Status
import com.prisalin.domain.model.media.Document
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.presentation.main.pdf.adapters.RvPdfPagesAdapter
import com.prisalin.utils.extensions.observe

import kotlinx.android.synthetic.main.fr_pdf_viewer.*

import java.io.File

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Shows one document of an account page by page. It needs the account number and the document
 * passed in through createBundle.
 */
class PdfViewerFragment : BaseViewModelMainFragment<PdfViewerViewModel>() {

    @Inject
    lateinit var router: McmRouter

    /**
     * The renderer reads the document from a cache file; all three live until the fragment is
     * destroyed.
     */
    private var pdfFile: File? = null
    private var pdfFileDescriptor: ParcelFileDescriptor? = null
    private var pdfRenderer: PdfRenderer? = null

    companion object : BaseFragmentCompanion<PdfViewerFragment>() {
        private const val ARG_ACCOUNT_NUMBER = "arg_account_number"
        private const val ARG_DOCUMENT = "arg_document"

        override val fragmentClass: KClass<PdfViewerFragment>
            get() = PdfViewerFragment::class

        fun createBundle(accountNumber: String, document: Document): Bundle = bundleOf(
                ARG_ACCOUNT_NUMBER to accountNumber,
                ARG_DOCUMENT to document
        )

        override fun readBundle(fragment: PdfViewerFragment) {
            val bundle = fragment.arguments ?: throw IllegalStateException()
            fragment.viewModel.apply {
                // getString returns null when the key is absent.
                accountNumber = bundle.getString(ARG_ACCOUNT_NUMBER)
                document = bundle.getParcelable(ARG_DOCUMENT)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the title and fetchDocument, which read the document.
        readBundle(this)

        // The title is the attribute keyed by the document's cmskey, so the document must already
        // be read at this point.
        title = viewModel.getAttributeValue(viewModel.document.cmskey)
        layoutResId = R.layout.fr_pdf_viewer

        setupPdfResponse()
        viewModel.fetchDocument()
    }

    private fun setupPdfResponse() {
        observe(viewModel.pdfResponse, this) {
            // View states: 0 - content, 1 - error, 3 - loading
            when (it?.status) {
                // A success is expected to carry the bytes, and the !! makes that a hard
                // requirement.
                Status.SUCCESS -> showPages(it.data!!)
                Status.LOADING -> msvPdfViewer.viewState = 3
                else -> msvPdfViewer.viewState = 1
            }
        }
    }

    private fun showPages(documentBytes: ByteArray) {
        // createTempFile adds a unique part to the name, so each call makes a new file in the
        // cache directory.
        val file = File.createTempFile("document", ".pdf", context!!.cacheDir)
        pdfFile = file
        file.writeBytes(documentBytes)
        // PdfRenderer reads through a file descriptor rather than a byte array, which is why the
        // bytes are written to disk first.
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        pdfFileDescriptor = fileDescriptor
        val renderer = PdfRenderer(fileDescriptor)
        pdfRenderer = renderer
        // Passing the screen width in pixels makes every page fill the width, with its height
        // scaled to match.
        rvPdfPages.adapter = RvPdfPagesAdapter(renderer, resources.displayMetrics.widthPixels)
        msvPdfViewer.viewState = 0
    }

    private fun closePdfRenderer() {
        // The renderer is closed before the descriptor it reads from. Setting each field to null
        // makes a second call do nothing.
        pdfRenderer?.close()
        pdfRenderer = null
        pdfFileDescriptor?.close()
        pdfFileDescriptor = null
        pdfFile?.delete()
        pdfFile = null
    }

    override fun setupOnClickListeners() {
        msvPdfViewer.setOnActionButtonClickListener {
            viewModel.fetchDocument()
        }
    }

    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to onDestroy rather than onDestroyView, so the renderer and its file stay open
        // while the fragment exists.
        closePdfRenderer()
    }
}
