/*
 * Sends a statute-of-limitations disclosure request for an account and maps the reply to an
 * Optional disclosure, without caching. The domain request is converted to an entity inside the
 * chain. A mapper exception therefore arrives as the Single's error, not as a thrown call.
 */
package com.prisalin.domain.managers

import com.prisalin.data.McmApiService
import com.prisalin.data.model.solDisclosure.SolDisclosuresRequestEntity
import com.prisalin.di.scopes.UserScope
import com.prisalin.domain.model.solDisclosure.SolDisclosure
import com.prisalin.domain.model.solDisclosure.SolDisclosureMapper
import com.prisalin.domain.model.solDisclosure.SolDisclosuresRequest
import com.prisalin.domain.model.solDisclosure.SolDisclosuresRequestEntityMapper
import com.prisalin.utils.extensions.mapResponse
import com.prisalin.utils.functions.Optional
import io.reactivex.Single
import javax.inject.Inject

@UserScope
class SOLDisclosureManager @Inject constructor(private val mcmApiService: McmApiService) {

    /**
     * The secondary account number comes last here but third in the API call.
     */
    fun fetch(accountPlatform: String?, accountNumber: String, solDisclosuresRequest: SolDisclosuresRequest, secondaryAccountNumber: String?): Single<Optional<SolDisclosure>> =
            Single.just(solDisclosuresRequest)
                    .map(SolDisclosuresRequestEntityMapper())
                    .flatMap { request: SolDisclosuresRequestEntity ->
                        mcmApiService.fetchSolDisclosure(accountPlatform, accountNumber, secondaryAccountNumber, request)
                    }
                    .mapResponse(SolDisclosureMapper())

}
