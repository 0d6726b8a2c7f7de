/*
 * Pairs the card validation response with the payment response so createPayment can publish both
 * as one value.
 */
package com.prisalin.presentation.main.paymentMethod.creditCard

import com.prisalin.data.model.payment.PaymentResponse
import com.prisalin.data.model.paymentMethod.ValidateCreditCardResponse

data class CreatePaymentPlanContainer(
    val validateCreditCardResponse: ValidateCreditCardResponse,
    val createPaymentPlanResponse: PaymentResponse)
