package com.prisalin.utils.customtabs

import android.content.Context
import android.net.Uri
import android.support.customtabs.CustomTabsIntent

object CustomTabsHelper {

    /**
     * Opens url in a Custom Tab (or the browser when no Custom Tabs service is installed). Nothing
     * happens without a context, e.g. from a detached fragment.
     */
    fun browseUrl(context: Context?, url: String) {
        context ?: return
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
    }
}
