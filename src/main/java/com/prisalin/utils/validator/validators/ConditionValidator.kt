package com.prisalin.utils.validator.validators

/**
 * Invalid while errorCondition holds; the condition reads whatever it needs itself.
 */
class ConditionValidator(errorMessage: String, private val errorCondition: () -> Boolean) :
        StringValidator(errorMessage) {
    override fun isValid(value: String) = !errorCondition()
}
