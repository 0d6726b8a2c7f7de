/*
 * Runs the two sign-in requests and the post-login config load as Rx streams. Each stream writes
 * loading, success or error states into LiveData for the screen to observe. Every subscription is
 * passed to registerDisposable from the GlobalConfigViewModel base class.
 */
package com.prisalin.presentation.authorize.signin.other

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.presentation.welcome.UserSession
import com.prisalin.utils.extensions.applySchedulers

class DontHaveLoginViewModel(
    private val sessionManager: SessionManager,
    globalConfigManager: GlobalConfigManager
) : GlobalConfigViewModel(globalConfigManager) {

    companion object {
        private const val RECAPCHA_RESPONSE = "RECAPTCHA_RESPONSE_PLACEHOLDER"
    }

    // Live Data that will contain the sign in response
    val signInResponse = ResponseLiveData<User>()
    /**
     * Only ever set to success or error. No loading state is posted for the config load.
     */
    val configResponse = ResponseLiveData<UserSession>()

    /**
     * Sign-in with account number and SSN. doOnSubscribe posts the loading state before any result
     * arrives. On success, the posted value is user.get(). On failure, the throwable is wrapped as
     * an error.
     */
    fun signIn(accountNumber: String, ssn: String) {
        val signInDisposable =
            sessionManager.signInAccountNumber(accountNumber, ssn)
                .applySchedulers()
                .doOnSubscribe { signInResponse.value = Response.loading() }
                .subscribe(
                    { user -> signInResponse.value = Response.success(user.get()) },
                    { t -> signInResponse.value = Response.error(t) })
        registerDisposable(signInDisposable)
    }

    /**
     * Sign-in with last name, birth month and year, SSN and a reCAPTCHA token. It posts to the
     * same signInResponse as the account-number overload, so the observer cannot tell which flow
     * produced a result.
     */
    fun signIn(
        lastName: String,
        monthOfBirth: String,
        yearOfBirth: String,
        ssn: String,
        recaptchaToken: String
    ) {
        val signInDisposable =
            sessionManager.signInUserData(
                lastName,
                monthOfBirth,
                yearOfBirth,
                ssn,
                recaptchaToken
            )
                .applySchedulers()
                .doOnSubscribe { signInResponse.value = Response.loading() }
                .subscribe(
                    { user -> signInResponse.value = Response.success(user.get()) },
                    { t -> signInResponse.value = Response.error(t) })
        registerDisposable(signInDisposable)
    }

    /**
     * ignoreElement drops the fetched config, so only completion or failure matters. On
     * completion, the session state is read at that moment: an active session posts AUTHORIZED,
     * any other state posts UNAUTHORIZED.
     */
    fun loadConfig() {
        val configDisposable = globalConfigManager
            .getPostLogin("", "PostLogin")
            .ignoreElement()
            .applySchedulers()
            .subscribe(
                {
                    configResponse.value =
                            Response.success(if (sessionManager.isSessionActive()) UserSession.AUTHORIZED else UserSession.UNAUTHORIZED)
                },
                { t -> configResponse.value = Response.error(t) })
        registerDisposable(configDisposable)
    }
}
