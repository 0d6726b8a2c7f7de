/*
 * Shows either scheduled or past payments in one RecyclerView, depending on which list setter ran
 * last. Two delegate adapters and a fixed-layout delegate do the real work, and paymentsType
 * selects which of them count and type the rows. In PAST mode, past payments fill positions 0
 * until n, followed by one disclosure row when the list is non-empty. View types drive holder
 * creation, while binding is dispatched by the holder's class, so each delegate only ever sees its
 * own holders.
 */
package com.prisalin.presentation.main.payments.adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.prisalin.R
import com.prisalin.domain.model.paymentPlan.PaymentHistory
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.widget.recyclerview.adapter.LayoutDelegateAdapter
import com.prisalin.presentation.main.payments.adapters.RvPaymentsAdapter.PaymentsType.PAST
import com.prisalin.presentation.main.payments.adapters.RvPaymentsAdapter.PaymentsType.SCHEDULED
import com.prisalin.utils.extensions.isNullOrEmpty

class RvPaymentsAdapter(
    configHelper: ConfigHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val SCHEDULED_PAYMENTS_VIEW_TYPE = 0
        private const val PAST_PAYMENTS_VIEW_TYPE = 1
        private const val PAST_PAYMENTS_DISCLOSURE_VIEW_TYPE = 2
    }

    private val scheduledPaymentsAdapter =
        ScheduledPaymentDelegateAdapter(configHelper)
    private val pastPaymentsAdapter =
        PastPaymentDelegateAdapter(configHelper)
    // The disclosure row is shown only below a non-empty list of past payments
    private val pastPaymentsDisclosureAdapter =
        LayoutDelegateAdapter(
            R.layout.lt_payments_past_payments_disclosure,
            {
                // The count is 1 only in PAST mode with at least one past payment. For example, 3
                // past payments give 3 + 1 = 4 rows, and an empty past list gives 0 rows in total.
                if (!pastPayments.isNullOrEmpty() && paymentsType == PAST) 1 else 0
            }
        )

    /**
     * Starts in SCHEDULED mode, so before any list is assigned the count comes from the empty
     * scheduled list and is 0.
     */
    private var paymentsType: PaymentsType = SCHEDULED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the three values returned by getItemViewType are expected here, and any other value
        // throws.
        return when (viewType) {
            SCHEDULED_PAYMENTS_VIEW_TYPE -> scheduledPaymentsAdapter.onCreateViewHolder(parent)
            PAST_PAYMENTS_VIEW_TYPE -> pastPaymentsAdapter.onCreateViewHolder(parent)
            PAST_PAYMENTS_DISCLOSURE_VIEW_TYPE -> pastPaymentsDisclosureAdapter.onCreateViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position is passed through unchanged, which works because past rows start at position 0
        // and the disclosure row needs no index.
        return when (holder) {
            is ScheduledPaymentDelegateAdapter.ScheduledPaymentViewHolder -> scheduledPaymentsAdapter.onBindViewHolder(holder, position)
            is PastPaymentDelegateAdapter.PastPaymentViewHolder -> pastPaymentsAdapter.onBindViewHolder(holder, position)
            is LayoutDelegateAdapter.LayoutViewHolder -> pastPaymentsDisclosureAdapter.onBindViewHolder(holder)
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        // SCHEDULED mode never adds the disclosure row.
        return if (paymentsType == SCHEDULED)
            scheduledPaymentsAdapter.itemCount else
                pastPaymentsAdapter.itemCount + pastPaymentsDisclosureAdapter.itemCount
    }

    override fun getItemViewType(position: Int): Int = when(paymentsType){
        SCHEDULED -> SCHEDULED_PAYMENTS_VIEW_TYPE
        // With 3 past payments, positions 0 to 2 are past rows and position 3 is the disclosure
        // row.
        PAST -> when(position) {
            in 0 until pastPaymentsAdapter.itemCount -> PAST_PAYMENTS_VIEW_TYPE
            else -> PAST_PAYMENTS_DISCLOSURE_VIEW_TYPE
        }
    }

    var scheduledPayments: List<PaymentTransaction>
        get() = scheduledPaymentsAdapter.payments
        set(value) {
            // The mode is switched before notifying, so the redraw counts and types rows for the
            // new mode. The past list is kept but stays hidden until pastPayments is assigned
            // again.
            paymentsType = SCHEDULED
            scheduledPaymentsAdapter.payments = value
            notifyDataSetChanged()
        }

    var pastPayments: List<PaymentHistory>
        get() = pastPaymentsAdapter.payments
        set(value) {
            // Assigning here also flips the mode, so even an empty list switches the view to PAST,
            // with zero rows.
            paymentsType = PAST
            pastPaymentsAdapter.payments = value
            notifyDataSetChanged()
        }

    enum class PaymentsType {
        SCHEDULED,
        PAST
    }
}
