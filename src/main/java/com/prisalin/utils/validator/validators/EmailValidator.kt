package com.prisalin.utils.validator.validators

import android.util.Patterns

/**
 * The value must be an email address.
 */
class EmailValidator(errorMessage: String) : StringValidator(errorMessage) {
    override fun isValid(value: String) = Patterns.EMAIL_ADDRESS.matcher(value).matches()
}
