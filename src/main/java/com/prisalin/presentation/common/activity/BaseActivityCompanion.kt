/*
 * Base for activity companions. Given activityClass, it builds explicit launch intents, with or
 * without extras, and derives TAG from the class's simple name.
 */
package com.prisalin.presentation.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlin.reflect.KClass

abstract class BaseActivityCompanion<T : Activity> {
    val TAG: String
        get() = this.activityClass.simpleName!!

    abstract val activityClass: KClass<T>

    fun createIntent(context: Context?): Intent {
        return Intent(context, this.activityClass.java)
    }


    fun createIntent(context: Context?, data: Bundle): Intent {
        return Intent(context, this.activityClass.java)
                .putExtras(data)
    }

    protected open fun readBundle(activity: T) {}
}
