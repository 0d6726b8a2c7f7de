/*
 * Retrofit interface for card validation and payment creation. Each call POSTs a request body with
 * an x-auth-token header to a path from BluefinApiEndpoints. It returns a Single that emits the
 * parsed response or an error.
 */
package com.prisalin.data

import com.prisalin.data.model.payment.PaymentRequestBody
import com.prisalin.data.model.payment.PaymentResponse
import com.prisalin.data.model.paymentMethod.ValidateCreditCardRequest
import com.prisalin.data.model.paymentMethod.ValidateCreditCardResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BluefinApiService {

    @POST(BluefinApiEndpoints.VALIDATE_CARD)
    fun validateCreditCard(
        @Header("x-auth-token") xAuthToken: String,
        @Body validateCreditCardRequest: ValidateCreditCardRequest
    ): Single<ValidateCreditCardResponse>

    @POST(BluefinApiEndpoints.PAYMENT)
    fun createPayment(@Header("x-auth-token") xAuthToken: String, @Body payment: PaymentRequestBody): Single<PaymentResponse>
}
