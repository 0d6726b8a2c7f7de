/*
 * Fills the views of a payment list row from either a PaymentTransaction or a PaymentHistory. For
 * a transaction, initialize sets the status text and color, the date and the amount. Only if a
 * payment-method button is given does it then label that button with the card or bank account,
 * pick its left icon, and pass it to setupEditPaymentButton, which decides whether the method can
 * be edited. The object holds no state, so each result depends only on the arguments of that call.
 */
package com.prisalin.presentation.main

import android.support.v4.content.ContextCompat
import android.widget.Button
import android.widget.TextView
import com.prisalin.R
import com.prisalin.domain.model.paymentPlan.PaymentHistory
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.utils.extensions.last4Symbols
import com.prisalin.utils.extensions.setDrawableLeft
import com.prisalin.utils.extensions.setDrawableRight
import com.prisalin.utils.extensions.setTextColorIdRes
import com.prisalin.utils.extensions.toFormattedString

/**
 * These are matched exactly and case-sensitively against the card's displayCardGroupType; any
 * other value falls back to the checking-account icon.
 */
private const val bankCardTypeVisa = "VISA"
private const val bankCardTypeMasterCard = "MASTERCARD"

object TransactionItemInitializer {

    fun initialize(transaction: PaymentTransaction,
                   tvPaymentDate: TextView,
                   tvPaymentSum: TextView,
                   tvStatus: TextView,
                   btPaymentMethod: Button? = null,
                   isEditCardEnabled: Boolean = false,
                   isEditCheckingAccountEnabled: Boolean = false,
                   onTransactionEditClickListener: ((PaymentTransaction) -> Unit)?) {
        val context = tvPaymentDate.context
        // The color comes from statusId, while the text below comes from status; a null statusId
        // leaves the current text color unchanged.
        transaction.statusId?.let {
            colorizeStatus(it, tvStatus)
        }

        // Lowercases the whole string and then capitalizes the first letter, so "PAID" becomes
        // "Paid"; a null status sets null text.
        tvStatus.text = transaction.status?.toLowerCase()?.capitalize()
        tvPaymentDate.text = transaction.date.toFormattedString()
        // Prefixes a dollar sign, so a formattedAmount of "12.50" shows as "$12.50".
        tvPaymentSum.text = "$%s".format(transaction.formattedAmount)

        btPaymentMethod?.let {
            // A card takes precedence over a check when both are set; a check shows its bank name
            // in upper case, a hyphen, then last4Symbols of the account number.
            val paymentMethod: CharSequence = when {
                transaction.card != null -> context.getString(
                    R.string.short_credit_card_number_format,
                    transaction.card.cardNumber.last4Symbols())
                transaction.check != null -> "%s-%s".format(
                    transaction.check.bankName.toUpperCase(),
                    transaction.check.bankAccountNumber.last4Symbols())
                else -> "Not defined"
            }

            it.text = paymentMethod

            // A card with an unrecognized group type gets the same checking-account icon as a
            // check or a missing method.
            if (transaction.card != null) {
                it.setDrawableLeft(
                    when (transaction.card.displayCardGroupType) {
                        bankCardTypeVisa -> ContextCompat.getDrawable(context, R.drawable.ic_visa)
                        bankCardTypeMasterCard -> ContextCompat.getDrawable(context,
                                                                            R.drawable.ic_master_card)
                        else -> ContextCompat.getDrawable(context, R.drawable.ic_checking_account)
                    })
            } else {
                it.setDrawableLeft(R.drawable.ic_checking_account)
            }

            setupEditPaymentButton(transaction, onTransactionEditClickListener,
                                   isEditCardEnabled, isEditCheckingAccountEnabled, it)
        }
    }

    private fun setupEditPaymentButton(transaction: PaymentTransaction,
                                       onTransactionEditClickListener: ((PaymentTransaction) -> Unit)?,
                                       isEditCardEnabled: Boolean,
                                       isEditCheckingAccountEnabled: Boolean,
                                       btPaymentMethod: Button) {
        // Clears the edit icon, focus and listener first, so a button passed again for another
        // transaction keeps nothing from an earlier call.
        btPaymentMethod.setDrawableRight(null)
        btPaymentMethod.isClickable = false
        btPaymentMethod.isFocusable = false
        btPaymentMethod.setOnClickListener(null)

        // Only scheduled transactions can have their payment method edited
        if (transaction.statusId == "SCHEDULED" && onTransactionEditClickListener != null) {
            // Each method needs its own flag. A card without isEditCardEnabled falls through to
            // the check branch, which applies only if a check is also set. statusId is compared
            // case-sensitively here, unlike in colorizeStatus.
            if (transaction.card != null && isEditCardEnabled) {
                btPaymentMethod.setDrawableRight(R.drawable.ic_edit_18dp)
                btPaymentMethod.isFocusable = true
                btPaymentMethod.setOnClickListener {
                    onTransactionEditClickListener(transaction)
                }
            } else if (transaction.check != null && isEditCheckingAccountEnabled) {
                btPaymentMethod.setDrawableRight(R.drawable.ic_edit_18dp)
                btPaymentMethod.isFocusable = true
                btPaymentMethod.setOnClickListener {
                    onTransactionEditClickListener(transaction)
                }
            }
        }
    }

    /**
     * History rows show the date string exactly as given, with no formatting, plus the
     * dollar-prefixed payment.
     */
    fun initialize(transaction: PaymentHistory,
                   tvPaymentDate: TextView,
                   tvPaymentSum: TextView) {
        tvPaymentDate.text = transaction.date
        tvPaymentSum.text = "$%s".format(transaction.formattedPayment)
    }

    /**
     * Matches the status id to a color resource, ignoring case; any other value, including
     * SCHEDULED, uses the primary text color.
     */
    private fun colorizeStatus(status: String, tvStatus: TextView) {
        tvStatus.setTextColorIdRes(if (status.equals("PAID", ignoreCase = true)) {
            R.color.greenColor
        } else if (status.equals("DENIED", ignoreCase = true)) {
            R.color.orangeColor
        } else if (status.equals("CANCELED", ignoreCase = true)) {
            R.color.redColor
        } else {
            R.color.textColorPrimary
        })
    }
}
