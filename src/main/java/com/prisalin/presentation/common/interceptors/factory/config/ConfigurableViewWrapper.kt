/*
 * Gives several view kinds one shared, readable and writable text property over the view it holds.
 */
package com.prisalin.presentation.common.interceptors.factory.config

import android.view.View

abstract class ConfigurableViewWrapper<out T : View>(val view: T) {

    abstract var text: String?
}
