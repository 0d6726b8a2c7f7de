package com.prisalin.utils.validator

object ValidateProcessor {

    /**
     * Validates every field, so each invalid one shows its error, and tells whether all are valid.
     * The first invalid field, in iteration order, is told it is the first.
     */
    fun validate(fieldValidators: Iterable<FieldValidator>): Boolean {
        var firstInvalid: FieldValidator? = null
        for (fieldValidator in fieldValidators) {
            if (!fieldValidator.validate() && firstInvalid == null) {
                firstInvalid = fieldValidator
            }
        }
        firstInvalid?.notifyFirstErrorInErrorSet()
        return firstInvalid == null
    }

    fun validate(fieldValidators: Map<Int, FieldValidator>): Boolean = validate(fieldValidators.values)
}
