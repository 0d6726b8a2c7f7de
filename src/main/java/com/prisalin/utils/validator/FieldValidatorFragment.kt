package com.prisalin.utils.validator

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.widget.EditText

/**
 * A fragment whose input fields are checked by registered [FieldValidator]s.
 */
abstract class FieldValidatorFragment : Fragment() {

    /**
     * The registered validators, under the id of the field each one validates.
     */
    val fieldValidators: MutableMap<Int, FieldValidator> = LinkedHashMap()

    /**
     * The fields validateFields checks, in the order it checks them; null checks every registered
     * validator in the order of registration.
     */
    open fun getValidationFields(): Array<out EditText?>? = null

    /**
     * Registers the screen's validators with registerValidator. Runs each time the view has been
     * created.
     */
    open fun setupFieldValidators() = Unit

    /**
     * A later validator for the same field replaces the earlier one.
     */
    fun registerValidator(fieldValidator: FieldValidator) {
        fieldValidators[fieldValidator.fieldId] = fieldValidator
    }

    /**
     * Validates the fields (each invalid one shows its error) and tells whether all are valid.
     * Fields without a validator pass.
     */
    fun validateFields(): Boolean {
        val fields = getValidationFields() ?: return ValidateProcessor.validate(fieldValidators)
        return ValidateProcessor.validate(fields.mapNotNull { field -> field?.let { fieldValidators[it.id] } })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFieldValidators()
    }
}
