/*
 * An activity that edits one text value, set up entirely from intent extras made by createBundle,
 * and hands the text back, plus an optional switch state, through setResult. onCreate sets up the
 * toolbar, the edit text, the switch and the save button in that order. setupEditText creates
 * fieldValidator, which validateAndExit consults on both save clicks and the keyboard Done action.
 * While the activity is resumed, each text change hides the shown error. Leaving the field
 * validates it again. Enter and exit transition animations are both suppressed.
 */
package com.prisalin.presentation.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.os.bundleOf
import com.jakewharton.rxbinding2.widget.RxTextView
import com.prisalin.R
import com.prisalin.presentation.common.activity.BaseActivity
import com.prisalin.presentation.common.activity.BaseActivityCompanion
import com.prisalin.utils.extensions.isVisible
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setTextWithSelectionEnd
import com.prisalin.utils.extensions.setVisible
import com.prisalin.utils.validator.FieldValidator
import com.prisalin.utils.validator.utils.TextInputLayoutValidator
import com.prisalin.utils.validator.validators.StringValidator
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.ac_edit_text.*

class EditTextActivity : BaseActivity() {

    // Text-change subscription that exists only between onResume and onPause.
    private var disposable: Disposable? = null

    // Stays null unless an input type and a validator array were both passed; while null, every
    // save is accepted.
    private var fieldValidator: FieldValidator? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // Zero resource ids turn off the enter animation; finish does the same for the exit.
        overridePendingTransition(0, 0)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.ac_edit_text)

        setupToolbar()
        setupEditText()
        setupSwitch()
        setupSaveButton()

    }

    private fun setupSwitch() {

        // Throws when the activity is started without extras.
        val extras = intent.extras ?: throw IllegalStateException()

        val switchText = extras.getString(ARG_SWITCH_TEXT)

        val switchInitialState = extras.getBoolean(ARG_IS_SWITCH_CHECKED)

        // Missing or empty switch text hides the switch, which also keeps the switch value out of
        // the result intent.
        if (switchText.isNullOrEmpty()) {

            sw.setGone()

        }
        else {

            sw.setVisible()

            // The text and checked state are applied in a posted runnable, which runs after
            // onCreate has returned.
            sw.post {

                sw.text = switchText

                sw.isChecked = switchInitialState

            }

        }

    }

    private fun setupSaveButton() {

        val extras = intent.extras ?: throw IllegalStateException()

        btSave.text = extras.getString(ARG_SAVE_BUTTON_TEXT)

        btSave.setOnClickListener {

            validateAndExit()

        }

    }

    // Returns false without finishing when validation fails. The editor action listener returns
    // this value, so the Done action counts as handled only when it closes the screen.
    private fun validateAndExit(): Boolean {

        if (fieldValidator?.validate() == false) return false

        val resultIntent = Intent()

        resultIntent.putExtra(ARG_RESULT_VALUE, et.text.toString())

        // Visibility, not the extras, decides whether a switch value is returned.
        if (sw.isVisible()) {

            resultIntent.putExtra(ARG_SWITCH_RESULT_VALUE, sw.isChecked)

        }

        setResult(Activity.RESULT_OK, resultIntent)

        finish()

        return true

    }

    private fun setupEditText() {

        val extras = intent.extras ?: throw IllegalStateException()

        if (extras.containsKey(ARG_TITLE)) {

            title = extras.getString(ARG_TITLE)

        }

        if (extras.containsKey(ARG_HINT)) {

            et.hint = extras.getString(ARG_HINT)

        }

        if (extras.containsKey(ARG_INITIAL_VALUE)) {

            et.setTextWithSelectionEnd(extras.getString(ARG_INITIAL_VALUE))

        }

        // Uses get instead of containsKey because createBundle always stores this key, with a null
        // value when no input type was given.
        if (extras.get(ARG_INPUT_TYPE) != null) {

            val inputTypeCode = extras.getInt(ARG_INPUT_TYPE)

            et.inputType = inputTypeCode

            et.setRawInputType(inputTypeCode)

            // Validators are read only when an input type is present; without an input type they
            // are ignored even if passed.
            if (extras.containsKey(ARG_STRING_VALIDATORS)) {

                // If the cast fails, no validator is built.
                @Suppress("UNCHECKED_CAST")
                (extras.getSerializable(ARG_STRING_VALIDATORS) as? Array<StringValidator>)?.let { validators ->

                    fieldValidator = TextInputLayoutValidator.forView(til).let { builder ->

                        validators.forEach { validator -> builder.addValidator(validator) }

                        builder.build()

                    }

                }

            }

        }

        // Actions other than Done return false, so the default handling still runs.
        et.setOnEditorActionListener { _, id, _ ->

            if (id == EditorInfo.IME_ACTION_DONE) {

                validateAndExit()

            }
            else {

                false

            }

        }

        et.setOnFocusChangeListener { _, hasFocus ->

            onEditTextFocusChange(hasFocus)

        }

    }

    private fun setupToolbar() {

        setSupportActionBar(toolbar)

        enableActionBarBackArrow()

    }

    // Any edit clears the visible error; it comes back only on focus loss or a failed save.
    private fun processTextChanges() {

        fieldValidator?.hideError()

    }

    private fun onEditTextFocusChange(hasFocus: Boolean) {

        @Suppress("UnnecessaryVariable")
        val fieldValidator = fieldValidator

        if (!hasFocus) fieldValidator?.validate()

    }

    override fun onResume() {

        super.onResume()

        // skipInitialValue keeps each new subscription on resume from firing at once and clearing
        // an error.
        disposable = RxTextView

                .afterTextChangeEvents(et)

                .skipInitialValue()

                .subscribe {

                    processTextChanges()

                }

    }

    override fun onPause() {

        super.onPause()

        // Nulling the field after disposing lets the next onResume create a fresh subscription.
        disposable?.dispose()

        disposable = null

    }

    override fun finish() {

        super.finish()

        // Called after super.finish so the exit animation is suppressed.
        overridePendingTransition(0, 0)

    }

    companion object : BaseActivityCompanion<EditTextActivity>() {

        private const val ARG_TITLE = "arg_title_text"

        private const val ARG_HINT = "arg_hint"

        private const val ARG_INITIAL_VALUE = "arg_initial_value"

        private const val ARG_INPUT_TYPE = "arg_input_type"

        private const val ARG_SWITCH_TEXT = "arg_switch_text"

        private const val ARG_IS_SWITCH_CHECKED = "arg_is_switch_checked"

        private const val ARG_SAVE_BUTTON_TEXT = "arg_save_button_text"

        private const val ARG_RESULT_VALUE = "arg_result_value"

        private const val ARG_SWITCH_RESULT_VALUE = "arg_switch_result_value"

        private const val ARG_STRING_VALIDATORS = "arg_string_validators"

        /**
         * Null arguments are stored as null values, isSwitchChecked defaults to false, and null
         * validators are dropped. For example, passing inputType and the validators a, null, b
         * stores the array [a, b].
         */
        fun createBundle(

                title: String,
                hint: String? = null,
                initialValue: String? = null,
                inputType: Int? = null,
                switchText: String? = null,
                isSwitchChecked: Boolean? = null,
                saveButtonText: String,
                vararg validators: StringValidator?

        ) = bundleOf(

                ARG_TITLE to title,
                ARG_HINT to hint,
                ARG_INITIAL_VALUE to initialValue,
                ARG_INPUT_TYPE to inputType,
                ARG_SWITCH_TEXT to switchText,
                ARG_IS_SWITCH_CHECKED to (isSwitchChecked ?: false),
                ARG_SAVE_BUTTON_TEXT to saveButtonText,
                ARG_STRING_VALIDATORS to validators.filterNotNull().toTypedArray()

        )

        override val activityClass = EditTextActivity::class

        /**
         * Reads the text that validateAndExit put into the result.
         */
        fun getResultValue(intent: Intent): String = intent.getStringExtra(ARG_RESULT_VALUE)

        /**
         * Null means the switch was hidden; otherwise this is its checked state at save time.
         */
        fun getSwitchResultValue(intent: Intent): Boolean? {

            return if (!intent.hasExtra(ARG_SWITCH_RESULT_VALUE)) null

            else intent.getBooleanExtra(ARG_SWITCH_RESULT_VALUE, false)

        }

    }

}
