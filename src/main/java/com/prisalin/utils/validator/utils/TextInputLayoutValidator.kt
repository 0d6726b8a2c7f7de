package com.prisalin.utils.validator.utils

import android.support.design.widget.TextInputLayout

import com.prisalin.utils.validator.FieldValidator
import com.prisalin.utils.validator.exceptions.ValidationException
import com.prisalin.utils.validator.validators.StringValidator

/**
 * Validates the text of a TextInputLayout's EditText with its validators, in the order they were
 * added; the first one that fails gives the error.
 */
class TextInputLayoutValidator private constructor(
        private val textInputLayout: TextInputLayout,
        private val validators: List<StringValidator>,
        private val onFirstErrorInErrorSet: () -> Unit,
        private val onError: (String) -> Unit
) : FieldValidator {

    override val fieldId: Int
        get() = textInputLayout.editText!!.id

    override fun validate(): Boolean {
        val value = textInputLayout.editText?.text?.toString().orEmpty()
        for (validator in validators) {
            try {
                validator.validate(value)
            } catch (e: ValidationException) {
                onError(e.errorMessage)
                return false
            }
        }
        hideError()
        return true
    }

    override fun hideError() {
        textInputLayout.error = null
    }

    override fun notifyFirstErrorInErrorSet() = onFirstErrorInErrorSet()

    /**
     * By default an error is shown on the layout, and the first invalid field of a set takes the
     * focus.
     */
    class Builder internal constructor(private val textInputLayout: TextInputLayout) {

        private val validators = mutableListOf<StringValidator>()
        private var onFirstErrorInErrorSet: () -> Unit = { textInputLayout.editText?.requestFocus() }
        private var onError: (String) -> Unit = { errorMessage -> textInputLayout.error = errorMessage }

        fun addValidator(validator: StringValidator) = apply { validators.add(validator) }

        fun onFirstErrorInErrorSet(action: () -> Unit) = apply { onFirstErrorInErrorSet = action }

        fun onError(action: (errorMessage: String) -> Unit) = apply { onError = action }

        fun build() = TextInputLayoutValidator(textInputLayout, validators.toList(), onFirstErrorInErrorSet, onError)
    }

    companion object {
        fun forView(textInputLayout: TextInputLayout) = Builder(textInputLayout)
    }
}
