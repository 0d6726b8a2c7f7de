package com.prisalin.presentation.main.saveAccount

import android.os.Bundle

import androidx.os.bundleOf

import com.prisalin.R
import com.prisalin.domain.model.common.Status
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.utils.exprocessor.ThrowableProcessor
import com.prisalin.utils.extensions.asHtmlString
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.hideKeyboard
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.snackbar.getAlertSnackBarStyleBuilder
import com.prisalin.utils.extensions.snackbar.showSnackBar
import com.prisalin.utils.extensions.snackbar.showSnackBarErrorCommon
import com.prisalin.utils.extensions.value
import com.prisalin.utils.validator.utils.TextInputLayoutValidator
import com.prisalin.utils.validator.validators.EmailValidator
import com.prisalin.utils.validator.validators.RequiredValidator

import kotlinx.android.synthetic.main.fr_save_account.*

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Registers the signed-in consumer with an email and a password. Opened from the profile with a
 * request code, it returns the registered email under that code; opened after a payment with a
 * screen tag, it goes back to that screen.
 */
class SaveAccountFragment : BaseViewModelMainFragment<SaveAccountViewModel>() {

    @Inject
    lateinit var router: McmRouter

    val throwableProcessor: ThrowableProcessor by lazy {
        createDefaultThrowableProcessor()
    }

    /**
     * -1 when the screen was opened with a screen tag instead.
     */
    private val requestCode: Int
        get() = arguments?.getInt(ARG_REQUEST_CODE, -1) ?: -1

    /**
     * Null when the screen was opened with a request code instead.
     */
    private val backToScreenTag: String?
        get() = arguments?.getString(ARG_BACK_TO_SCREEN_TAG)

    companion object : BaseFragmentCompanion<SaveAccountFragment>() {
        private const val ARG_REQUEST_CODE = "arg_request_code"
        private const val ARG_BACK_TO_SCREEN_TAG = "arg_back_to_screen_tag"

        override val fragmentClass: KClass<SaveAccountFragment>
            get() = SaveAccountFragment::class

        fun createBundle(requestCode: Int): Bundle = bundleOf(ARG_REQUEST_CODE to requestCode)

        fun createBundle(backToScreenTag: String): Bundle = bundleOf(ARG_BACK_TO_SCREEN_TAG to backToScreenTag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = viewModel.getAttributeValue("lbl_prof_set_email_password")
        layoutResId = R.layout.fr_save_account
        setupSaveAccountResponse()
        setupEmailResponse()
    }

    private fun setupSaveAccountResponse() {
        observe(viewModel.saveAccountResponse, this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    val result = it.data?.data
                    if (result?.registeredUser == true) {
                        // The signed-in user is shared by every screen, so the profile shows the
                        // registered state from now on.
                        viewModel.user.registeredUser = true
                        val screenTag = backToScreenTag
                        if (screenTag != null) {
                            router.backTo(screenTag)
                        } else {
                            // The loading state stays until the registered email comes back.
                            viewModel.fetchRegisteredEmail(viewModel.user.consumerId)
                        }
                    } else {
                        msvSaveAccount.viewState = 0
                        val message = result?.message
                        if (message.isNullOrBlank()) {
                            showSnackBarErrorCommon()
                        } else {
                            showSnackBar(message.asHtmlString(), getAlertSnackBarStyleBuilder(context).build())
                        }
                    }
                }
                Status.LOADING -> msvSaveAccount.viewState = 4
                else -> {
                    msvSaveAccount.viewState = 0
                    it?.error?.let(throwableProcessor::process)
                }
            }
        }
    }

    private fun setupEmailResponse() {
        observe(viewModel.emailResponse, this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // The view model sends a success carrying no data before the email, which
                    // only ends the loading state.
                    val email = it.data
                    if (email != null) {
                        router.exitWithResult(requestCode, email)
                    } else {
                        msvSaveAccount.viewState = 0
                    }
                }
                Status.ERROR -> {
                    msvSaveAccount.viewState = 0
                    it.error?.let(throwableProcessor::process)
                }
                else -> {}
            }
        }
    }

    override fun setupFieldValidators() {
        super.setupFieldValidators()
        registerValidator(TextInputLayoutValidator.forView(tilEmail)
                .addValidator(RequiredValidator(getString(R.string.error_field_is_required)))
                .addValidator(EmailValidator(viewModel.getAttributeValue("lbl_validation_msg_53")))
                .build())
        registerValidator(TextInputLayoutValidator.forView(tilPassword)
                .addValidator(RequiredValidator(getString(R.string.error_field_is_required)))
                .build())
    }

    override fun setupOnClickListeners() {
        btSave.setOnClickListener {
            hideKeyboard()
            if (validateFields()) {
                viewModel.saveAccountDetails(
                        etEmail.value.orEmpty().trim(),
                        etPassword.value.orEmpty(),
                        swEmailConsent.isChecked)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // After a payment, back skips the payment screens and returns to the given screen.
        val screenTag = backToScreenTag
        if (screenTag != null) router.backTo(screenTag) else router.exit()
        return true
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }
}
