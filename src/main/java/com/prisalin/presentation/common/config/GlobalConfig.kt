package com.prisalin.presentation.common.config

/**
 * [GlobalConfig] interface.
 * Gives access to Global Config values.
 */
interface GlobalConfig {
    /**
     * Returns the Global Config value given an attribute.
     */
    fun getAttributeValue(attribute: String): String

    /**
     * Returns the Global Config value given an attribute when the User is Authenticated.
     */
    fun getAttributeValuePostLogin(attribute: String): String
}
