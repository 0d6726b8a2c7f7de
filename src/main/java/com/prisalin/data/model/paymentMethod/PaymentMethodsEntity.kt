/*
 * Groups an account's payment methods under one id and account number.
 */
package com.prisalin.data.model.paymentMethod

data class PaymentMethodsEntity (
        val id: Long,
        val accountNumber: String,
        val paymentMethodsList: List<PaymentMethodEntity>
)
