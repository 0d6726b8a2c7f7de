/*
 * Loads the user's payment history and upcoming payment transactions for all of its accounts, then
 * publishes each result through a ResponseLiveData as loading, success or error. Each loader
 * builds one Single per account, zips them into a single combined list and registers the
 * subscription so that disposeAll can cancel it. While a load is running, its account set records
 * which accounts were requested; the set is emptied when the load finishes or fails, and whenever
 * disposeAll runs.
 */
package com.prisalin.presentation.main.payments

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PaymentHistoryManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.paymentPlan.PaymentHistory
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers
import com.prisalin.utils.functions.Optional
import io.reactivex.Single
import io.reactivex.functions.Function

class PaymentsViewModel(globalConfigManager: GlobalConfigManager,
                        private val paymentPlanManager: PaymentPlanManager,
                        private val paymentHistoryManager: PaymentHistoryManager,
                        user: User)
    : GlobalConfigViewModel(globalConfigManager)
{
    /**
     * Starts as the user's accounts but is a var, so the list used by later loads can be replaced.
     */
    var accounts: List<Account> = user.accounts

    /**
     * Accounts whose history or future-payment request is in flight; each loader fills its set
     * before subscribing and clears it on success, error or disposal.
     */
    val accountPastPaymentsThatAreLoading: MutableSet<Account> = hashSetOf()
    val accountFuturePaymentsThatAreLoading: MutableSet<Account> = hashSetOf()

    val futurePaymentsResponse: ResponseLiveData<List<PaymentTransaction>> = ResponseLiveData()
    val paymentHistoryResponse: ResponseLiveData<List<PaymentHistory>> = ResponseLiveData()

    fun loadPaymentHistory() {
        // Cancels any registered subscription from either loader and empties both loading sets
        // before a new load starts.
        disposeAll()

        if (accountPastPaymentsThatAreLoading == accounts)
            return

        // Loading is posted before any request is made, so observers see it even when the
        // empty-list success below follows at once.
        paymentHistoryResponse.value = Response.loading()

        accountPastPaymentsThatAreLoading.clear()
        accountPastPaymentsThatAreLoading.addAll(accounts)

        val singles: MutableList<Single<List<PaymentHistory>>> = mutableListOf()

        for (account in accounts) {
            // One request per account, keyed by platform, account number and secondary account
            // number.
            val single = paymentHistoryManager.get(account.platform, account.accountNumber, account.secondaryAccountNumber)
            singles.add(single)
        }

        // With no accounts the zip is skipped and an empty success is posted directly.
        if (singles.isEmpty()) {
            paymentHistoryResponse.value = Response.success(emptyList())
            return
        }

        // Zip waits for every account's Single and receives their results in the order of the
        // list; the lists are concatenated, so accounts with 2 and 3 entries give 5. If any
        // request fails, the whole zip fails.
        val single = Single.zip(singles, Function<Array<Any>, ArrayList<PaymentHistory>> { t ->
            val histories = arrayListOf<PaymentHistory>()
            t.forEach {
                val paymentHistoryList = it as Collection<PaymentHistory>
                histories.addAll(paymentHistoryList)
            }
            return@Function histories
        })

        val disposable = applySchedulers(single).subscribe({
            paymentHistoryResponse.setValue(Response.success(it))
            accountPastPaymentsThatAreLoading.clear()
        }, {
            paymentHistoryResponse.setValue(Response.error(it))
            accountPastPaymentsThatAreLoading.clear()
        })

        // Registering lets a later disposeAll, including the one at the start of either loader,
        // cancel this subscription.
        registerDisposable(disposable)
    }

    fun loadFuturePayments() {
        disposeAll()

        if (accountFuturePaymentsThatAreLoading == accounts)
            return

        futurePaymentsResponse.setValue(Response.loading())

        accountFuturePaymentsThatAreLoading.clear()
        accountFuturePaymentsThatAreLoading.addAll(accounts)

        val singles: MutableList<Single<List<PaymentTransaction>>> = mutableListOf()

        for (account in accounts) {
            // Accounts on the COGENT platform, matched without regard to case, get no request, so
            // the list can be empty even when accounts is not.
            if (account.platform.equals("COGENT", true))
                continue

            // Only the first plan returned is used; an empty plan list, or a plan whose
            // transactions are null, contributes an empty list.
            val single = paymentPlanManager.get(account.platform, account.accountNumber, account.secondaryAccountNumber)
                    .map { if (it.isEmpty()) Optional.empty<PaymentPlan>() else Optional.of(it[0]) }
                    .map { if (it.isPresent) it.get().transactions ?: emptyList() else emptyList() }
            singles.add(single)
        }

        if (singles.isEmpty()) {
            futurePaymentsResponse.value = Response.success(emptyList())
            return
        }

        val single = Single.zip(singles, Function<Array<Any>, ArrayList<PaymentTransaction>> { t ->
            val transactions = arrayListOf<PaymentTransaction>()
            t.forEach {
                val paymentTransactionList = it as Collection<PaymentTransaction>
                transactions.addAll(paymentTransactionList)
            }
            return@Function transactions
        })

        val disposable = applySchedulers(single).subscribe({
            futurePaymentsResponse.setValue(Response.success(it))
            accountFuturePaymentsThatAreLoading.clear()
        }, {
            futurePaymentsResponse.setValue(Response.error(it))
            accountFuturePaymentsThatAreLoading.clear()
        })

        registerDisposable(disposable)
    }

    /**
     * Clearing the sets after the parent disposal keeps them from listing accounts whose requests
     * were just cancelled.
     */
    override fun disposeAll() {
        super.disposeAll()
        accountFuturePaymentsThatAreLoading.clear()
        accountPastPaymentsThatAreLoading.clear()
    }
}
