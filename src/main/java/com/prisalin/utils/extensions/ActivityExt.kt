/*
 * Extensions on Activity that launch other activities, change system UI flags and run Dagger
 * injection. startNewActivity, startNewRootActivity and the class-based replaceActivity all go
 * through startActivityWithFlags. Both replaceActivity overloads start the next activity and then
 * finish the current one. The status bar helpers change only the light-status-bar bit, while
 * enableFullScreenMode overwrites the whole flag set.
 */
package com.prisalin.utils.extensions

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View

import com.prisalin.presentation.common.activity.BaseActivity

import dagger.android.AndroidInjection

import kotlin.reflect.KClass

fun <T : Activity> Activity.startNewActivity(clazz: KClass<T>, animate: Boolean = true) {
    startActivityWithFlags(clazz, animate)
}

fun <T : Activity> Activity.startNewRootActivity(clazz: KClass<T>, animate: Boolean = true) {
    // NEW_TASK together with CLEAR_TASK clears the existing task, so the started activity becomes
    // the only one in it.
    startActivityWithFlags(clazz, animate, Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TASK)
}

/**
 * Removes the light status bar if it exists using [SYSTEM_UI_FLAG_LIGHT_STATUS_BAR]
 */
fun Activity.clearLightStatusBar() {
    // The light status bar flag is only used on API 23 (M) and later; older versions do nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val flags = window.decorView.systemUiVisibility
        // ANDing with the inverted bit clears only that flag and leaves the other visibility flags
        // as they were.
        window.decorView.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/**
 * Enables the light status bar using [SYSTEM_UI_FLAG_LIGHT_STATUS_BAR]
 */
fun Activity.setLightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
    }
}

fun <T : Activity> Activity.startActivityWithFlags(clazz: KClass<T>, animate: Boolean = false, vararg flags: Int) {
    if (!animate) {
        // Zero for both animation resources disables the transition; here it runs before
        // startActivity.
        overridePendingTransition(0, 0)
    }

    startActivity(Intent(this, clazz.java).apply {
        flags.forEach {
            addFlags(it)
        }
    })
}

fun <T : Activity> Activity.replaceActivity(clazz: KClass<T>, animate: Boolean = true) {
    // animate is not passed on, so it only decides the override made after finish.
    startNewActivity(clazz)
    finish()
    if (!animate) {
        overridePendingTransition(0, 0)
    }
}

fun Activity.replaceActivity(intent: Intent, animate: Boolean = true) {
    startActivity(intent)
    finish()
    if (!animate) {
        overridePendingTransition(0, 0)
    }
}

fun Activity.enableFullScreenMode() {
    // Plain assignment replaces every earlier flag, including a light status bar. With sticky
    // immersive mode, bars swiped into view hide again.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

fun Activity.daggerInject() {
    AndroidInjection.inject(this)
    (this as? BaseActivity)?.setupLifecycleAfterDaggerInject()
}

fun Activity.rootView(): View = findViewById(android.R.id.content)
