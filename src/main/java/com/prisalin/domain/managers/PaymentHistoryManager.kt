/*
 * Fetches an account's payment history from the API and maps each item with the account number.
 * The result then goes to the inherited saveToCache with the account and secondary numbers, and
 * the platform is passed only to the API.
 */
package com.prisalin.domain.managers

import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.UserScope
import com.prisalin.domain.model.paymentPlan.PaymentHistory
import com.prisalin.domain.model.paymentPlan.PaymentHistoryMapper
import com.prisalin.utils.extensions.mapListResponse
import io.reactivex.Single
import javax.inject.Inject

@UserScope
class PaymentHistoryManager @Inject constructor(private val mcmApiService: McmApiService) : CacheManager<List<PaymentHistory>>() {

    override fun fetch(accountPlatform: String?, accountNumber: String, secondaryAccountNumber: String?): Single<List<PaymentHistory>> =
	    mcmApiService.fetchPaymentHistory(accountPlatform, accountNumber, secondaryAccountNumber)
		    .mapListResponse(PaymentHistoryMapper(accountNumber))
		    .saveToCache(accountNumber, secondaryAccountNumber)
}
