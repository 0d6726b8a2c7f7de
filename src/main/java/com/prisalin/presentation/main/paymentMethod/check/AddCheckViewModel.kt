/*
 * Loads consumer states and validates routing numbers for the add-check screen through
 * McmApiService, then feeds the results into observable ResponseLiveData holders. Each request is
 * registered as a disposable and runs with applySchedulers. When the request is subscribed, it
 * sets a loading state, followed by success or error. The account must be assigned before any of
 * these calls, because each one reads account.
 */
package com.prisalin.presentation.main.paymentMethod.check

import com.prisalin.data.BluefinApiService
import com.prisalin.data.McmApiService
import com.prisalin.data.model.routingNumber.ValidateRoutingNumberRequest
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.domain.model.routingNumber.RoutingNumberValidationResult
import com.prisalin.domain.model.routingNumber.RoutingNumberValidationResultMapper
import com.prisalin.domain.model.states.ConsumerState
import com.prisalin.domain.model.states.ConsumerStateMapper
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers
import com.prisalin.utils.extensions.mapListResponse
import com.prisalin.utils.extensions.mapResponse

class AddCheckViewModel(
    globalConfigManager: GlobalConfigManager,
    private val mcmApiService: McmApiService,
    private val bluefinApiService: BluefinApiService,
    private val featureToggleManager: FeatureToggleManager,
    val user: User
) : GlobalConfigViewModel(globalConfigManager) {

    val consumerStatesResponse = ResponseLiveData<List<ConsumerState>>()
    val routingNumberValidationResponse =
        ResponseLiveData<RoutingNumberValidationResult>()

    /**
     * This is a lateinit property, so reading it from fetchStates, validateRoutingNumber or
     * isSavingEnabled before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var account: Account
    lateinit var paymentPlan: PaymentPlan
    var isExistingPaymentPlan: Boolean = false

    fun fetchStates() {
        // Maps the raw state list with ConsumerStateMapper for the account's platform, and
        // publishes loading, then success or error, into consumerStatesResponse.
        registerDisposable(
            mcmApiService.fetchConsumerStates(account.platform)
                .mapListResponse(ConsumerStateMapper())
                .applySchedulers()
                .doOnSubscribe { consumerStatesResponse.value = Response.loading() }
                .subscribe({ states ->
                    consumerStatesResponse.value = Response.success(states)
                }, { throwable ->
                    consumerStatesResponse.value = Response.error(throwable)
                })
        )
    }

    fun validateRoutingNumber(routingNumber: String) {
        // Sends the routing number wrapped in ValidateRoutingNumberRequest, maps the reply with
        // RoutingNumberValidationResultMapper, and publishes the unwrapped result or the error
        // into routingNumberValidationResponse.
        registerDisposable(
            mcmApiService.validateRoutingNumber(
                account.platform,
                ValidateRoutingNumberRequest(routingNumber)
            )
                .mapResponse(RoutingNumberValidationResultMapper())
                .applySchedulers()
                .doOnSubscribe { routingNumberValidationResponse.value = Response.loading() }
                .subscribe({ validationResult ->
                    routingNumberValidationResponse.value = Response.success(validationResult.get())
                }, { throwable ->
                    routingNumberValidationResponse.value = Response.error(throwable)
                })
        )
    }

    /**
     * Saving a checking payment is allowed only when the SAVE_CHECKING_PAYMENT toggle is on for
     * this account.
     */
    fun isSavingEnabled() = featureToggleManager.isFeatureEnabled(account, "SAVE_CHECKING_PAYMENT")
}
