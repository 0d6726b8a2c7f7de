/*
 * Posts a new account's email, password and consent flag through McmApiService, and fetches a
 * consumer's registered email. Each outcome is published as a success or error value on one of two
 * ResponseLiveData fields. Each Rx chain runs through applySchedulers, and its subscription is
 * handed to registerDisposable from the GlobalConfigViewModel base. The fetched email is also kept
 * in consumerEmail.
 */
package com.prisalin.presentation.main.saveAccount

import com.prisalin.data.McmApiService
import com.prisalin.data.model.profile.SaveDetailsResponse
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.profile.ConsumerEmail
import com.prisalin.domain.model.profile.ConsumerEmailMapper
import com.prisalin.domain.model.profile.SaveYourAccountRequest
import com.prisalin.domain.model.profile.SaveYourAccountRequestEntityMapper
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers
import com.prisalin.utils.extensions.mapResponse
import com.prisalin.utils.functions.Optional

import io.reactivex.Single

class SaveAccountViewModel(
        globalConfigManager: GlobalConfigManager,
        val user: User,
        private val mcmApiService: McmApiService
) : GlobalConfigViewModel(globalConfigManager) {
    val emailResponse: ResponseLiveData<ConsumerEmail?> = ResponseLiveData()
    val saveAccountResponse: ResponseLiveData<SaveDetailsResponse?> = ResponseLiveData()
    var consumerEmail: ConsumerEmail? = null
    fun saveAccountDetails(email: String, password: String, isConsentAvailable: Boolean) {
        // Loading is set synchronously before the request is built, so observers see it before any
        // success or error; the email fetch posts no loading state.
        saveAccountResponse.value = Response.loading()
        // The request is mapped to its entity form and then sent through saveYourDetails; nothing
        // runs until subscribe below.
        val saveAccountRequest = Single.just(SaveYourAccountRequest(email, password, isConsentAvailable))
                .map(SaveYourAccountRequestEntityMapper())
                .flatMap(mcmApiService::saveYourDetails)

        registerDisposable(saveAccountRequest.applySchedulers().subscribe({
            saveAccountResponse.value = Response.success(it)
        }, {
            saveAccountResponse.value = Response.error(it)
        }))
    }

    fun fetchRegisteredEmail(consumerId: Long) {
        registerDisposable(fetchConsumersEmail(consumerId).applySchedulers()
                .subscribe({
                    // Observers get a success carrying no data first, then the fetched email, which
                    // stays as the value an observer that comes back later is given.
                    emailResponse.value = Response.success()
                    emailResponse.value = Response.success(it.get())
                }, {
                    emailResponse.value = Response.error(it)
                }))

    }

    /**
     * mapResponse with ConsumerEmailMapper turns the API result into an Optional email.
     */
    private fun fetchConsumersEmail(consumerId: Long): Single<Optional<ConsumerEmail>> {
        return mcmApiService.fetchConsumersEmail(consumerId)
                .mapResponse(ConsumerEmailMapper())
                .map {
                    // Caches the email as a side effect inside the chain, so consumerEmail is set
                    // before the subscriber posts it.
                    consumerEmail = it.get()
                    it
                }

    }
}
