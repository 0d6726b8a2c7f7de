/*
 * Prepares and submits a payment plan for one offer on one account. There are two ways in.
 * loadPaymentTransactions asks the API for a proposed plan and publishes it, while setPaymentPlan
 * takes a ready plan, builds the create request from it and moves the screen to the confirmation
 * step. createPaymentPlan sends that stored request and fails unless setPaymentPlan ran first.
 * Each call reports to its own ResponseLiveData as loading, then success or error.
 */
package com.prisalin.presentation.main.paymentPlan.create

import com.prisalin.data.McmApiService
import com.prisalin.data.model.consumer.RegisterConsumerEntity
import com.prisalin.data.model.offers.OfferEntity
import com.prisalin.data.model.paymentPlan.CreatePaymentPlanRequestEntity
import com.prisalin.data.model.paymentPlan.MakeAPaymentRequest
import com.prisalin.data.model.paymentPlan.PaymentPlanResponse
import com.prisalin.data.model.paymentPlan.PaymentTransactionsRequest
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.offers.Offer
import com.prisalin.domain.model.paymentPlan.OptionalPaymentPlanMapper
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.domain.model.paymentPlan.PaymentPlanCreated
import com.prisalin.domain.model.paymentPlan.PaymentPlanCreatedMapper
import com.prisalin.domain.model.paymentPlan.PaymentPlanEntityMapper
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers
import com.prisalin.utils.extensions.mapResponse

import java.util.Date

class CreatePaymentPlanViewModel(
        globalConfigManager: GlobalConfigManager,
        private val paymentPlanManager: PaymentPlanManager,
        private val mcmApiService: McmApiService,
        val user: User
) : GlobalConfigViewModel(globalConfigManager) {


    /**
     * Both offer and account must be assigned before either network method runs. Reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var offer: Offer
    lateinit var account: Account
    /**
     * This stays null until setPaymentPlan runs, and its presence is the confirmation-step flag.
     */
    private var makeAPaymentRequest: MakeAPaymentRequest? = null

    val paymentPlanResponse = ResponseLiveData<PaymentPlan>()
    val createPaymentPlanResponse = ResponseLiveData<PaymentPlanCreated>()
    /**
     * No method in this class assigns it. The analytics read its down payment.
     */
    var currentPaymentPlan: PaymentPlan? = null

    fun isPaymentPlanCreateConfirmation() = makeAPaymentRequest != null

    /**
     * The plan is mapped to its entity form and paired with a blank consumer entity. It is then
     * published as a success at once, with no network call.
     */
    fun setPaymentPlan(paymentPlan: PaymentPlan) {
        val paymentPlanEntity = PaymentPlanEntityMapper().apply(paymentPlan)
        val createPaymentPlanRequestEntity = CreatePaymentPlanRequestEntity(paymentPlanEntity)


        makeAPaymentRequest = MakeAPaymentRequest(
                createPaymentPlanRequestEntity,
                RegisterConsumerEntity()
        )

        paymentPlanResponse.value = Response.success(paymentPlan)
    }

    fun loadPaymentTransactions(numberOfMonths: Int, startDate: Date, amountToPay: String = "") {
        // Earlier subscriptions are cleared first so that a slower, older fetch cannot overwrite
        // the result of a newer one.
        disposeAll()
        val goodFaithAmount = offer.goodFaithAmount
        val offerEntity = OfferEntity(
                offerId = offer.id,
                offerType = offer.offerType,
                discountPercentage = offer.discountPercentage,
                numberOfMonths = numberOfMonths,
                goodFaithAmount = goodFaithAmount
        )
        val paymentTransactionsRequest = PaymentTransactionsRequest(
                account.currentBalance,
                account.accountNumber,
                amountToPay,
                offerEntity,
                startDate
        )

        val single = mcmApiService.fetchPaymentTransactions(account.platform, paymentTransactionsRequest)
                .map(PaymentPlanResponse::data)
                .map(OptionalPaymentPlanMapper())

        val disposable = applySchedulers(single)
                .doOnSubscribe { paymentPlanResponse.value = Response.loading() }
                .subscribe({
                    val paymentPlan = it.get()
                    // Attaching the offer lets the published plan carry the offer it was priced
                    // for.
                    paymentPlan.offer = offer
                    paymentPlanResponse.value = Response.success(paymentPlan)
                }, { error ->
                    paymentPlanResponse.value = Response.error(error)
                })

        // Registering the subscription lets the next disposeAll call cancel it.
        registerDisposable(disposable)
    }

    fun createPaymentPlan() {
        // Calling this before setPaymentPlan fails at once, before any request or loading state.
        if (makeAPaymentRequest == null) {
            throw IllegalStateException()
        }


        val single = mcmApiService.createPaymentPlan(account.platform, makeAPaymentRequest!!)
        val disposable = applySchedulers(single.mapResponse(PaymentPlanCreatedMapper()))
                .doOnSubscribe { createPaymentPlanResponse.value = Response.loading() }
                .subscribe({
                    // The cache entry is removed on every successful response, before the body's
                    // success flag is checked.
                    paymentPlanManager.removeFromCache(account.accountNumber, account.secondaryAccountNumber)
                    val paymentPlanCreated = it.get()
                    // A null body or a false success flag is reported as an error with a bare
                    // IllegalStateException.
                    if (paymentPlanCreated != null && paymentPlanCreated.success) {
                        createPaymentPlanResponse.value = Response.success(paymentPlanCreated)
                    } else {
                        createPaymentPlanResponse.value = Response.error(IllegalStateException())
                    }
                }, { error ->
                    createPaymentPlanResponse.value = Response.error(error)
                })

        registerDisposable(disposable)
    }


}
