/*
 * Shows a preview of the lender documents in an SSCMedia, plus a button that leads to the full
 * list. setDocuments rebuilds the rows on every call and labels each one from ConfigHelper. The
 * two nullable callbacks are read only when a click happens, so a host can set them before or
 * after filling the view.
 */
package com.prisalin.presentation.main.summary.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.prisalin.R
import com.prisalin.domain.model.media.Document
import com.prisalin.domain.model.media.SSCMedia
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.utils.extensions.setVisibleElseGone

class DocumentsLayout @JvmOverloads  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val layoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Called with the tapped document; if it is left null, taps do nothing.
     */
    var onDocumentClickListener: ((Document) -> Unit)? = null
    var onShowAllDocumentsClickListener: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.lt_documents, this)
    }

    fun setDocuments(media: SSCMedia, configHelper: ConfigHelper) {
        val llMedia = findViewById<LinearLayout>(R.id.llMedia)
        // Clearing the rows first stops repeated calls from stacking duplicate rows.
        llMedia.removeAllViews()
        // With four lender documents, 4 > 3 shows the button; with exactly three it is gone, since
        // all of them already fit in the preview.
        findViewById<Button>(R.id.btShowAllMedia).setVisibleElseGone { media.lender.size > 3 }
        findViewById<Button>(R.id.btShowAllMedia).setOnClickListener {
            onShowAllDocumentsClickListener?.invoke()
        }
        for (i in 0 until media.lender.size) {
            // only the first three documents are shown here
            if(i == 3) break
            val document = media.lender[i]
            val tvDocument = layoutInflater.inflate(R.layout.lt_summaru_document_item, this, false) as TextView
            // The row text comes from the config attribute keyed by the document's cmskey, not
            // from the document itself.
            tvDocument.text = configHelper.getAttributeValue(document.cmskey)
            tvDocument.setOnClickListener {
                onDocumentClickListener?.invoke(document)
            }
            llMedia.addView(tvDocument)
        }
    }
}
