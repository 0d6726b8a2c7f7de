/*
 * Loads the state disclosure for an account and caches it per account through CacheManager. fetch
 * calls the API with platform and account number, maps the reply through DisclosureMapper into an
 * Optional and saves it under the account key.
 */
package com.prisalin.domain.managers

import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.UserScope
import com.prisalin.domain.model.disclosure.Disclosure
import com.prisalin.domain.model.disclosure.DisclosureMapper
import com.prisalin.utils.extensions.mapResponse
import com.prisalin.utils.functions.Optional
import io.reactivex.Single
import javax.inject.Inject

@UserScope
class DisclosureManager @Inject constructor(private val mcmApiService: McmApiService) : CacheManager<Optional<Disclosure>>() {

    override fun fetch(
        accountPlatform: String?,
        accountNumber: String,
        secondaryAccountNumber: String?
    ): Single<Optional<Disclosure>> {
        // The secondary account number is not sent to the API and only separates cache entries.
        return mcmApiService.fetchStateDisclosure(accountPlatform, accountNumber)
            .mapResponse(DisclosureMapper())
            .saveToCache(accountNumber, secondaryAccountNumber)
    }
}
