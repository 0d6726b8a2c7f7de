package com.prisalin.utils.validator.validators

/**
 * The value must be a number from min to max (both included); a missing bound does not limit.
 */
class RangeValidator(errorMessage: String, private val min: Number? = null, private val max: Number? = null) :
        StringValidator(errorMessage) {

    override fun isValid(value: String): Boolean {
        val number = value.toDoubleOrNull() ?: return false
        return (min == null || number >= min.toDouble()) && (max == null || number <= max.toDouble())
    }
}
