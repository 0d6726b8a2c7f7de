/*
 * Drives the forgot-password account check by turning one API call into states the screen
 * observes. validateAccount publishes loading, sends the account number and SSN to
 * resetPasswordValidateAccount, and maps the reply through AccountValidateInfoMapper. It then
 * publishes success or error into restorePwdResponse.
 */
package com.prisalin.presentation.authorize.forgotPwd

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.AccountValidateInfo
import com.prisalin.domain.model.authorize.AccountValidateInfoMapper
import com.prisalin.domain.model.common.Response
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers
import com.prisalin.utils.extensions.mapResponse

class ForgotPwdViewModel(globalConfigManager: GlobalConfigManager,
                         private val mcmApiService: McmApiService
) : GlobalConfigViewModel(globalConfigManager) {

    /**
     * Each validateAccount call moves this through loading, then success or error.
     */
    val restorePwdResponse = ResponseLiveData<AccountValidateInfo>()

    fun validateAccount(accountNumber: String, ssn: String) {
        // Set synchronously before the request is built, so the screen sees loading at once.
        restorePwdResponse.value = Response.loading()

        mcmApiService.resetPasswordValidateAccount(accountNumber, ssn)
                .mapResponse(AccountValidateInfoMapper())
                .applySchedulers()
                .subscribe({ restorePwdResponse.value = Response.success(it.get()) },
                        { restorePwdResponse.value = Response.error(it) })
                .registerDisposable()
    }
}
