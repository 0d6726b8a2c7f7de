/*
 * Drives adding a payment card in two steps. loadCodes fetches a transaction id and a security
 * token from McmApiService for the account and stores them. createPayment then needs both: it
 * sends card validation and payment creation to BluefinApiService together and merges the two
 * responses into one container. Each step reports loading, success or error through its own
 * ResponseLiveData, and each has a flag that feeds isLoading. account must be set before either
 * call, since both read it.
 */
package com.prisalin.presentation.main.paymentMethod.creditCard

import com.prisalin.data.BluefinApiService
import com.prisalin.data.McmApiService
import com.prisalin.data.model.payment.PaymentRequestBody
import com.prisalin.data.model.payment.PaymentResponse
import com.prisalin.data.model.paymentMethod.ValidateCreditCardRequest
import com.prisalin.data.model.paymentMethod.ValidateCreditCardResponse
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.payment.SecToken
import com.prisalin.domain.model.payment.SecTokenMapper
import com.prisalin.domain.model.payment.TranId
import com.prisalin.domain.model.payment.TranIdMapper
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers
import com.prisalin.utils.extensions.mapResponse
import com.prisalin.utils.functions.Optional

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class AddCreditCardViewModel(
    globalConfigManager: GlobalConfigManager,
    private val mcmApiService: McmApiService,
    private val bluefinApiService: BluefinApiService,
    private val featureToggleManager: FeatureToggleManager,
    val user: User
) : GlobalConfigViewModel(globalConfigManager) {

    /**
     * Must be assigned before loadCodes, createPayment or isSavingEnabled, because reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var account: Account

    lateinit var paymentPlan: PaymentPlan

    val codesGenerationResponse = ResponseLiveData<Any>()

    val createPaymentResponse = ResponseLiveData<CreatePaymentPlanContainer>()

    private var isExistingPaymentPlan: Boolean = false

    private var isLoading: Boolean = false

    private var isCreationInProgress: Boolean = false

    /**
     * True while codes are loading or a payment is being created, so the screen can tell that
     * either request is still pending.
     */
    fun isLoading(): Boolean = isLoading || isCreationInProgress

    private var tranId: TranId? = null

    private var secToken: SecToken? = null

    fun isExistingPaymentPlan(): Boolean = isExistingPaymentPlan

    fun setExistingPaymentPlan(value: Boolean) {
        isExistingPaymentPlan = value
    }

    // Fetches the transaction id and security token required before a payment can be created
    fun loadCodes() {
        // Skips a second request while one is in flight. The flag is set before subscribing and
        // cleared in both outcomes.
        if (isLoading) return

        val transId = mcmApiService.generateTranId(account.platform).mapResponse(TranIdMapper())
        val token = mcmApiService.generateSecToken(account.accountNumber, account.platform).mapResponse(SecTokenMapper())

        codesGenerationResponse.value = Response.loading()
        isLoading = true

        // zip runs the function only when both calls succeed. If either call fails, the error
        // branch runs and any codes stored earlier stay unchanged.
        Single.zip(transId, token, BiFunction { tId: Optional<TranId>, sToken: Optional<SecToken> ->
                this.tranId = tId.get()
                this.secToken = sToken.get()
            }
        ).applySchedulers()
            .subscribe({
                codesGenerationResponse.value = Response.success()
                isLoading = false
            },
                {
                    codesGenerationResponse.value = Response.error(it)
                    isLoading = false
                }
            ).run { registerDisposable(this) }
    }

    fun createPayment(cardNumber: String, expirationDate: String, cvv2: String, firstName: String, lastName: String, saveFlag: Boolean) {
        // loadCodes must have succeeded first. Otherwise this throws before any request is built.
        if (secToken == null || tranId == null) throw IllegalStateException()

        val validateAndTokenize = bluefinApiService.validateCreditCard(secToken!!.token,
            ValidateCreditCardRequest(cardNumber, false, false)
        )

        // Both requests use the same secToken. The payment body carries the card data together
        // with the tranId stored by loadCodes.
        val createPayment = bluefinApiService.createPayment(secToken!!.token,
            PaymentRequestBody(account.accountNumber,
                "TOKENIZE", "SSC", cardNumber, "0",
                expirationDate, cvv2, firstName, lastName, saveFlag, tranId!!.id))

        // Card validation and payment creation run together; both results are combined
        Single.zip(validateAndTokenize, createPayment, BiFunction { validateCreditCardResponse: ValidateCreditCardResponse, paymentResponse: PaymentResponse ->
                CreatePaymentPlanContainer(validateCreditCardResponse, paymentResponse)
            })
            .applySchedulers()
            .doOnSubscribe {
                // Set on subscription, so the loading state is published before either request
                // completes. The subscribe callbacks clear the flag on success and on error.
                isCreationInProgress = true
                createPaymentResponse.value = Response.loading()
            }
            .subscribe(
                {
                    isCreationInProgress = false

                    createPaymentResponse.value = Response.success(it)
                },
                {
                    isCreationInProgress = false
                    createPaymentResponse.value = Response.error(it)
                }
            ).run {
                registerDisposable(this)
            }
    }

    /**
     * Reads the SAVE_CARD_PAYMENT toggle for the current account, so account must already be set.
     */
    fun isSavingEnabled(): Boolean = featureToggleManager.isFeatureEnabled(account, "SAVE_CARD_PAYMENT")
}
