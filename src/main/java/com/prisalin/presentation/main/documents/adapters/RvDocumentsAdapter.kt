/*
 * Shows the lender documents of one SSCMedia as list rows, each titled through a config attribute
 * lookup and clickable through an optional callback. Both media and onDocumentClickListener are
 * assigned from outside. When media or its lender list is null, the count is zero. Row ids are
 * stable and come from each document's docId.
 */
package com.prisalin.presentation.main.documents.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prisalin.R
import com.prisalin.domain.model.media.Document
import com.prisalin.domain.model.media.SSCMedia
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvAdapter

class RvDocumentsAdapter(private val configHelper: ConfigHelper) : BaseRvAdapter<RvDocumentsAdapter.DocumentViewHolder>(){

    var onDocumentClickListener : ((Document) -> Unit)? = null

    /**
     * Source of all rows: the count, the binding and the ids each read its lender list.
     */
    var media: SSCMedia? = null

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val view = inflate(R.layout.lt_document, parent)
        return DocumentViewHolder(view, configHelper)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // Binding requires both media and its lender list; if either is null an
        // IllegalStateException is thrown.
        val document = media?.lender?.get(position) ?: throw IllegalStateException()
        holder.bindView(document, onDocumentClickListener)
        // Config text is applied to the whole row after the fields are set.
        configHelper.configTextIfNeeded(holder.itemView)
    }

    override fun getItemCount(): Int {
        return media?.lender?.size ?: 0
    }

    /**
     * Falls back to -1 when media, the lender list or the docId is null.
     */
    override fun getItemId(position: Int): Long = media?.lender?.get(position)?.docId ?: -1L

    class DocumentViewHolder(itemView: View?, private val configHelper: ConfigHelper) : RecyclerView.ViewHolder(itemView) {

        fun bindView(document: Document, listener: ((Document) -> Unit)?) {
            // The listener is captured at bind time, so a later change to onDocumentClickListener
            // reaches a row only once it is bound again.
            itemView.setOnClickListener {
                listener?.invoke(document)
            }
            itemView.findViewById<TextView>(R.id.tvDocumentTitle).text = configHelper.getAttributeValue(document.cmskey)
            // A null documentDate shows the configured date-not-available label instead.
            if (document.documentDate != null) {
                itemView.findViewById<TextView>(R.id.tvDocumentSubTitle).text = document.documentDate
            } else {
                itemView.findViewById<TextView>(R.id.tvDocumentSubTitle).text = configHelper.getAttributeValue("lbl_documents_date_not_available")
            }
        }

    }

}
