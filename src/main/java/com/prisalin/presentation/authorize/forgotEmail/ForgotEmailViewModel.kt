/*
 * Drives the recover-email screen by turning one API call into states the screen observes.
 * retrieveEmail publishes loading, asks McmApiService to restore the email for an account number
 * and SSN, and maps the reply through RetrieveEmailMapper. It then publishes success or error into
 * retrieveEmailResponse.
 */
package com.prisalin.presentation.authorize.forgotEmail

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.RetrieveEmail
import com.prisalin.domain.model.authorize.RetrieveEmailMapper
import com.prisalin.domain.model.common.Response
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers
import com.prisalin.utils.extensions.mapResponse

class ForgotEmailViewModel(globalConfigManager: GlobalConfigManager,
                           private val mcmApiService: McmApiService) : GlobalConfigViewModel(globalConfigManager) {

    /**
     * Each retrieveEmail call moves this through loading, then success or error.
     */
    val retrieveEmailResponse = ResponseLiveData<RetrieveEmail>()

    fun retrieveEmail(accountNumber: String, ssn: String) {
        // Set synchronously before the request is built, so the screen sees loading at once.
        retrieveEmailResponse.value = Response.loading()

        mcmApiService.restoreEmail(accountNumber, ssn)
                .mapResponse(RetrieveEmailMapper())
                .applySchedulers()
                .subscribe({ retrieveEmailResponse.value = Response.success(it.get()) },
                        { retrieveEmailResponse.value = Response.error(it) })
                .registerDisposable()
    }
}
