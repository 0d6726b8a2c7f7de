package com.prisalin.presentation.main.pdf.adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.prisalin.R
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvAdapter

/**
 * One row per page of the renderer's document, each drawn pageWidth pixels wide when it is bound.
 * The renderer must stay open while this adapter is in use.
 */
class RvPdfPagesAdapter(private val pdfRenderer: PdfRenderer, private val pageWidth: Int) :
        BaseRvAdapter<RvPdfPagesAdapter.PageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return PageViewHolder(inflate(R.layout.lt_pdf_page, parent))
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bindView(renderPage(position))
    }

    override fun getItemCount() = pdfRenderer.pageCount

    private fun renderPage(index: Int): Bitmap {
        // The renderer allows one open page at a time, so each page is closed right after drawing.
        val page = pdfRenderer.openPage(index)
        try {
            // The height keeps the page's aspect ratio.
            val bitmap = Bitmap.createBitmap(pageWidth, pageWidth * page.height / page.width, Bitmap.Config.ARGB_8888)
            // A page is drawn over transparent pixels, so the paper is filled white first.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        } finally {
            page.close()
        }
    }

    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(pageBitmap: Bitmap) {
            (itemView as ImageView).setImageBitmap(pageBitmap)
        }
    }
}
