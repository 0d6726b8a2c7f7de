package com.prisalin.utils.validator.validators

/**
 * The value must not be empty.
 */
class RequiredValidator(errorMessage: String) : StringValidator(errorMessage) {
    override fun isValid(value: String) = value.isNotEmpty()
}
