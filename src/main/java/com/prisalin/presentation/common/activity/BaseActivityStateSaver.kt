/*
 * Writes BaseActivity's mIsBackArrowEnabled into the state Bundle and reads it back, under the key
 * MIsBackArrowEnabled, through StateSaver's InjectionHelper.
 */
package com.prisalin.presentation.common.activity

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// StateSaver finds this class by its name
class `BaseActivity$$StateSaver`<T : BaseActivity> : Injector.Object<T>() {
    override fun save(activity: T, bundle: Bundle) {
        HELPER.putBoolean(bundle, "MIsBackArrowEnabled", activity.mIsBackArrowEnabled)
    }

    override fun restore(activity: T, bundle: Bundle) {
        activity.mIsBackArrowEnabled = HELPER.getBoolean(bundle, "MIsBackArrowEnabled")
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper is named after BaseActivity's class name plus $$StateSaver, which matches
         * this class's name.
         */
        private val HELPER = InjectionHelper(BaseActivity::class.java.name + "\$\$StateSaver", BUNDLERS)
    }
}
