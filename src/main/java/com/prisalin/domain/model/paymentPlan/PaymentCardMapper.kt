/*
 * Converts a PaymentCardEntity into the domain PaymentCard as an RxJava Function, the reverse of
 * PaymentCardEntityMapper. All fields except the card group are copied unchanged.
 */
package com.prisalin.domain.model.paymentPlan

import com.prisalin.data.model.paymentPlan.PaymentCardEntity

import io.reactivex.functions.Function

class PaymentCardMapper : Function<PaymentCardEntity, PaymentCard> {
    override fun apply(t: PaymentCardEntity): PaymentCard {
        return PaymentCard(
            cardNumber=t.cardNumber,
            displayCardGroupType=mapCardGroupType(t.cardGroupType),
            expiryMonth=t.expiryMonth,
            cardFirstName=t.cardFirstName,
            cardName=t.cardName,
            cardLastName=t.cardLastName,
            tokenized=t.tokenized,
            platformTransactionId=t.platformTransactionId,
            cardMaskedNumber=t.cardMaskedNumber,
            cardGroupName=t.cardGroupName
        )
    }

    /**
     * Only the codes "M" and "V" map to a known brand. Null, "UNSUPPORTED" or any other code
     * becomes UNSUPPORTED, so an entity code such as "A" comes back as "UNSUPPORTED" after a round
     * trip.
     */
    private fun mapCardGroupType(displayCardGroupType: String?): String {
        return when (displayCardGroupType) {
            "M" -> PaymentCard.MASTERCARD
            "V" -> PaymentCard.VISA
            else -> PaymentCard.UNSUPPORTED
        }

    }
}
