/*
 * Sends a new password to the API together with the OTP code and consumer id from an earlier
 * validation step. resetPwdResponse moves to loading first. It then becomes success when the
 * completable finishes, or error with the thrown cause. The subscription is handed to
 * registerDisposable.
 */
package com.prisalin.presentation.authorize.changePwd

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.AccountValidateInfo
import com.prisalin.domain.model.authorize.ResetPwdRequest
import com.prisalin.domain.model.authorize.ResetPwdRequestEntityMapper
import com.prisalin.domain.model.common.Response
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers

import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class ResetPwdViewModel(
    globalConfigManager: GlobalConfigManager,
    private val mcmApiService: McmApiService
) : GlobalConfigViewModel(globalConfigManager) {

    val resetPwdResponse = ResponseLiveData<Any>()
    /**
     * Must be assigned before resetPwd is called, or UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var accountValidateInfo: AccountValidateInfo

    fun resetPwd(newPassword: String) {
        // Set synchronously, so observers see loading before any network work starts.
        resetPwdResponse.value = Response.loading()
        val completable = Single.just(ResetPwdRequest(
            newPassword,
            accountValidateInfo.otpCode,
            accountValidateInfo.consumerId.toString()
        ))
            .map(ResetPwdRequestEntityMapper())
            .flatMapCompletable {
                // The call only signals completion, so success carries no payload.
                mcmApiService.resetPassword(it)
            }

        registerDisposable(completable.applySchedulers()
            .subscribe(
                Action { resetPwdResponse.value = Response.success() },
                Consumer { resetPwdResponse.value = Response.error(it) }
            ))
    }
}
