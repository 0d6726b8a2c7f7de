/*
 * Loads and caches an account's payment plans, and voids the first cached or fetched plan on
 * request. The API fetch receives only the platform and account number, and the secondary number
 * is used only for saveToCache.
 */
package com.prisalin.domain.managers

import com.prisalin.data.McmApiService
import com.prisalin.data.model.paymentPlan.VoidPaymentPlanRequest
import com.prisalin.di.scopes.UserScope
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.domain.model.paymentPlan.PaymentPlanMapper
import com.prisalin.utils.extensions.isNullOrEmpty
import com.prisalin.utils.extensions.mapListResponse
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

@UserScope
class PaymentPlanManager @Inject constructor(private val mcmApiService: McmApiService) : CacheManager<List<PaymentPlan>>() {

    override fun fetch(accountPlatform: String?, accountNumber: String, secondaryAccountNumber: String?): Single<List<PaymentPlan>> =
	    mcmApiService.fetchPaymentPlan(accountPlatform, accountNumber)
		    .mapListResponse(PaymentPlanMapper(accountNumber))
		    .saveToCache(accountNumber, secondaryAccountNumber)

    fun voidPaymentPlan(accountPlatform: String?, accountNumber: String, secondaryAccountNumber: String?): Completable {
        // blockingGet holds the calling thread until the inherited get emits, and rethrows its
        // error.
        val paymentPlans = get(accountPlatform, accountNumber, secondaryAccountNumber).blockingGet()
        if (paymentPlans.isNullOrEmpty()) return Completable.complete()

        // Only the first plan is voided, using its own account number and offer ID rather than the
        // caller's.
        return paymentPlans[0].let { paymentPlan ->
            mcmApiService.voidPaymentPlan(accountPlatform, VoidPaymentPlanRequest(paymentPlan.mcmAccountNumber, paymentPlan.offerId))
        }
    }
}
