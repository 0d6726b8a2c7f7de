/*
 * Loads the signed-in consumer's phone, address and email for a profile screen and exposes each
 * through its own ResponseLiveData, while progressResponse tracks the overall load. loadData
 * starts three independent requests. Each request maps its API response through a mapper and
 * stores the result in the matching nullable field as a side effect. The address request also
 * fetches the state list, keeps it in states and uses it to fill in the address's state name.
 */
package com.prisalin.presentation.main.profile

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PreferencesManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.profile.ConsumerAddress
import com.prisalin.domain.model.profile.ConsumerAddressMapper
import com.prisalin.domain.model.profile.ConsumerEmail
import com.prisalin.domain.model.profile.ConsumerEmailMapper
import com.prisalin.domain.model.profile.ConsumerPhone
import com.prisalin.domain.model.profile.ConsumerPhoneMapper
import com.prisalin.domain.model.states.ConsumerState
import com.prisalin.domain.model.states.ConsumerStateMapper
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers
import com.prisalin.utils.extensions.mapListResponse
import com.prisalin.utils.extensions.mapResponse
import com.prisalin.utils.functions.Optional
import io.reactivex.Single

class ProfileViewModel(
    globalConfigManager: GlobalConfigManager,
    val preferencesManager: PreferencesManager,
    val sessionManager: SessionManager,
    val apiService: McmApiService
) : GlobalConfigViewModel(globalConfigManager) {

    /**
     * When false, loadData returns immediately without requesting anything.
     */
    var isDataShouldBeReloaded = true
    var consumerAddress: ConsumerAddress? = null
    var consumerPhones: ConsumerPhone? = null
    var consumerEmail: ConsumerEmail? = null

    /**
     * Assigned only as a side effect of the address request, so reading it before that request
     * succeeds throws.
     */
    lateinit var states: List<ConsumerState>
        private set

    val progressResponse = ResponseLiveData<Void>()
    val emailResponse = ResponseLiveData<ConsumerEmail>()
    val phoneResponse = ResponseLiveData<ConsumerPhone>()
    val addressResponse = ResponseLiveData<ConsumerAddress>()
    val updateEmailConsentResponse = ResponseLiveData<Void>()

    fun getUser(): User? = sessionManager.user

    fun loadData() {
        if (!isDataShouldBeReloaded) return

        // With no user in the session nothing is requested and no state is published.
        getUser()?.let {
            val consumerId = it.consumerId
            progressResponse.value = Response.loading()
            // The three requests are subscribed separately and do not wait for each other. Every
            // success sets progressResponse to success, so it turns to success when the first one
            // finishes. Only the email failure also reports an error on progressResponse.
            registerDisposable(fetchConsumersPhone(consumerId)
                    .applySchedulers()
                    .subscribe({
                        phoneResponse.value = Response.success(it.get())
                        progressResponse.value = Response.success()
                    }, {
                        phoneResponse.value = Response.error(it)
                    }))

            registerDisposable(fetchConsumerAddress(consumerId)
                    .applySchedulers()
                    .subscribe({
                        addressResponse.value = Response.success(it.get())
                        progressResponse.value = Response.success()
                    }, {
                        addressResponse.value = Response.error(it)
                    }))
            registerDisposable(fetchConsumersEmail(consumerId)
                    .applySchedulers()
                    .subscribe({
                        emailResponse.value = Response.success(it.get())
                        progressResponse.value = Response.success()
                    }, {
                        emailResponse.value = Response.error(it)
                        progressResponse.value = Response.error(it)
                    }))
        }
    }

    private fun fetchConsumersEmail(consumerId: Long): Single<Optional<ConsumerEmail>> {
        return apiService.fetchConsumersEmail(consumerId)
                .mapResponse(ConsumerEmailMapper())
                .map {
                    // Stores the unwrapped email, possibly null, before passing the Optional on
                    // unchanged.
                    consumerEmail = it.get(); it
                }
    }

    private fun fetchConsumersPhone(consumerId: Long): Single<Optional<ConsumerPhone>> {
        return apiService.fetchConsumersPhone(consumerId)
                .mapResponse(ConsumerPhoneMapper())
                .map {
                    consumerPhones = it.get(); it
                }
    }

    private fun fetchConsumerAddress(consumerId: Long): Single<Optional<ConsumerAddress>> {
        return apiService.fetchConsumersAddress(consumerId)
                .mapResponse(ConsumerAddressMapper())
                .map {
                    // Fill in the state name by looking up the address's state id in the loaded states
                    val states = fetchStates().blockingGet()
                    // An empty Optional is returned as is. Otherwise a copy is built with the name
                    // of the first state whose id matches, or a null name if none matches. The
                    // state list is requested again and awaited with blockingGet on every address
                    // fetch.
                    it.get()?.let { address ->
                        Optional.of(ConsumerAddress(address.consumerAddressId, address.address1, address.address2, address.city, address.stateId,
                                states.find { it.id == address.stateId }?.name, address.postalCode, address.countryId, address.consumerId))
                    } ?: it
                }
                .map { consumerAddress = it.get(); it }
    }

    /**
     * Requests states with a null argument and maps them with mapListResponse. The result is
     * recorded in states before it is returned.
     */
    private fun fetchStates(): Single<List<ConsumerState>> {
        return apiService.fetchConsumerStates(null)
                .mapListResponse(ConsumerStateMapper())
                .map { states = it; it }
    }
}
