/*
 * Builds a consumer mailing address by merging form fields over the held address, then either
 * sends it for validation or saves it, reporting loading, success and error through two
 * ResponseLiveData fields. Both paths do nothing when the session has no user. Each address is
 * mapped to an entity before the API call and back afterwards, and its state name is filled by
 * matching stateId against states. The states list must be assigned before results are mapped. A
 * successful save replaces consumerAddress, so later edits merge over the saved version.
 */
package com.prisalin.presentation.main.saveMailingAddress

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.profile.ConsumerAddress
import com.prisalin.domain.model.profile.ConsumerAddressEntityMapper
import com.prisalin.domain.model.profile.ConsumerAddressMapper
import com.prisalin.domain.model.states.ConsumerState
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers
import com.prisalin.utils.extensions.mapResponse
import com.prisalin.utils.functions.Optional
import io.reactivex.Single
import io.reactivex.functions.Consumer
import kotlinx.coroutines.experimental.launch

class SaveMailingAddressViewModel(globalConfigManager: GlobalConfigManager,
                                  private val sessionManager: SessionManager,
                                  private val apiService: McmApiService) : GlobalConfigViewModel(globalConfigManager) {

    /**
     * When null, edits build a new address with null address id, country id and consumer id.
     */
    var consumerAddress: ConsumerAddress? = null
    var requestCode: Int = -1
    /**
     * Read inside both mapping chains; if it is still unassigned, the access throws inside the Rx
     * map and arrives as an error response.
     */
    lateinit var states: List<ConsumerState>

    val consumerAddressUpdateResponse: ResponseLiveData<ConsumerAddress> = ResponseLiveData()
    val validateConsumerAddressUpdateResponse: ResponseLiveData<List<ConsumerAddress>> = ResponseLiveData()

    fun validateConsumerAddress(address1: String?, address2: String?, city: String?, stateId: Long?,
                                state: String?, postalCode: String?) {
        sessionManager.getUser()?.also { user ->
            val consumerId = user.consumerId
            // A non-null argument wins; otherwise the held value is kept, with text fields
            // trimmed. For example, a null address1 over a held " 12 Main St " gives "12 Main St".
            // State and stateId are copied untrimmed.
            val consumerAddressObj = consumerAddress?.let {
                ConsumerAddress(it.consumerAddressId,
                        address1 ?: it.address1?.trim(),
                        address2 ?: it.address2?.trim(),
                        city ?: it.city?.trim(),
                        stateId ?: it.stateId,
                        state ?: it.state,
                        postalCode ?: it.postalCode?.trim(),
                        it.countryId,
                        it.consumerId)
            } ?: run {
                ConsumerAddress(null,
                        address1,
                        address2,
                        city,
                        stateId,
                        state,
                        postalCode,
                        null,
                        null)
            }

            // Set before the chain is built, so observers see loading first.
            validateConsumerAddressUpdateResponse.value = Response.loading()
            val single = Single.just(consumerAddressObj)
                    .map(ConsumerAddressEntityMapper())
                    .flatMap { apiService.validateConsumersAddress(consumerId, it) }
                    .map {
                        // Null data becomes an empty list, so the result is a success with no
                        // suggestions rather than an error.
                        it.data ?: listOf()
                    }
                    .toObservable()
                    .flatMapIterable { it }
                    .map(ConsumerAddressMapper())
                    .map {
                        // An empty Optional from the mapper throws here, which turns the whole
                        // list into an error response.
                        val address = it.get()!!
                        // A stateId with no match in states leaves the state name null.
                        val stateName = states.firstOrNull { it.id == address.stateId }?.name
                        createConsumerAddressObjWithStateName(address, stateName)
                    }
                    .toList()

            registerDisposable(applySchedulers(single)
                    .subscribe(Consumer {
                        validateConsumerAddressUpdateResponse.value = Response.success(it)
                    }, Consumer {
                        validateConsumerAddressUpdateResponse.value = Response.error(it)
                    }))
        }
    }

    fun updateConsumerAddress(address1: String?, address2: String?, city: String?, stateId: Long?,
                              state: String?, postalCode: String?) {
        // Same merge as validation, but held values are not trimmed.
        val updatedConsumerAddress: ConsumerAddress = consumerAddress?.let {
            ConsumerAddress(it.consumerAddressId,
                    address1 ?: it.address1,
                    address2 ?: it.address2,
                    city ?: it.city,
                    stateId ?: it.stateId,
                    state ?: it.state,
                    postalCode ?: it.postalCode,
                    it.countryId,
                    it.consumerId)
        } ?: run {
            ConsumerAddress(null,
                    address1,
                    address2,
                    city,
                    stateId,
                    state,
                    postalCode,
                    null,
                    null)
        }

        updateConsumerAddress(updatedConsumerAddress)
    }

    /**
     * Also callable directly with a complete address; consumerAddress changes only when the save
     * succeeds.
     */
    fun updateConsumerAddress(updatedConsumerAddress: ConsumerAddress) {

        sessionManager.getUser()?.also { user ->
            val consumerId = user.consumerId
            consumerAddressUpdateResponse.value = Response.loading()
            // Loading is set on the calling thread before this coroutine builds and subscribes the
            // chain.
            launch {
                val single = Single.just(updatedConsumerAddress)
                        .map(ConsumerAddressEntityMapper())
                        .flatMap { apiService.updateConsumersAddress(consumerId, it) }

                val singleResponse = single
                        .mapResponse(ConsumerAddressMapper())
                        .map {
                            // An empty Optional passes through unchanged, so consumerAddress
                            // becomes null and success carries null.
                            it.get()?.let { address ->
                                val stateName = states.firstOrNull { it.id == address.stateId }?.name
                                Optional.of(createConsumerAddressObjWithStateName(address, stateName))
                            } ?: it
                        }
                        .map {
                            // The held address is replaced inside the chain, before the subscriber
                            // publishes the result.
                            consumerAddress = it.get()
                            it
                        }

                registerDisposable(applySchedulers(singleResponse)
                        .subscribe(Consumer {
                            consumerAddressUpdateResponse.value = Response.success(it.get())
                        }, Consumer {
                            consumerAddressUpdateResponse.value = Response.error(it)
                        }))
            }
        }

    }

    /**
     * Copies every field except state, which is always replaced by stateName, even when stateName
     * is null.
     */
    private fun createConsumerAddressObjWithStateName(it: ConsumerAddress, stateName: String?): ConsumerAddress {
        return ConsumerAddress(it.consumerAddressId,
                it.address1,
                it.address2,
                it.city,
                it.stateId,
                stateName,
                it.postalCode,
                it.countryId,
                it.consumerId)
    }


}
