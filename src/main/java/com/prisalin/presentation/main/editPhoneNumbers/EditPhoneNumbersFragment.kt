/*
 * Edits the consumer's home and cell numbers and the preferred one, then returns the result to the
 * opening screen. The arguments give a request code and the stored phones, which may be null. The
 * form is filled from the view model's updated phones when present, otherwise from the stored
 * ones. Save validates the form, builds a new ConsumerPhone that keeps the stored ids, records it
 * as updated and sends it to the view model. The observer leaves with the result on success and
 * otherwise shows or clears loading.
 */
package com.prisalin.presentation.main.editPhoneNumbers

import android.os.Bundle
import android.view.View

import androidx.os.bundleOf

import com.prisalin.R
import com.prisalin.domain.model.common.Status
import com.prisalin.domain.model.profile.ConsumerPhone
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.utils.exprocessor.ThrowableProcessor
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.hideKeyboard
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.value
import com.prisalin.utils.validator.utils.TextInputLayoutValidator
import com.prisalin.utils.validator.validators.ConditionValidator

import kotlinx.android.synthetic.main.fr_edit_phone_numbers.*

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Edits the home and cell numbers and which one is preferred. The saved numbers go back to the
 * caller under the request code passed in through createBundle.
 */
class EditPhoneNumbersFragment : BaseViewModelMainFragment<EditPhoneNumbersViewModel>() {

    @Inject
    lateinit var router: McmRouter

    /**
     * The processor is created lazily, on its first use.
     */
    val throwableProcessor: ThrowableProcessor by lazy {
        createDefaultThrowableProcessor()
    }

    companion object : BaseFragmentCompanion<EditPhoneNumbersFragment>() {
        private const val ARG_REQUEST_CODE = "arg_request_code"
        private const val ARG_CONSUMER_PHONES = "arg_consumer_phones"

        override val fragmentClass: KClass<EditPhoneNumbersFragment>
            get() = EditPhoneNumbersFragment::class

        /**
         * consumerPhones may be null and is stored as null in that case.
         */
        fun createBundle(requestCode: Int, consumerPhones: ConsumerPhone?): Bundle = bundleOf(
                ARG_REQUEST_CODE to requestCode,
                ARG_CONSUMER_PHONES to consumerPhones
        )

        override fun readBundle(fragment: EditPhoneNumbersFragment) {
            val args = fragment.arguments
            fragment.viewModel.apply {
                // -1 results only when the fragment has no arguments at all. Bundle.getInt returns
                // 0 for a missing key, so arguments without a request code give 0.
                requestCode = args?.getInt(ARG_REQUEST_CODE) ?: -1
                // Null when no phones are stored yet, and the form then starts empty.
                consumerPhoneNumbers = args?.getParcelable(ARG_CONSUMER_PHONES)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = viewModel.getAttributeValue("lbl_prof_set_phone_numbers")
        layoutResId = R.layout.fr_edit_phone_numbers
        // Runs before onViewCreated, where setupPhoneNumbers reads consumerPhoneNumbers.
        readBundle(this)
        setupUpdateConsumerPhonesResponse()
    }

    private fun setupUpdateConsumerPhonesResponse() {
        observe(viewModel.consumerPhoneNumbersUpdateResponse, this) {
            when (it?.status) {
                // Returns the saved numbers to the caller under the request code from the
                // arguments.
                Status.SUCCESS -> router.exitWithResult(viewModel.requestCode, it.data)
                // State 4 shows loading over the form. The else branch covers ERROR and a null
                // status, and both return to state 0.
                Status.LOADING -> msvEditPhoneNumbers.viewState = 4
                else -> {
                    msvEditPhoneNumbers.viewState = 0
                    // A null status carries no error, so nothing is processed for it.
                    it?.error?.let(throwableProcessor::process)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPhoneNumbers()
    }

    private fun setupPhoneNumbers() {
        // Edits recorded at the last save come first, so a view recreated after a failed save
        // shows what the user entered rather than the stored numbers.
        val phones = viewModel.updatedConsumerPhoneNumbers ?: viewModel.consumerPhoneNumbers
        etHomePhone.setText(phones?.homePhoneNumber)
        etCellPhone.setText(phones?.mobilePhoneNumber)
        // Home is preferred unless the stored choice is the cell number.
        if (phones?.preferred == ConsumerPhone.CELL) rbCellPreferred.isChecked = true else rbHomePreferred.isChecked = true
    }

    override fun setupFieldValidators() {
        super.setupFieldValidators()
        // Either number may be left empty, except the preferred one.
        registerValidator(TextInputLayoutValidator.forView(tilHomePhone)
                .addValidator(ConditionValidator(getString(R.string.error_field_is_required)) {
                    // The lambda reads the radio buttons when it runs, so switching the preferred
                    // button changes which field is required.
                    rbHomePreferred.isChecked && etHomePhone.value.isNullOrBlank()
                })
                .build())
        registerValidator(TextInputLayoutValidator.forView(tilCellPhone)
                .addValidator(ConditionValidator(getString(R.string.error_field_is_required)) {
                    rbCellPreferred.isChecked && etCellPhone.value.isNullOrBlank()
                })
                .build())
    }

    override fun setupOnClickListeners() {
        btSave.setOnClickListener {
            hideKeyboard()
            if (!validateFields()) {
                return@setOnClickListener
            }
            val phones = viewModel.consumerPhoneNumbers
            // The ids come from the stored phones, so the update refers to the same records.
            // consumerId falls back to the signed-in user's when nothing was stored. A blank entry
            // such as "  " trims to "" and is sent as null.
            val updatedPhones = ConsumerPhone(
                    phones?.consumerId ?: viewModel.user?.consumerId,
                    phones?.homePhoneId,
                    etHomePhone.value?.trim()?.takeIf { it.isNotEmpty() },
                    phones?.mobilePhoneId,
                    etCellPhone.value?.trim()?.takeIf { it.isNotEmpty() },
                    if (rbCellPreferred.isChecked) ConsumerPhone.CELL else ConsumerPhone.HOME)
            // Stored before the request, so setupPhoneNumbers can restore these values if the view
            // is recreated.
            viewModel.updatedConsumerPhoneNumbers = updatedPhones
            // Unchanged numbers are passed as null, which the view model reports as saved without
            // a request.
            viewModel.updateConsumerPhones(updatedPhones.takeIf { it != phones })
        }
    }

    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen is paused, for example when another screen
        // opens over it.
        hideKeyboard()
    }
}
