/*
 * Starts password recovery by sending the account number and SSN to viewModel.validateAccount. The
 * answer arrives on restorePwdResponse, which is observed from onCreate. On success, the
 * AccountValidateInfo in the response is packed by ResetPwdFragment.createBundle and opened as the
 * next screen, whose readBundle hands it to its own view model. Both a success and an error are
 * cleared from the LiveData once handled, and only errors go to the shared processor.
 */
package com.prisalin.presentation.authorize.forgotPwd

import android.os.Bundle
import android.view.View

import com.prisalin.R
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PreferencesManager
import com.prisalin.domain.managers.UrlManager
import com.prisalin.domain.model.common.Status
import com.prisalin.presentation.authorize.AuthorizeFooter
import com.prisalin.presentation.authorize.changePwd.ResetPwdFragment
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.fragment.BaseViewModelFragment
import com.prisalin.utils.exprocessor.ThrowableProcessor
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.hideKeyboard
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.validator.utils.TextInputLayoutValidator
import com.prisalin.utils.validator.validators.RequiredValidator

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.android.synthetic.main.fr_forgot_pwd.*

/**
 * Checks the account by account number and SSN, then opens ResetPwdFragment with what the check
 * returned (the one-time code and the consumer id).
 */
class ForgotPwdFragment : BaseViewModelFragment<ForgotPwdViewModel>(), AuthorizeFooter {
    @Inject lateinit var configManager: GlobalConfigManager
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var router: McmRouter
    @Inject lateinit var urlManager: UrlManager

    // Built on first use, so it is only created once an error arrives.
    private val throwableProcessor: ThrowableProcessor by lazy {
        createDefaultThrowableProcessor()
    }

    companion object : BaseFragmentCompanion<ForgotPwdFragment>() {
        override val fragmentClass: KClass<ForgotPwdFragment>
            get() = ForgotPwdFragment::class
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = viewModel.getAttributeValue("lbl_forgot_password")
        layoutResId = R.layout.fr_forgot_pwd
        setupRestorePwdResponse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupFooter(router, preferencesManager, configManager, urlManager)
    }

    private fun setupRestorePwdResponse() {
        viewModel.restorePwdResponse.observe(this) { response ->
            response ?: return@observe
            when (response.status) {
                // LOADING sets the state view to 4; both other outcomes set it back to 0.
                Status.LOADING -> msvForgotPwd.viewState = 4
                Status.SUCCESS -> {
                    msvForgotPwd.viewState = 0
                    // Cleared so that coming back from the next screen does not open it again.
                    viewModel.restorePwdResponse.value = null
                    // A success without data opens nothing and shows no message; the screen just
                    // leaves the loading state.
                    response.data?.let {
                        // navigateTo puts ResetPwdFragment on top of this screen, so its
                        // router.exit on back returns here.
                        router.navigateTo(ResetPwdFragment.TAG, ResetPwdFragment.createBundle(it))
                    }
                }
                Status.ERROR -> {
                    msvForgotPwd.viewState = 0
                    // Cleared so the error is not shown again when the observer reattaches.
                    viewModel.restorePwdResponse.value = null
                    // Shows the server's message, or the no-connection and common alerts.
                    response.error?.let(throwableProcessor::process)
                }
            }
        }
    }

    override fun setupFieldValidators() {
        super.setupFieldValidators()
        // Both fields get the same required check and the same message.
        arrayOf(tilAccountNumber, tilSsn).forEach {
            registerValidator(TextInputLayoutValidator.forView(it)
                .addValidator(RequiredValidator(getString(R.string.error_field_is_required)))
                .build())
        }
    }

    override fun setupOnClickListeners() {
        btContinue.setOnClickListener {
            if (validateFields()) {
                hideKeyboard()
                // Both values are sent exactly as typed, account number first.
                viewModel.validateAccount(etAccountNumber.text.toString(), etSsn.text.toString())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard whenever the screen pauses, for example when ResetPwdFragment opens.
        hideKeyboard()
    }

    override fun onBackPressed(): Boolean {
        // Steps one screen back through the router; returning true marks the press as handled.
        router.exit()
        return true
    }
}
