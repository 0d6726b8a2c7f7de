/*
 * Loads the global config before and after login and reports each load on its own ResponseLiveData
 * for the welcome screen to observe: loading, then success or error. The loaded config itself is
 * dropped, since only whether the load completed matters. On success the LiveData carries a
 * UserSession instead. Each subscription is handed to registerDisposable from the parent view
 * model.
 */
package com.prisalin.presentation.welcome

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.domain.model.common.Response
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers

class WelcomeViewModel(
    globalConfigManager: GlobalConfigManager,
    private val sessionManager: SessionManager
) : GlobalConfigViewModel(globalConfigManager) {

    companion object {
        private const val PRE_LOGIN = "PreLogin"
        private const val POST_LOGIN = "PostLogin"
    }

    val configResponse = ResponseLiveData<UserSession>()

    val configResponsePostLogin = ResponseLiveData<UserSession>()

    /**
     * Set by WelcomeActivity once its opening transition has ended.
     */
    var screenTransitionFinished = false

    /**
     * AUTHORIZED when a session was restored at start, so the post-login config is loaded next.
     */
    fun loadConfig() {
        // Results are observed on the main thread, so the success and error values are set there.
        // The loading value is set as soon as the call is subscribed.
        globalConfigManager.get("", PRE_LOGIN)
                .ignoreElement()
                .applySchedulers()
                .doOnSubscribe { configResponse.value = Response.loading() }
                .subscribe(
                        {
                            // The session is checked when the load completes, not when it starts.
                            configResponse.value = Response.success(if (sessionManager.isSessionActive()) UserSession.AUTHORIZED else UserSession.UNAUTHORIZED)
                        },
                        { configResponse.value = Response.error(it) }
                )
                .registerDisposable()
    }

    fun loadConfigPostLogin() {
        // Success is always AUTHORIZED, whatever the session state.
        globalConfigManager.getPostLogin("", POST_LOGIN)
                .ignoreElement()
                .applySchedulers()
                .doOnSubscribe { configResponsePostLogin.value = Response.loading() }
                .subscribe(
                        { configResponsePostLogin.value = Response.success(UserSession.AUTHORIZED) },
                        { configResponsePostLogin.value = Response.error(it) }
                )
                .registerDisposable()
    }
}
