package com.prisalin.utils

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator

/**
 * Attaches the activity's navigator to the cicerone while the activity is resumed, so router
 * commands issued while it is paused wait in the holder until the next resume.
 */
class CiceroneHolder(private val cicerone: Cicerone<*>, private val navigator: Navigator) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        cicerone.navigatorHolder.removeNavigator()
    }
}
