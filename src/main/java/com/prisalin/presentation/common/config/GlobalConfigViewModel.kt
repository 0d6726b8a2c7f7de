package com.prisalin.presentation.common.config

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.presentation.common.BaseViewModel
import com.prisalin.utils.extensions.asHtml

/**
 * [GlobalConfigViewModel] class that implements [GlobalConfig] interface and [BaseViewModel].
 */
open class GlobalConfigViewModel(val globalConfigManager: GlobalConfigManager): BaseViewModel(),
        GlobalConfig {

    /**
     * Returns the Global Config value given an attribute.
     */
    override fun getAttributeValue(attribute: String): String {
        // A missing cache, attribute or value gives "". Values are passed through asHtml and back
        // to a String.
        return globalConfigManager.cache?.get(attribute)?.value?.asHtml()?.toString() ?: ""
    }

    /**
     * Returns the Global Config value given an attribute when the User is Authenticated.
     */
    override fun getAttributeValuePostLogin(attribute: String): String {
        // Same as getAttributeValue, but reads the post-login cache.
        return globalConfigManager.cachePostLogin?.get(attribute)?.value?.asHtml()?.toString() ?: ""
    }

}
