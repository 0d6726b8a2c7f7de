/*
 * Sends edited consumer phone numbers to the API and publishes loading, success or error through
 * consumerPhoneNumbersUpdateResponse. A null input republishes the current consumerPhoneNumbers as
 * success without any request. A missing consumer id returns without posting anything. Otherwise
 * the phones are mapped to an entity and sent with updateConsumersPhone, and the reply is mapped
 * back. On success the reply is stored in consumerPhoneNumbers and updatedConsumerPhoneNumbers is
 * cleared.
 */
package com.prisalin.presentation.main.editPhoneNumbers

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.profile.ConsumerPhone
import com.prisalin.domain.model.profile.ConsumerPhoneEntityMapper
import com.prisalin.domain.model.profile.ConsumerPhoneMapper
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers
import com.prisalin.utils.extensions.mapResponse

import io.reactivex.Single

import kotlinx.coroutines.experimental.launch

class EditPhoneNumbersViewModel(globalConfigManager: GlobalConfigManager,
                                private val sessionManager: SessionManager,
                                internal val apiService: McmApiService) : GlobalConfigViewModel(globalConfigManager) {

    var consumerPhoneNumbers: ConsumerPhone? = null

    var updatedConsumerPhoneNumbers: ConsumerPhone? = null

    var requestCode: Int = -1

    /**
     * Read once at construction, while updateConsumerPhones reads sessionManager.user afresh on
     * each call.
     */
    val user: User? = sessionManager.user

    val consumerPhoneNumbersUpdateResponse: ResponseLiveData<ConsumerPhone> = ResponseLiveData()


    fun updateConsumerPhones(updatedConsumerPhones: ConsumerPhone?) {
        if (updatedConsumerPhones == null) {
            consumerPhoneNumbersUpdateResponse.value = Response.success(consumerPhoneNumbers)
            return
        }

        val consumerId = sessionManager.user?.consumerId ?: return

        // The mapping and the API call run only when this chain is subscribed inside the launched
        // coroutine.
        val singleResponse = Single.just(updatedConsumerPhones)
                .map(ConsumerPhoneEntityMapper())
                .flatMap { it ->
                    apiService.updateConsumersPhone(consumerId, it)
                }.mapResponse(ConsumerPhoneMapper())

        consumerPhoneNumbersUpdateResponse.value = Response.loading()

        launch {
            // This step stores the result and clears the pending edit before success is posted, so
            // observers see the updated fields.
            registerDisposable(singleResponse.applySchedulers().map { response ->
                consumerPhoneNumbers = response.get()
                updatedConsumerPhoneNumbers = null
                response
            }
                    .subscribe({
                        consumerPhoneNumbersUpdateResponse.value = Response.success(it.get())
                    }, {
                        // On error, consumerPhoneNumbers and updatedConsumerPhoneNumbers keep
                        // their previous values.
                        consumerPhoneNumbersUpdateResponse.value = Response.error(it)
                    }))
        }
    }
}
