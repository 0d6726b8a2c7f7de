/*
 * Loads media documents for an account and caches them per account through CacheManager. fetch
 * maps the reply through MediaMapper into an Optional and saves it under the account key.
 */
package com.prisalin.domain.managers

import com.prisalin.data.McmApiService
import com.prisalin.di.scopes.UserScope
import com.prisalin.domain.model.media.MediaMapper
import com.prisalin.domain.model.media.SSCMedia
import com.prisalin.utils.extensions.mapResponse
import com.prisalin.utils.functions.Optional
import io.reactivex.Single
import javax.inject.Inject

@UserScope
class MediaManager @Inject constructor(private val mcmApiService: McmApiService) :
    CacheManager<Optional<SSCMedia>>() {

    override fun fetch(
        accountPlatform: String?,
        accountNumber: String,
        secondaryAccountNumber: String?
    ): Single<Optional<SSCMedia>> {
        // The argument order is account number then platform, the reverse of fetchStateDisclosure,
        // and the secondary number only separates cache entries.
        return mcmApiService.fetchDocuments(accountNumber, accountPlatform)
            .mapResponse(MediaMapper())
            .saveToCache(accountNumber, secondaryAccountNumber)
    }
}
