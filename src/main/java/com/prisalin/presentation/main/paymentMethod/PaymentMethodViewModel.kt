/*
 * Holds the state behind the payment-method screen: the account, the loaded payment plan and the
 * transaction being edited, which callers set before calling the loaders. Three operations each
 * publish loading, success or error into their own ResponseLiveData: a feature-toggle load through
 * FeatureToggleManager, a fetch of saved payment methods from McmApiService, and a payment plan
 * update. Every subscription is handed to registerDisposable. The update path builds an
 * UpdatePaymentPlan, sends it, and then evicts the account's cached plan through
 * PaymentPlanManager, while a flag blocks repeat submissions.
 */
package com.prisalin.presentation.main.paymentMethod

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.paymentMethod.PaymentMethodMapper
import com.prisalin.domain.model.paymentPlan.PaymentMethod
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.domain.model.paymentPlan.UpdatePaymentPlan
import com.prisalin.domain.model.paymentPlan.UpdatePaymentPlanEntityMapper
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers

import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.Collections

class PaymentMethodViewModel(globalConfigManager: GlobalConfigManager,
                             private val mcmApiService: McmApiService,
                             private val paymentPlanManager: PaymentPlanManager,
                             private val featureToggleManager: FeatureToggleManager,
                             private val user: User): GlobalConfigViewModel(globalConfigManager) {

    /**
     * Must be assigned before any method here runs, because each reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var account: Account
    var paymentPlan: PaymentPlan? = null
    /**
     * When non-null, an existing plan is being edited: the saved-method loader only fetches with
     * it set, and updatePaymentPlan requires it.
     */
    var editingTransaction: PaymentTransaction? = null
    val paymentMethodsResponse = ResponseLiveData<List<PaymentMethod>>()
    val updatePaymentPlanResponse = ResponseLiveData<Void>()
    val featureToggleManagerResponse = ResponseLiveData<Void>()
    /**
     * Guards updatePaymentPlan against re-entry; it is set before subscribing and cleared in both
     * callbacks, so a failed update still allows a retry.
     */
    private var isPaymentPlanUpdating = false

    val isExistingPaymentPlan: Boolean
        get() = editingTransaction != null

    /**
     * Uses the same two account numbers that loadFeatureToggleManagerData passes to the manager.
     */
    fun isFeatureToggleManagerPresentInCache(): Boolean = featureToggleManager.isPresentInCache(account.accountNumber, account.secondaryAccountNumber)

    fun loadFeatureToggleManagerData() {
        val platform = account.platform
        val accountNumber = account.accountNumber
        val secondaryAccountNumber = account.secondaryAccountNumber

        featureToggleManagerResponse.value = Response.loading()
        // ignoreElement discards the fetched toggle data, so only completion or failure reaches
        // the LiveData, as a success without a value.
        registerDisposable(featureToggleManager.get(platform, accountNumber, secondaryAccountNumber)
                .ignoreElement()
                .applySchedulers()
                .subscribe(Action { featureToggleManagerResponse.value = Response.success() },
                        Consumer<Throwable> { featureToggleManagerResponse.value = Response.error(it) })
        )
    }

    fun loadSavedPaymentMethodsForEditingTransaction() {
        // With no transaction being edited, an empty list is published as success and no request
        // is made.
        if (editingTransaction == null) {
            paymentMethodsResponse.value = Response.success(Collections.emptyList<PaymentMethod>())
            return
        }

        // Runs before registerDisposable below, so the fetch about to be registered is not among
        // what it releases.
        disposeAll()
        val platform = account.platform

        // The third argument is true only when no plan is loaded. data.paymentMethodsList is
        // flattened, each item is mapped by PaymentMethodMapper, and the items are regathered by
        // toList, so an empty list still ends as an empty success. Loading is published from
        // doOnSubscribe, once subscription happens.
        registerDisposable(mcmApiService.fetchSavedPaymentMethods(platform, account.accountNumber, paymentPlan == null)
                .map({ it.data })
                .map({ it.paymentMethodsList })
                .toObservable()
                .flatMapIterable({ it })
                .map(PaymentMethodMapper())
                .toList()
                .applySchedulers()
                .doOnSubscribe({ paymentMethodsResponse.value = Response.loading() })
                .subscribe(Consumer<List<PaymentMethod>> { paymentMethodsResponse.value = Response.success(it) },
                        Consumer<Throwable> { paymentMethodsResponse.value = Response.error(it) })
        )
    }

    fun updatePaymentPlan(newPaymentMethod: PaymentMethod) {
        // A call made while an earlier update is pending is dropped silently.
        if (isPaymentPlanUpdating) return
        // A missing plan or transaction throws before the flag is set, so the guard is not left
        // stuck.
        if (paymentPlan == null || editingTransaction == null)
            throw IllegalStateException()

        val platform = account.platform
        // The request carries the plan's current method next to the new one, and it lists only the
        // edited transaction.
        val paymentMethod = paymentPlan!!.paymentMethod
        val mcmAccountId = paymentPlan!!.mcmAccountNumber
        val accountNumber = account.accountNumber
        val secondaryAccountNumber = account.secondaryAccountNumber
        val savedBy: String? = user.user
        val application = "ssc-mcmpaynativeapp"
        val appVersion = "Android"
        val plan = UpdatePaymentPlan(paymentMethod, mcmAccountId, newPaymentMethod,
                listOf(editingTransaction!!), savedBy, application, appVersion)

        updatePaymentPlanResponse.value = Response.loading()
        isPaymentPlanUpdating = true

        // Wrapping the plan in a Single runs the entity mapping inside the chain, so a mapping
        // error reaches the error callback just as a request failure does. The cache is only
        // evicted after the update completes, so a failed update leaves the cached plan in place.
        registerDisposable(Single.just<UpdatePaymentPlan>(plan)
                .map(UpdatePaymentPlanEntityMapper())
                .flatMapCompletable({ mcmApiService.updatePaymentPlan(platform, it) })
                .andThen(CompletableSource { e ->
                    paymentPlanManager.removeFromCache(accountNumber, secondaryAccountNumber)
                    // Completing by hand is needed; without it the chain never finishes, and
                    // neither the success value nor the flag reset would happen.
                    e.onComplete()
                })
                .applySchedulers()
                .subscribe(Action {
                    updatePaymentPlanResponse.value = Response.success()
                    isPaymentPlanUpdating = false
                }, Consumer<Throwable> {
                    updatePaymentPlanResponse.value = Response.error(it)
                    isPaymentPlanUpdating = false
                })
        )
    }
}
