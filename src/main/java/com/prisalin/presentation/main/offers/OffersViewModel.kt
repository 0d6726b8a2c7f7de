/*
 * Fetches offers for the set account and publishes loading, then success or error, through
 * offersResponse for observers to read.
 */
package com.prisalin.presentation.main.offers

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.OffersManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.offers.Offer
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers

class OffersViewModel(
        globalConfigManager: GlobalConfigManager,
        private val offersManager: OffersManager
) : GlobalConfigViewModel(globalConfigManager) {

    /**
     * Must be set before loadData is called, or reading it throws.
     */
    lateinit var account: Account
    val offersResponse = ResponseLiveData<List<Offer>>()

    fun loadData() {
        offersResponse.value = Response.loading()

        val accountNumber = with(account) { Triple(platform, accountNumber, secondaryAccountNumber) }
        // The current balance goes to the manager as text, built by string interpolation.
        val disposable = offersManager.get(accountNumber.first, accountNumber.second, accountNumber.third, "${account.currentBalance}")
            .applySchedulers()
            .subscribe(
                { offersResponse.value = Response.success(it) },
                { offersResponse.value = Response.error(it) }
            )
        // The subscription is handed to the base class rather than kept here, and each call to
        // loadData starts and registers a new request.
        registerDisposable(disposable)
    }
}
