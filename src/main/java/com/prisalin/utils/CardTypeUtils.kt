package com.prisalin.utils

import com.prisalin.domain.model.paymentPlan.PaymentCard

private val VISA_PREFIX = Regex("^4")
// 51-55, or 2221-2720 (the 2-series range).
private val MASTERCARD_PREFIX = Regex("^(5[1-5]|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)")

/**
 * Card type from the leading digits of a card number (the first group of four is enough):
 * PaymentCard.VISA, PaymentCard.MASTERCARD, or PaymentCard.UNSUPPORTED for anything else.
 */
@PaymentCard.Companion.CardType
fun String.detectCardType(): String = when {
    VISA_PREFIX.containsMatchIn(this) -> PaymentCard.VISA
    MASTERCARD_PREFIX.containsMatchIn(this) -> PaymentCard.MASTERCARD
    else -> PaymentCard.UNSUPPORTED
}
