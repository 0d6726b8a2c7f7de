/*
 * Holds the chosen account and loads its SOL disclosure, publishing loading, success or error
 * states through solDisclosureResponse for the fragment to observe. The subscription is passed to
 * registerDisposable from GlobalConfigViewModel.
 */
package com.prisalin.presentation.main.accounts

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SOLDisclosureManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.solDisclosure.SolDisclosure
import com.prisalin.domain.model.solDisclosure.SolDisclosuresRequest
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers

class AccountsViewModel(
    globalConfigManager: GlobalConfigManager,
    private val solDisclosureManager: SOLDisclosureManager
) : GlobalConfigViewModel(globalConfigManager) {

    var selectedAccount: Account? = null
    val solDisclosureResponse = ResponseLiveData<SolDisclosure>()

    fun fetchSolDisclosure(account: Account) {
        val platform = account.platform
        val accountNumber = account.accountNumber
        val secondaryAccountNumber = account.secondaryAccountNumber
        // The request carries the account's dates, state, zip, flags and balance; platform and
        // both account numbers go to fetch separately.
        val request = SolDisclosuresRequest(
                account.deliquencyDate,
                account.disclosureType,
                account.consumerState,
                account.solDate,
                account.cbrFlag,
                account.consumerZip,
                account.currentBalance
        )
        // Loading is posted before the call so observers see it first; a repeated fetch overwrites
        // any earlier result.
        solDisclosureResponse.value = Response.loading()
        // map unwraps the fetched value with get(); an exception thrown there also reaches the
        // error callback.
        registerDisposable(solDisclosureManager.fetch(platform, accountNumber, request, secondaryAccountNumber)
            .applySchedulers()
            .map { t -> t.get() }
            .subscribe({ disclosure ->
                solDisclosureResponse.value = Response.success(disclosure)
            }, { e ->
                solDisclosureResponse.value = Response.error(e)
            })
        )
    }
}
