/*
 * Loads the account summary for the lateinit `account`, which must be set before any method here
 * runs. The feature toggles are fetched first, then the payment plans and the optional media are
 * zipped into one result. That result fills paymentPlan, paymentTransactionsResponse and
 * mediaResponse, and progressResponse tracks the whole load. loadingStatus stops a second load of
 * the same account from starting while one is running.
 */
package com.prisalin.presentation.main.summary

import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.MediaManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.media.SSCMedia
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers
import com.prisalin.utils.extensions.isNullOrEmpty
import com.prisalin.utils.functions.Optional
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import kotlinx.coroutines.experimental.launch

class SummaryViewModel(
    globalConfigManager: GlobalConfigManager,
    private val paymentPlanManager: PaymentPlanManager,
    internal val featureToggleManager: FeatureToggleManager,
    internal val mediaManager : MediaManager,
    val user: User
) : GlobalConfigViewModel(globalConfigManager) {

    /**
     * Set as a side effect inside the zip: the first returned plan, or null when none came back.
     */
    var paymentPlan: PaymentPlan? = null
    val progressResponse = ResponseLiveData<Any>()
    val paymentTransactionsResponse = ResponseLiveData<List<PaymentTransaction>>()
    val mediaResponse = ResponseLiveData<SSCMedia>()

    var isDataShouldBeReloaded = true
    var isDataHasBeenInitialized = false

    /**
     * Keyed by account number: true while a load is running, false after it succeeds or fails.
     * loadData clears the map before adding its own entry, so after a call it holds one entry.
     */
    internal val loadingStatus = HashMap<String,Boolean>()

    lateinit var account: Account

    /**
     * Cache lookup uses the primary and secondary account numbers together.
     */
    fun isDataCached(): Boolean {
        return paymentPlanManager.isPresentInCache(account.accountNumber, account.secondaryAccountNumber)
    }

    /**
     * Each toggle check is made for the current account, so it reads toggles for whichever account
     * is set at call time.
     */
    fun isMediaEnabled() = featureToggleManager.isFeatureEnabled(account, "MEDIA")
    fun isEditCardEnabled() = featureToggleManager.isFeatureEnabled(account, "EDIT_PAYMENT_CC_DC")
    fun isEditCheckingAccountEnabled() = featureToggleManager.isFeatureEnabled(account, "EDIT_PAYMENT_ACH")

    fun loadData() {
        // Returns only when this account's flag is true; a missing flag or false lets the load go
        // ahead.
        if (loadingStatus[account.accountNumber]!=null && loadingStatus[account.accountNumber]!!) {
           return
        }

        // The earlier subscriptions are disposed and all flags dropped, so an unfinished load of
        // another account cannot block this one.
        disposeAll()
        loadingStatus.clear()

        val platform = account.platform
        val accountNumber = account.accountNumber
        val secondaryAccountNumber = account.secondaryAccountNumber

        progressResponse.value = Response.loading()
        loadingStatus[accountNumber] = true

        val paymentPlanRequest =
            //COGENT accounts get an empty payment plan list instead of a request
            if(account.platform?.equals("COGENT" , true)==true){
               // The platform match ignores case. The empty list reaches the zip below, which
               // clears paymentPlan and publishes no transactions.
               Single.create<List<PaymentPlan>>{ emitter -> emitter.onSuccess(listOf())}
            } else{
                paymentPlanManager.get(platform, accountNumber, secondaryAccountNumber)
            }

        // Single.just evaluates its argument at once, so the toggle fetch runs inside this
        // coroutine before flatMap. isMediaEnabled can then read the fetched toggles.
        launch {
            //Get feature toggles
            val disposable = Single.just(featureToggleManager.get("",accountNumber, secondaryAccountNumber))
                .flatMap {
                    //Toggle features are ready here
                    val mediaRequest =
                        if(isMediaEnabled()){
                            mediaManager.get(platform,accountNumber,secondaryAccountNumber)
                        }else{
                            // When media is off, an empty Optional still gives zip its second
                            // source, so the plans alone still produce a result.
                            Single.just(Optional.empty<SSCMedia>())
                        }

                    // zip emits only after both sources succeed; a failure in either source goes
                    // to the error consumer.
                    return@flatMap Single.zip(
                        paymentPlanRequest,
                        mediaRequest,
                        BiFunction<List<PaymentPlan>, Optional<SSCMedia>,ZippedResponse> { paymentPlanResponse, sscMedia ->
                            val transactions:List<PaymentTransaction> = if (paymentPlanResponse.isNullOrEmpty()){
                                paymentPlan = null
                                listOf()
                            } else {
                                // Only the first plan is kept; with no plans, paymentPlan is
                                // cleared.
                                paymentPlan = paymentPlanResponse[0]
                                // A first plan whose transactions are null throws here. The error
                                // consumer receives it, so the failure shows on progressResponse.
                                paymentPlanResponse[0].transactions!!
                            }

                            return@BiFunction ZippedResponse(transactions,sscMedia.get())
                        }
                    )
            }
                .applySchedulers()
                .subscribe( Consumer<ZippedResponse> {
                    // Data is published before progress turns to success, so observers reacting to
                    // progress find the data already set.
                    paymentTransactionsResponse.value = Response.success(it.paymentTransactions)
                    mediaResponse.value = Response.success(it.media)
                    progressResponse.value = Response.success()
                    loadingStatus[accountNumber] = false
                }, Consumer<Throwable> {
                        // On failure only progress changes; the transactions and media keep their
                        // previous values.
                        progressResponse.value = Response.error(it)
                        loadingStatus[accountNumber] = false
                })
            registerDisposable(disposable)
        }
    }

}
