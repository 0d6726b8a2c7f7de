/*
 * Shows a payment-method picker as one RecyclerView list built from four delegate adapters, placed
 * after the progress row that ProgressAdapter manages. When saved methods exist, the list shows
 * their title and rows first, then the create item and the disclosure. Otherwise only the create
 * item and the disclosure follow the progress row. No positions are stored: each one is worked out
 * on every call from progressOffset and savedPmAdapter.itemCount. For that reason, the
 * paymentMethods setter hands the new list to savedPmAdapter before it sends any change
 * notification.
 */
package com.prisalin.presentation.main.paymentMethod.adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.prisalin.R
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.paymentPlan.PaymentMethod
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.presentation.common.widget.recyclerview.adapter.HeaderDelegateAdapter
import com.prisalin.presentation.common.widget.recyclerview.adapter.LayoutDelegateAdapter
import com.prisalin.presentation.common.widget.recyclerview.adapter.progress.ProgressAdapter
import com.prisalin.utils.extensions.isNullOrEmpty

class RvPaymentMethodAdapter(
        account: Account,
        featureToggleManager: FeatureToggleManager,
        editingTransaction: PaymentTransaction?,
        onCreateCardClick: () -> Unit,
        onCreateCheckingAccountClick: () -> Unit,
        onPaymentMethodSelected: (PaymentMethod) -> Unit
) : ProgressAdapter() {

    /**
     * The view-type ids only need to be distinct, because onCreateVH maps each id back to its
     * delegate adapter.
     */
    companion object {
        private const val CREATE_PM_ITEM_VIEW_TYPE = 1
        private const val SAVED_PM_TITLE_ITEM_VIEW_TYPE = 2
        private const val SAVED_PM_ITEM_VIEW_TYPE = 3
        private const val DISCLOSURE_ITEM_VIEW_TYPE = 4
    }

    private val createPmAdapter: CreatePaymentMethodDelegateAdapter =
            CreatePaymentMethodDelegateAdapter(account, editingTransaction, featureToggleManager,
                    onCreateCardClick, onCreateCheckingAccountClick)
    /**
     * The title row is tied to savedPmAdapter, so it shows only while there is at least one saved
     * method.
     */
    private val savedPmTitleAdapter = HeaderDelegateAdapter(R.layout.lt_saved_payment_method_title,
            showHeader = { savedPmAdapter.itemCount > 0 })
    private val savedPmAdapter: PaymentMethodDelegateAdapter = PaymentMethodDelegateAdapter(onPaymentMethodSelected)
    private val disclosureAdapter = LayoutDelegateAdapter(R.layout.lt_create_payment_method_disclosure)

    var paymentMethods: List<PaymentMethod>? = null
        set(value) {
            // Emptiness must be read before the field is overwritten, because the notification
            // choice depends on both the old and the new state.
            val isPaymentMethodsEmpty = field.isNullOrEmpty()
            field = value
            savedPmAdapter.paymentMethods = value
            // When the list was empty and stays empty (null or no items), nothing visible changes,
            // so no notification is sent.
            if (!isPaymentMethodsEmpty || !value.isNullOrEmpty()) {
                if (isPaymentMethodsEmpty && value != null) {
                    // Going from empty to non-empty inserts the saved rows plus their title at
                    // progressOffset. For example, going from null to 3 methods inserts 4 rows.
                    notifyItemRangeInserted(progressOffset, value.size + 1)
                } else {
                    notifyDataSetChanged()
                }
            }
        }

    /**
     * The title's count follows its showHeader lambda, so it adds a row only when saved methods
     * exist.
     */
    public override fun itemCount(): Int =
            createPmAdapter.itemCount + savedPmTitleAdapter.itemCount +
                    savedPmAdapter.itemCount + disclosureAdapter.itemCount

    /**
     * The progress row sits at position 0 while it is shown, and -1 means there is no progress
     * row.
     */
    override fun getProgressPosition(): Int = if (isProgressHidden()) -1 else 0

    /**
     * With an empty saved list, the header position and the saved range are both -1, so real
     * positions fall through to the create and disclosure checks.
     */
    override fun itemViewType(position: Int): Int = when (position) {
        getCreatePmPosition() -> CREATE_PM_ITEM_VIEW_TYPE
        getSavedPmHeaderPosition() -> SAVED_PM_TITLE_ITEM_VIEW_TYPE
        in getSavedPmStart()..getSavedPmEnd() -> SAVED_PM_ITEM_VIEW_TYPE
        getDisclosurePosition() -> DISCLOSURE_ITEM_VIEW_TYPE
        else -> throw IllegalArgumentException()
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        CREATE_PM_ITEM_VIEW_TYPE -> createPmAdapter.onCreateViewHolder(parent)
        SAVED_PM_TITLE_ITEM_VIEW_TYPE -> savedPmTitleAdapter.onCreateViewHolder(parent)
        SAVED_PM_ITEM_VIEW_TYPE -> savedPmAdapter.onCreateViewHolder(parent)
        DISCLOSURE_ITEM_VIEW_TYPE -> disclosureAdapter.onCreateViewHolder(parent)
        else -> throw IllegalArgumentException()
    }

    override fun onBindVH(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CreatePaymentMethodDelegateAdapter.CreatePaymentMethodViewHolder -> {
                createPmAdapter.onBindViewHolder(holder)
            }
            is HeaderDelegateAdapter.HeaderViewHolder -> {
                // HeaderViewHolder is reused by more than one kind of row, so the view type is
                // checked again before binding the title.
                if (getItemViewType(position) == SAVED_PM_TITLE_ITEM_VIEW_TYPE) {
                    savedPmTitleAdapter.onBindViewHolder(holder)
                } else throw IllegalArgumentException()
            }
            is PaymentMethodDelegateAdapter.PaymentMethodViewHolder -> {
                // Saved-list index is the adapter position minus the progress offset and the title row.
                savedPmAdapter.onBindViewHolder(holder, getRealSavedPmPosition(position))
            }
            is LayoutDelegateAdapter.LayoutViewHolder -> {
                // LayoutViewHolder is checked the same way, so that only the disclosure row is
                // bound through disclosureAdapter.
                if (getItemViewType(position) == DISCLOSURE_ITEM_VIEW_TYPE) {
                    disclosureAdapter.onBindViewHolder(holder)
                } else throw IllegalArgumentException()
            }
            else -> throw IllegalArgumentException()
        }
    }

    private fun isSavedPmListEmpty() = savedPmAdapter.itemCount < 1

    // Saved payment methods (with their title) come first, then the create item and the disclosure.
    private fun getCreatePmPosition() = when (isSavedPmListEmpty()) {
        // With no saved methods, the create item comes straight after the progress offset.
        true -> progressOffset
        // Otherwise it follows the last saved row. For example, with progressOffset 0 and two
        // saved methods: title 0, saved 1..2, create 3, disclosure 4.
        false -> getSavedPmEnd() + 1
    }

    private fun getSavedPmHeaderPosition() = when (isSavedPmListEmpty()) {
        true -> -1
        false -> progressOffset
    }

    private fun getSavedPmStart() = when (isSavedPmListEmpty()) {
        true -> -1
        false -> getSavedPmHeaderPosition() + 1
    }

    private fun getSavedPmEnd() = when (isSavedPmListEmpty()) {
        true -> -1
        // The end position is inclusive. A start of 1 with 3 saved methods gives an end of 3.
        false -> getSavedPmStart() + savedPmAdapter.itemCount - 1
    }

    /**
     * The disclosure always comes right after the create item.
     */
    private fun getDisclosurePosition() = getCreatePmPosition() + 1

    private fun getRealSavedPmPosition(adapterPosition: Int) = when (isSavedPmListEmpty()) {
        true -> -1
        false -> adapterPosition - getSavedPmStart()
    }
}
