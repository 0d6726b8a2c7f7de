/*
 * Shows one list row where the user sets up a payment plan for an offer: the number of payments,
 * the first payment date and the payment method. The adapter keeps the changing state
 * (`selectedDate`, `numberOfPayments`, `paymentPlan`) and hands it to the view holder on every
 * bind. The holder decides which controls can be tapped, based on the offer type and on
 * confirmation mode. A picked date travels from the holder's `DatePickerDialog` through
 * `onDateSet` to the adapter's wrapper lambda, which stores it and then calls
 * `datePickerListener`. Tapping the count only calls `numberOfPaymentListener`, so the caller has
 * to set `numberOfPayments` and rebind to show a new value.
 */
package com.prisalin.presentation.main.paymentPlan.create.adapters

import android.app.DatePickerDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.prisalin.R
import com.prisalin.domain.model.offers.Offer
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter
import com.prisalin.utils.extensions.DateConstants
import com.prisalin.utils.extensions.context
import com.prisalin.utils.extensions.getDrawable
import com.prisalin.utils.extensions.getString
import com.prisalin.utils.extensions.last4Symbols
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setVisible
import com.prisalin.utils.extensions.toFormattedString
import kotlinx.android.synthetic.main.lt_offer_settings.view.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class OfferSettingsDelegateAdapter(private val offer: Offer,
                                   private val numberOfPaymentListener: () -> Unit,
                                   private val datePickerListener: (Date) -> Unit,
                                   private val isPaymentPlanCreateConfirmation: Boolean) : BaseRvDelegateAdapter<OfferSettingsDelegateAdapter.OfferSettingsViewHolder>() {

    private val sdf = DateConstants.defaultDateFormat
    private val todayDate = Calendar.getInstance().time
    /**
     * This is now plus `downPayFlexibleInDays`; with 10, the picker allows dates up to ten days
     * ahead. Both bounds are fixed when the adapter is built.
     */
    private val latestAllowedPaymentDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offer.downPayFlexibleInDays) }.time
    var selectedDate: Date = todayDate

    // 0 means no preselected count; the hint shows the allowed range instead
    var numberOfPayments: Int =
            if (offer.numberOfMonths == 1)
                /**
                 * A single-month offer takes this branch whatever its type.
                 */
                1
            else
                when (offer.offerType) {
                    "CUSTOM" -> offer.numberOfMonths
                    "MULTIPLE" -> 0
                    else -> {
                        // Caps the preselected count: an offer of 12 months gives 12, and one of
                        // 45 months gives 30.
                        DEFAULT_NUMBER_OF_PAYMENTS.coerceAtMost(offer.numberOfMonths)
                    }
                }

    /**
     * While this is null, the payment method row is hidden.
     */
    var paymentPlan: PaymentPlan? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup): OfferSettingsViewHolder {
        val view = inflate(R.layout.lt_offer_settings, viewGroup)

        // Storing the date before forwarding it means later rebinds show the picked date instead
        // of today.
        val dateSelectedListener: (Date) -> Unit = {
            selectedDate = it
            datePickerListener(selectedDate)
        }
        return OfferSettingsViewHolder(view, sdf, todayDate, latestAllowedPaymentDate, numberOfPaymentListener, dateSelectedListener, isPaymentPlanCreateConfirmation)
    }

    override fun onBindViewHolder(holder: OfferSettingsViewHolder, position: Int) {
        holder.bindView(paymentPlan, offer, numberOfPayments, selectedDate)
    }

    /**
     * The delegate always renders exactly one row.
     */
    override fun getItemCount(): Int = 1

    class OfferSettingsViewHolder(itemView: View?,
                                  private val sdf: SimpleDateFormat,
                                  private val initialCalendarDate: Date,
                                  private val latestAllowedPaymentCalendar: Date,
                                  private val numberOfPaymentListener: () -> Unit,
                                  private val datePickerListener: (Date) -> Unit,
                                  private val isPaymentPlanCreateConfirmation: Boolean) : RecyclerView.ViewHolder(itemView), DatePickerDialog.OnDateSetListener {

        fun bindView(paymentPlan: PaymentPlan?, offer: Offer, numberOfPayments: Int, selectedDate: Date) = with(itemView) {
            if (numberOfPayments != 0) tvNumberOfPaymentsValue.text = numberOfPayments.toString()
            tvDateOfFirstPaymentPickerValue.text = selectedDate.toFormattedString(sdf)

            clNumberOfPayments.setOnClickListener {
                numberOfPaymentListener()
            }

            // `flexibleMonths` must be non-null here unless in confirmation mode, because the
            // short circuit skips it only then; a null value throws.
            if (isPaymentPlanCreateConfirmation || !offer.flexibleMonths!!) {
                clDateOfFirstPaymentPicker.setOnClickListener(null)
                clDateOfFirstPaymentPicker.isClickable = false
                ivDateOfFirstPaymentPickerNext.setGone()
            } else {
                clDateOfFirstPaymentPicker.setOnClickListener { showDatePickerDialog() }
                clDateOfFirstPaymentPicker.isClickable = true
                ivDateOfFirstPaymentPickerNext.setVisible()
            }

            when {
                // Order matters. CUSTOM always shows `numberOfMonths` and ignores the passed
                // count. Confirmation mode then locks the control, and a single month forces "1".
                // Only the remaining case is tappable.
                offer.offerType == "CUSTOM" -> {
                    clNumberOfPayments.isClickable = false
                    tvNumberOfPaymentsValue.text = offer.numberOfMonths.toString()
                    ivNumberOfPaymentsNext.setGone()
                }

                isPaymentPlanCreateConfirmation -> {
                    clNumberOfPayments.isClickable = false
                    ivNumberOfPaymentsNext.setGone()
                }

                offer.numberOfMonths == 1 -> {
                    clNumberOfPayments.isClickable = false
                    ivNumberOfPaymentsNext.setGone()
                    tvNumberOfPaymentsValue.text = "1"
                }

                else -> {
                    clNumberOfPayments.isClickable = true
                    ivNumberOfPaymentsNext.setVisible()
                    val hint: String = when (offer.offerType) {
                        "MULTIPLE" -> "%d-%d".format(2, offer.numberOfMonths)

                        else -> "%d-%d".format(1, offer.numberOfMonths)
                    }
                    // For a MULTIPLE offer of 12 months the hint reads "2-12"; other types read
                    // "1-12".
                    tvNumberOfPaymentsValue.hint = hint
                }
            }

            if (tvDateOfFirstPaymentPickerValue.text.isNullOrEmpty()) {
                // If the label is empty, today's date is written back so that
                // `showDatePickerDialog` always has text it can parse with `sdf`.
                tvDateOfFirstPaymentPickerValue.text = sdf.format(initialCalendarDate.time)
            }
            setupPaymentMethod(paymentPlan)
        }

        private fun setupPaymentMethod(paymentPlan: PaymentPlan?) {
            val paymentMethod = paymentPlan?.paymentMethod
            // A plan with no payment method, or no plan at all, hides the row.
            if (paymentMethod == null) {
                itemView.clPaymentMethod.setGone()
                return
            }
            itemView.clPaymentMethod.setVisible()
            val checkDetails = paymentMethod.checkDetails
            val cardDetails = paymentMethod.cardDetails

            when {
                // Check details take precedence when both check and card details are present. If
                // neither is present, the row is hidden.
                checkDetails != null -> with(itemView) {
                    tvPaymentMethodValue.text = getString(R.string.short_check_bank_info_format, checkDetails.bankName, checkDetails.bankAccountNumber.last4Symbols())
                    ivPaymentMethodIcon.setImageDrawable(getDrawable(R.drawable.ic_checking_account))
                }
                cardDetails != null -> with(itemView) {
                    tvPaymentMethodValue.text = getString(R.string.short_credit_card_number_format, cardDetails.cardNumber.last4Symbols())
                    // Any card group other than MASTERCARD or VISA sets a null drawable, which
                    // clears the icon.
                    val image = when (cardDetails.displayCardGroupType) {
                        "MASTERCARD" -> getDrawable(R.drawable.ic_master_card)
                        "VISA" -> getDrawable(R.drawable.ic_visa)
                        else -> null
                    }
                    ivPaymentMethodIcon.setImageDrawable(image)
                }
                else -> itemView.clPaymentMethod.setGone()
            }
        }

        private fun showDatePickerDialog() {
            // The picker reopens at the date read back from the label, which bindView and
            // onDateSet both write with sdf.
            val selectedDate = sdf.parse(itemView.tvDateOfFirstPaymentPickerValue.text.toString())
            val calendar = Calendar.getInstance().apply {
                time = selectedDate
            }
            // `Calendar` months are zero-based, as `DatePickerDialog` expects, so they pass
            // through unchanged. Picks are limited to the range from today to the latest allowed
            // date.
            DatePickerDialog(context, this, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).apply {
                datePicker.minDate = initialCalendarDate.time
                datePicker.maxDate = latestAllowedPaymentCalendar.time
            }.show()
        }

        override fun onDateSet(view: DatePicker?, selectedYear: Int, selectedMonth: Int, selectedDay: Int) = with(itemView) {
            // The calendar starts from the current moment, so only year, month and day are
            // replaced and the time of day stays the current time.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, selectedYear)
                set(Calendar.MONTH, selectedMonth)
                set(Calendar.DAY_OF_MONTH, selectedDay)
            }

            tvDateOfFirstPaymentPickerValue.text = sdf.format(calendar.time)

            // This calls the adapter's wrapper, which updates `selectedDate` and notifies the
            // outer listener.
            calendar.time.let { datePickerListener(it) }
        }
    }

    companion object {
        /**
         * The upper bound for the count preselected for offers that are neither CUSTOM nor
         * MULTIPLE.
         */
        private const val DEFAULT_NUMBER_OF_PAYMENTS = 30
    }
}
