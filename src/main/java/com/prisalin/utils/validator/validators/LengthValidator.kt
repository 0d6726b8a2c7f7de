package com.prisalin.utils.validator.validators

/**
 * The value must have from minLength to maxLength characters (both included); with one length
 * given, exactly that many.
 */
class LengthValidator(errorMessage: String, private val minLength: Int, private val maxLength: Int = minLength) :
        StringValidator(errorMessage) {
    override fun isValid(value: String) = value.length in minLength..maxLength
}
