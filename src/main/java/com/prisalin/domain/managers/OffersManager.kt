/*
 * Loads offers for an account from the API service and keeps each successful result in an
 * in-memory map. The map key is the account number, the secondary account number and the current
 * balance. get reads the map and falls back to fetch on a miss, while fetch always calls the
 * network.
 */
package com.prisalin.domain.managers

import com.prisalin.data.McmApiService
import com.prisalin.data.model.offers.OffersRequestBody
import com.prisalin.di.scopes.UserScope
import com.prisalin.domain.model.offers.Offer
import com.prisalin.domain.model.offers.OfferMapper
import com.prisalin.utils.extensions.mapListResponse
import io.reactivex.Single
import javax.inject.Inject

@UserScope
class OffersManager @Inject constructor(private val mcmApiService: McmApiService) : CleanableCache {
    /**
     * Each value is Single.just of an emitted list, so a cached Single replays without a request.
     * The platform is not part of the key.
     */
    private val cache = HashMap<AccountData, Single<List<Offer>>>()

    fun fetch(accountPlatform: String?, accountNumber: String, secondaryAccountNumber: String?, currentBalance: String): Single<List<Offer>> {
        return mcmApiService.fetchOffers(accountPlatform, accountNumber, secondaryAccountNumber, OffersRequestBody(currentBalance))
                .mapListResponse(OfferMapper())
                .doOnSuccess { response ->
                    cache[AccountData(accountNumber, secondaryAccountNumber, currentBalance)] = Single.just(response)
                }
    }

    fun get(accountPlatform: String?, accountNumber: String, secondaryAccountNumber: String?, currentBalance: String): Single<List<Offer>> {
        val requestInfo = AccountData(accountNumber, secondaryAccountNumber, currentBalance)

        return when {
            // Data-class equality compares strings, so balances "50.00" and "50" are separate
            // entries.
            cache.containsKey(requestInfo) -> cache.getValue(requestInfo)
            else -> fetch(accountPlatform, accountNumber, secondaryAccountNumber, currentBalance)
        }
    }

    fun removeFromCache(accountNumber: String, secondaryAccountNumber: String?, currentBalance: String) {
        cache.remove(AccountData(accountNumber, secondaryAccountNumber, currentBalance))
    }

    override fun clearCache() = cache.clear()

    private data class AccountData(val accountNumber: String, val secondaryAccountNumber: String?, val currentBalance: String)
}
