/*
 * Backs the email sign-in screen by turning SessionManager and GlobalConfigManager calls into
 * LiveData states that the fragment observes. Sign-in and the terms-of-use status check each
 * publish loading, then success or error, into their own LiveData. The post-login config load
 * publishes only success or error. From construction the view model also forwards each
 * session-expired message from SessionManager's bus to sessionExceptionLiveData.
 */
package com.prisalin.presentation.authorize.signin.email

import android.arch.lifecycle.MutableLiveData
import android.util.Log

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.presentation.welcome.UserSession
import com.prisalin.utils.extensions.applySchedulers

import okhttp3.ResponseBody

class EmailSignInViewModel(
        private val sessionManager: SessionManager,
        globalConfigManager: GlobalConfigManager
) : GlobalConfigViewModel(globalConfigManager) {

    val signInResponse = ResponseLiveData<User>()

    /**
     * Plain MutableLiveData rather than a Response: it carries only the expiry messages forwarded
     * in init.
     */
    val sessionExceptionLiveData = MutableLiveData<String>()

    val configResponse = ResponseLiveData<UserSession>()

    /**
     * Subscribed at construction, so expiry messages reach the screen whether or not any sign-in
     * call is made.
     */
    init {
        sessionManager
                .sessionHasBeenExpiredMessageBus
                .applySchedulers()
                .subscribe { sessionExceptionLiveData.value = it }
                .registerDisposable()
    }

    fun signIn(email: String, password: String) {
        sessionManager
                .signInEmail(email, password)
                .applySchedulers()
                .doOnSubscribe {
                    // Loading is published from doOnSubscribe, when the chain is subscribed,
                    // instead of before the call is built.
                    signInResponse.value = Response.loading()
                }.subscribe(
                        { signInResponse.value = Response.success(it.get()) },
                        { signInResponse.value = Response.error(it) }
                ).registerDisposable()
    }

    fun loadConfig() {
        // Only completion matters here, because ignoreElement drops the config value. On success,
        // isSessionActive is read when the load completes and picks AUTHORIZED or UNAUTHORIZED.
        globalConfigManager.getPostLogin("", "PostLogin")
                .ignoreElement()
                .applySchedulers()
                .subscribe(
                        {
                            configResponse.value = Response.success(if (sessionManager.isSessionActive())  UserSession.AUTHORIZED else UserSession.UNAUTHORIZED)
                        },
                        {
                            configResponse.value = Response.error(it)
                        }
                )
                .registerDisposable()
    }

    /**
     * Holds the raw Retrofit response, leaving the HTTP status and body for the observer to
     * interpret.
     */
    val touStatusResponse = ResponseLiveData<retrofit2.Response<ResponseBody>>()

    //Check the status
    fun getTOUStatus(email: String) {
        sessionManager.getTOUStatus(email)
                .applySchedulers()
                .doOnSubscribe {
                    touStatusResponse.value = Response.loading()
                }
                .subscribe({
                    Log.v("final result", "final result ${it}")
                    touStatusResponse.value = Response.success(it)
                }, { touStatusResponse.value = Response.error(it) })
                .registerDisposable()

    }

}
