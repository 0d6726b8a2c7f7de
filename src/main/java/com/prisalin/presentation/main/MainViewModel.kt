/*
 * Forwards session-expired messages from the session manager's bus into LiveData for the screen to
 * observe, then clears the session.
 */
package com.prisalin.presentation.main

import android.arch.lifecycle.MutableLiveData

import com.prisalin.domain.managers.SessionManager
import com.prisalin.presentation.common.BaseViewModel
import com.prisalin.utils.extensions.applySchedulers

class MainViewModel(private val sessionManager: SessionManager) : BaseViewModel() {

    val sessionExceptionLiveData = MutableLiveData<String>()

    init {
        registerDisposable(sessionManager.sessionHasBeenExpiredMessageBus
                .applySchedulers()
                .subscribe { sessionExpiredMsg ->
                    sessionExceptionLiveData.value = sessionExpiredMsg
                    // Clearing happens after the message is posted, so observers still receive it.
                    sessionManager.clearSession()
                })
    }
}
