package com.prisalin.utils.validator

/**
 * Validates one input field and shows or clears its error.
 */
interface FieldValidator {

    /**
     * Id of the validated field; validators are registered under it.
     */
    val fieldId: Int

    /**
     * Shows the error of an invalid value, clears it for a valid one, and tells whether the value
     * is valid.
     */
    fun validate(): Boolean

    fun hideError()

    /**
     * Called on the first invalid field when several fields are validated together.
     */
    fun notifyFirstErrorInErrorSet()
}
