package com.prisalin.utils.validator.validators

import com.prisalin.utils.validator.exceptions.ValidationException

import java.io.Serializable

/**
 * One rule for a text value. Serializable, so a screen can pass its rules to another in a Bundle.
 */
abstract class StringValidator(val errorMessage: String) : Serializable {

    /**
     * Throws a ValidationException carrying errorMessage when the value breaks the rule.
     */
    @Throws(ValidationException::class)
    fun validate(value: String) {
        if (!isValid(value)) {
            throw ValidationException(errorMessage, "${javaClass.simpleName} rejected the value")
        }
    }

    protected abstract fun isValid(value: String): Boolean
}
