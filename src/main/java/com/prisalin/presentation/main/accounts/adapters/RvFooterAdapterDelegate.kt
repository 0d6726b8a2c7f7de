/*
 * Supplies the single footer row with four text links, each forwarding its tap to one method of
 * the listener interface. Handlers are attached on every bind and look up the listener when
 * tapped. Assigning or clearing the listener later therefore takes effect without rebinding, and
 * with no listener, taps do nothing.
 */
package com.prisalin.presentation.main.accounts.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.prisalin.R
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter
import kotlinx.android.synthetic.main.lt_accounts_footer.view.*

class RvFooterAdapterDelegate : BaseRvDelegateAdapter<RvFooterAdapterDelegate.FooterViewHolder>() {

    var listener: OnFooterLinksClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup): FooterViewHolder =
        FooterViewHolder(inflate(R.layout.lt_accounts_footer, viewGroup))

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) = with(holder) {
        itemView.tvTermsAndConditions.setOnClickListener {
            listener?.onTermsAgreementClick()
        }
        itemView.tvPrivacyPolicyAndStateDisclosures.setOnClickListener {
            listener?.onPrivacyNoticeAndStateDisclosuresClick()
        }
        itemView.tvPrivacyPolicy.setOnClickListener {
            listener?.onPrivacyPolicyClick()
        }
        itemView.tvContactUs.setOnClickListener {
            listener?.onContactUsClick()
        }
        // Ends the with block with Unit so the expression-bodied override returns Unit.
        Unit
    }

    // The count is fixed at 1 whatever the accounts are, which the parent adapter relies on when
    // it puts the footer at the last position.
    override fun getItemCount() = 1

    class FooterViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView)

    interface OnFooterLinksClickListener {
        fun onTermsAgreementClick()
        fun onPrivacyNoticeAndStateDisclosuresClick()
        fun onPrivacyPolicyClick()
        fun onContactUsClick()
    }
}
