/*
 * Converts a domain PaymentCard back to a PaymentCardEntity as an RxJava Function. Every field is
 * copied unchanged except the card group, which is turned from its display name into the entity
 * code.
 */
package com.prisalin.domain.model.paymentPlan

import com.prisalin.data.model.paymentPlan.PaymentCardEntity

import io.reactivex.functions.Function

class PaymentCardEntityMapper : Function<PaymentCard, PaymentCardEntity> {
    override fun apply(t: PaymentCard): PaymentCardEntity {
        return PaymentCardEntity(
            cardNumber = t.cardNumber,
            cardGroupType = mapCardGroupType(t.displayCardGroupType),
            expiryMonth = t.expiryMonth,
            cardFirstName = t.cardFirstName,
            cardName = t.cardName,
            cardLastName = t.cardLastName,
            tokenized = t.tokenized,
            platformTransactionId = t.platformTransactionId,
            cardMaskedNumber = t.cardMaskedNumber,
            cardGroupName=t.cardGroupName
        )
    }

    /**
     * MASTERCARD gives "M" and VISA gives "V". Any other value, UNSUPPORTED included, becomes the
     * literal "UNSUPPORTED", which PaymentCardMapper reads back as UNSUPPORTED.
     */
    private fun mapCardGroupType(displayCardGroupType: String?): String {
        return when (displayCardGroupType) {
            PaymentCard.MASTERCARD -> "M"
            PaymentCard.VISA -> "V"
            else -> "UNSUPPORTED"
        }
    }
}
