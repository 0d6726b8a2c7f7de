/*
 * Builds the create-payment-plan list by joining several delegate adapters into one RecyclerView
 * adapter. An offer benefit row, an offer settings row and a due-today row always come first. Once
 * a plan with transactions is set, they are followed by a schedule title, a review row, one row
 * per transaction and a disclosure row. Setting paymentPlan passes the plan to the delegates and
 * posts change and insert notifications, and clearCalculatedPaymentPlan posts the matching
 * removal. itemViewType maps fixed positions to view types, onCreateVH builds the matching holder,
 * and onBindVH routes each holder back to its delegate.
 */
package com.prisalin.presentation.main.paymentPlan.create.adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.offers.Offer
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.widget.recyclerview.adapter.HeaderDelegateAdapter
import com.prisalin.presentation.common.widget.recyclerview.adapter.LayoutDelegateAdapter
import com.prisalin.presentation.common.widget.recyclerview.adapter.progress.ProgressAdapter
import com.prisalin.utils.extensions.isNullOrEmpty
import java.util.Date

/**
 * isPaymentPlanCreateConfirmation is kept as a field so the paymentPlan setter can copy the plan's
 * months and first due date into the settings row, and it also picks the disclosure layout.
 */
class RvCreatePaymentPlanAdapter(
        configHelper: ConfigHelper,
        account: Account,
        offer: Offer,
        onNumberOfPaymentsClickListener: () -> Unit,
        datePickerListener: (date: Date) -> Unit,
        onPaymentAmountClickListener: () -> Unit,
        private val isPaymentPlanCreateConfirmation: Boolean) : ProgressAdapter() {

    private val offerBenefitAdapter = OfferBenefitDelegateAdapter(account, offer)
    private val offerSettingsAdapter = OfferSettingsDelegateAdapter(offer, onNumberOfPaymentsClickListener, datePickerListener, isPaymentPlanCreateConfirmation)
    private val dueTodayAdapter = DueTodayDelegateAdapter(configHelper, onPaymentAmountClickListener, offer, isPaymentPlanCreateConfirmation)
    /**
     * Counts as one row only while the plan has at least one transaction, so it appears and
     * disappears with the schedule; on the confirmation screen a different layout fills the same
     * slot.
     */
    private val goodFaithDisclosure = LayoutDelegateAdapter(
            if (isPaymentPlanCreateConfirmation) R.layout.lt_payments_made_on_weekend_minimiranda else R.layout.lt_good_faith_disclosure,
            { if (paymentPlan?.transactions.isNullOrEmpty()) 0 else 1 })
    /**
     * Unlike the layout delegates, this header takes a visibility predicate rather than a row
     * count, and it is visible only while the plan has transactions.
     */
    private val paymentScheduleTitleAdapter = HeaderDelegateAdapter(
            R.layout.layout_tv_header,
            configHelper.getAttributeValue("lbl_pay_suc_user_information1"),
            { !paymentPlan?.transactions.isNullOrEmpty() }
    )
    private val reviewScheduleAdapter = LayoutDelegateAdapter(
            R.layout.lt_payment_schedule_review,
            { if (paymentPlan?.transactions.isNullOrEmpty()) 0 else 1 }
    )

    /**
     * Gets its plan only through the paymentPlan setter below and reports one row per transaction.
     */
    private val transactionAdapter = TransactionDelegateAdapter()

    /**
     * The field is assigned before the delegates' itemCount values are read further down, so the
     * inserted range is computed from the new plan.
     */
    var paymentPlan: PaymentPlan? = null
        set(value) {
            field = value
            offerSettingsAdapter.paymentPlan = value
            dueTodayAdapter.paymentPlan = value
            transactionAdapter.paymentPlan = value

            //View of the Payment Amount is updated only if the Adapter is not in "static mode"
            if (!dueTodayAdapter.isStatic) {
                notifyItemChanged(DUE_TODAY_ITEM_POSITION)
            }
            // On the confirmation screen the offer settings show the values of the plan.
            if (value != null && isPaymentPlanCreateConfirmation) {
                // Both values are unwrapped with !!, so a plan set on the confirmation screen must
                // carry numberOfMonths and firstDueDate or this throws.
                offerSettingsAdapter.numberOfPayments = value.numberOfMonths!!
                offerSettingsAdapter.selectedDate = value.firstDueDate!!
            }

            // Insert the payment schedule items once the plan has transactions.
            if (value != null && value.transactions != null && value.transactions!!.size > 0) {
                // The range starts at the due-today slot, position 2. With a non-static due-today
                // row and 3 transactions, it is 1 title + 1 review + 3 transactions + 1 disclosure
                // + 1 = 7 rows inserted at 2. With a static row the extra 1 is dropped and the
                // start moves to 3, giving 6 rows at 3. clearCalculatedPaymentPlan removes from
                // the same start.
                val firstScheduleItemPosition = OFFER_SETTINGS_ITEM_POSITION + 1
                val itemRange = paymentScheduleTitleAdapter.itemCount +
                        reviewScheduleAdapter.itemCount +
                        transactionAdapter.itemCount +
                        goodFaithDisclosure.itemCount +
                        if (!dueTodayAdapter.isStatic) 1 else 0
                notifyItemRangeInserted(firstScheduleItemPosition + if (dueTodayAdapter.isStatic) 1 else 0, itemRange)
            }
        }

    var numberOfPayments: Int
        get() {
            return offerSettingsAdapter.numberOfPayments
        }
        set(numberOfPayments) {
            offerSettingsAdapter.numberOfPayments = numberOfPayments
            // Only the settings row at position 1 is redrawn; nothing in this setter touches the
            // schedule rows.
            notifyItemChanged(OFFER_SETTINGS_ITEM_POSITION)
        }

    val selectedDate: Date
        get() = offerSettingsAdapter.selectedDate

    var paymentAmount: Double
        get() {
            return dueTodayAdapter.paymentAmount
        }
        set(paymentAmount) {
            dueTodayAdapter.paymentAmount = paymentAmount
            // Refreshes the due-today row at position 2 whether or not the due-today delegate is
            // static, unlike the paymentPlan setter.
            notifyItemChanged(DUE_TODAY_ITEM_POSITION)
        }

    /**
     * Each view type returned by itemViewType maps to exactly one delegate, and an unknown type
     * throws.
     */
    override fun onCreateVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            OFFER_BENEFIT_ITEM_VIEW_TYPE -> offerBenefitAdapter.onCreateViewHolder(parent)
            OFFER_SETTINGS_ITEM_VIEW_TYPE -> offerSettingsAdapter.onCreateViewHolder(parent)
            DUE_TODAY_ITEM_VIEW_TYPE -> dueTodayAdapter.onCreateViewHolder(parent)
            PAYMENT_SCHEDULE_TITLE_ITEM_VIEW_TYPE -> paymentScheduleTitleAdapter.onCreateViewHolder(parent)
            PAYMENT_SCHEDULE_REVIEW_ITEM_VIEW_TYPE -> reviewScheduleAdapter.onCreateViewHolder(parent)
            PAYMENT_SCHEDULE_TRANSACTION_ITEM_VIEW_TYPE -> transactionAdapter.onCreateViewHolder(parent)
            DISCLOSURE_ITEM_VIEW_TYPE -> goodFaithDisclosure.onCreateViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Dispatch is by holder class. The review and disclosure rows share LayoutViewHolder, so for
     * those the view type at the position decides which delegate binds. Transaction holders get
     * the position turned into a zero-based index into the plan's transactions.
     */
    override fun onBindVH(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OfferBenefitDelegateAdapter.OfferBenefitViewHolder -> offerBenefitAdapter.onBindViewHolder(holder)
            is OfferSettingsDelegateAdapter.OfferSettingsViewHolder -> offerSettingsAdapter.onBindViewHolder(holder)
            is DueTodayDelegateAdapter.DueTodayViewHolder -> dueTodayAdapter.onBindViewHolder(holder)
            is TransactionDelegateAdapter.TransactionViewHolder -> transactionAdapter.onBindViewHolder(holder, getRealTransactionPosition(position))
            is LayoutDelegateAdapter.LayoutViewHolder -> {
                when (getItemViewType(position)) {
                    PAYMENT_SCHEDULE_REVIEW_ITEM_VIEW_TYPE -> reviewScheduleAdapter.onBindViewHolder(holder)
                    DISCLOSURE_ITEM_VIEW_TYPE -> goodFaithDisclosure.onBindViewHolder(holder)
                    else -> throw IllegalArgumentException()
                }
            }
            is HeaderDelegateAdapter.HeaderViewHolder -> {
                when (getItemViewType(position)) {
                    PAYMENT_SCHEDULE_TITLE_ITEM_VIEW_TYPE -> paymentScheduleTitleAdapter.onBindViewHolder(holder)
                    else -> throw IllegalArgumentException()
                }
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Sum of the delegates' counts; the schedule delegates contribute zero while the plan has no
     * transactions, leaving only the leading rows.
     */
    override fun itemCount(): Int {
        return offerBenefitAdapter.itemCount +
                offerSettingsAdapter.itemCount +
                dueTodayAdapter.itemCount +
                paymentScheduleTitleAdapter.itemCount +
                reviewScheduleAdapter.itemCount +
                transactionAdapter.itemCount +
                goodFaithDisclosure.itemCount
    }

    override fun itemViewType(position: Int): Int {
        // With no transactions every schedule position is -1, which no real position matches, so
        // only positions 0 to 2 resolve and any other throws. With 2 transactions: title 3, review
        // 4, transactions 5 and 6, disclosure 7.
        val firstPaymentScheduleItemPosition = if (paymentPlan?.transactions.isNullOrEmpty()) -1 else DUE_TODAY_ITEM_POSITION + 1
        val paymentScheduleReviewItemPosition = if (paymentPlan?.transactions.isNullOrEmpty()) -1 else firstPaymentScheduleItemPosition + 1
        val firstTransactionPosition = if (paymentPlan?.transactions.isNullOrEmpty()) -1 else paymentScheduleReviewItemPosition + 1
        val lastPaymentScheduleItemPosition = if (paymentPlan?.transactions.isNullOrEmpty()) -1 else firstTransactionPosition + paymentPlan!!.transactions!!.size - 1
        val disclaimerPosition = if (paymentPlan?.transactions.isNullOrEmpty()) -1 else lastPaymentScheduleItemPosition + 1

        return when {
            position == OFFER_BENEFIT_ITEM_POSITION -> OFFER_BENEFIT_ITEM_VIEW_TYPE
            position == OFFER_SETTINGS_ITEM_POSITION -> OFFER_SETTINGS_ITEM_VIEW_TYPE
            position == DUE_TODAY_ITEM_POSITION -> DUE_TODAY_ITEM_VIEW_TYPE
            position == firstPaymentScheduleItemPosition -> PAYMENT_SCHEDULE_TITLE_ITEM_VIEW_TYPE
            position == paymentScheduleReviewItemPosition -> PAYMENT_SCHEDULE_REVIEW_ITEM_VIEW_TYPE
            // With no transactions this range is -1..-1 and excludes every valid position.
            position in (firstTransactionPosition..lastPaymentScheduleItemPosition) -> PAYMENT_SCHEDULE_TRANSACTION_ITEM_VIEW_TYPE
            position == disclaimerPosition -> DISCLOSURE_ITEM_VIEW_TYPE
            else -> throw IllegalArgumentException("item with position $position is not defined")
        }
    }

    /**
     * Removes everything after the due-today row, and that row too unless the due-today delegate
     * is static, which mirrors the range the paymentPlan setter inserts.
     */
    fun clearCalculatedPaymentPlan() {
        val startPosition = if (dueTodayAdapter.isStatic) DUE_TODAY_ITEM_POSITION + 1 else DUE_TODAY_ITEM_POSITION
        // Read before paymentPlan is cleared, because afterwards itemCount no longer includes the
        // schedule rows and the difference would not cover them.
        val numberOfItemsToRemove = itemCount - startPosition
        // Goes through the setter, so the delegates also lose the plan and a non-static due-today
        // row is refreshed before the removal is posted.
        paymentPlan = null
        if (numberOfItemsToRemove > 0) {
            notifyItemRangeRemoved(startPosition, numberOfItemsToRemove)
        }
    }

    // Transactions start after the benefit, settings, due today, title and review items.
    private fun getRealTransactionPosition(position: Int): Int {
        // Example: the first transaction at adapter position 5 becomes index 0. This matches
        // itemViewType only while the first three rows sit at positions 0 to 2.
        return position - 5
    }

    /**
     * Positions are public for callers, with the first three rows fixed at 0, 1 and 2. View types
     * run from 1 to 7, one for each kind of row.
     */
    companion object {
        const val OFFER_BENEFIT_ITEM_POSITION = 0
        const val OFFER_SETTINGS_ITEM_POSITION = OFFER_BENEFIT_ITEM_POSITION + 1
        const val DUE_TODAY_ITEM_POSITION = OFFER_SETTINGS_ITEM_POSITION + 1

        private const val OFFER_BENEFIT_ITEM_VIEW_TYPE = 1
        private const val OFFER_SETTINGS_ITEM_VIEW_TYPE = OFFER_BENEFIT_ITEM_VIEW_TYPE + 1
        private const val DUE_TODAY_ITEM_VIEW_TYPE = OFFER_SETTINGS_ITEM_VIEW_TYPE + 1
        private const val PAYMENT_SCHEDULE_TITLE_ITEM_VIEW_TYPE = DUE_TODAY_ITEM_VIEW_TYPE + 1
        private const val PAYMENT_SCHEDULE_REVIEW_ITEM_VIEW_TYPE = PAYMENT_SCHEDULE_TITLE_ITEM_VIEW_TYPE + 1
        private const val PAYMENT_SCHEDULE_TRANSACTION_ITEM_VIEW_TYPE = PAYMENT_SCHEDULE_REVIEW_ITEM_VIEW_TYPE + 1
        private const val DISCLOSURE_ITEM_VIEW_TYPE = PAYMENT_SCHEDULE_TRANSACTION_ITEM_VIEW_TYPE + 1
    }
}
