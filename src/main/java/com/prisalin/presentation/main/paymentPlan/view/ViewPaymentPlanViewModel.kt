/*
 * Loads and voids the payment plan of one account and reports each step through response live data
 * for a screen to observe. Set account before calling any method, because every method reads its
 * platform or account numbers. loadData keeps the first plan the manager returns in paymentPlan
 * and posts it, while progressResponse tracks loading, success and error. voidPaymentPlan reports
 * through voidPaymentPlanResponse, and both subscriptions go to registerDisposable.
 */
package com.prisalin.presentation.main.paymentPlan.view

import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers

class ViewPaymentPlanViewModel(
        globalConfigManager: GlobalConfigManager,
        private val paymentPlanManager: PaymentPlanManager,
        private val featureToggleManager: FeatureToggleManager
) : GlobalConfigViewModel(globalConfigManager) {

    val voidPaymentPlanResponse = ResponseLiveData<Void>()
    val paymentPlanResponse = ResponseLiveData<PaymentPlan>()
    val progressResponse = ResponseLiveData<Void>()
    /**
     * Holds the last loaded plan. It stays null until the first successful load and keeps its old
     * value if a later load fails.
     */
    var paymentPlan: PaymentPlan? = null
    /**
     * Set from the moment a load starts until its success or error callback runs, so that
     * overlapping loadData calls start no second request.
     */
    private var isDataLoading = false
    lateinit var account: Account

    fun isEditCardEnabled() = featureToggleManager.isFeatureEnabled(account, "EDIT_PAYMENT_CC_DC")

    fun isEditCheckingAccountEnabled() = featureToggleManager.isFeatureEnabled(account, "EDIT_PAYMENT_ACH")

    fun loadData() {
        // A call made while a request is in flight returns at once and posts nothing.
        if (isDataLoading) {
            return
        }

        val platform = account.platform
        val accountNumber = account.accountNumber
        val secondaryAccountNumber = account.secondaryAccountNumber
        progressResponse.value = Response.loading()
        isDataLoading = true

        val paymentPlanSubscription = paymentPlanManager
                .get(platform, accountNumber, secondaryAccountNumber)
                .map { paymentPlanList -> paymentPlanList[0] }
                .applySchedulers()
                .subscribe({ paymentPlan ->
                    this.paymentPlan = paymentPlan
                    paymentPlanResponse.value = Response.success(paymentPlan)
                    progressResponse.value = Response.success()
                    isDataLoading = false
                }, {
                    // Clearing the flag here as well lets the screen call loadData again after a
                    // failure.
                    progressResponse.value = Response.error(it)
                    isDataLoading = false
                })

        registerDisposable(paymentPlanSubscription)
    }

    fun voidPaymentPlan() {
        val platform = account.platform
        val accountNumber = account.accountNumber
        val secondaryAccountNumber = account.secondaryAccountNumber

        val voidPaymentPlanSubscription = paymentPlanManager
                .voidPaymentPlan(platform, accountNumber, secondaryAccountNumber)
                .applySchedulers()
                .doOnSubscribe { voidPaymentPlanResponse.value = Response.loading() }
                .subscribe({
                    voidPaymentPlanResponse.value = Response.success()
                }, { exception ->
                    voidPaymentPlanResponse.value = Response.error(exception)
                })

        registerDisposable(voidPaymentPlanSubscription)

    }

    fun clearPaymentPlanCache() {
        val accountNumber = account.accountNumber
        val secondaryAccountNumber = account.secondaryAccountNumber

        // Unlike the other calls, the cache entry is keyed only by the two account numbers,
        // without the platform.
        paymentPlanManager.removeFromCache(accountNumber, secondaryAccountNumber)
    }
}
