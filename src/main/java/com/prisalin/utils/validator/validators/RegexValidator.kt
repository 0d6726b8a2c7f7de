package com.prisalin.utils.validator.validators

/**
 * The value must match the regex: as a whole when fullMatch, anywhere in it otherwise.
 */
class RegexValidator(errorMessage: String, private val regex: String, private val fullMatch: Boolean) :
        StringValidator(errorMessage) {

    override fun isValid(value: String) =
            if (fullMatch) Regex(regex).matches(value) else Regex(regex).containsMatchIn(value)
}
