/*
 * Finds the login email for an account from its account number and SSN, and shows it on the same
 * screen. The continue button calls viewModel.retrieveEmail once both required fields pass. The
 * observer on retrieveEmailResponse, registered in onCreate, drives what follows. While a request
 * runs, any earlier result is hidden; on success the email goes into tvEmail and the result block
 * is shown; on error the value is cleared and the throwable goes to the shared processor.
 */
package com.prisalin.presentation.authorize.forgotEmail

import android.os.Bundle
import android.view.View

import com.prisalin.R
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PreferencesManager
import com.prisalin.domain.managers.UrlManager
import com.prisalin.domain.model.common.Status
import com.prisalin.presentation.authorize.AuthorizeFooter
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.fragment.BaseViewModelFragment
import com.prisalin.utils.exprocessor.ThrowableProcessor
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.hideKeyboard
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setVisible
import com.prisalin.utils.validator.utils.TextInputLayoutValidator
import com.prisalin.utils.validator.validators.RequiredValidator

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.android.synthetic.main.fr_forgot_email.*

/**
 * Looks up the login email of an account by account number and SSN, and shows it.
 */
class ForgotEmailFragment : BaseViewModelFragment<ForgotEmailViewModel>(), AuthorizeFooter {
    @Inject lateinit var configManager: GlobalConfigManager
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var router: McmRouter
    @Inject lateinit var urlManager: UrlManager

    // Built on first use, so it is only created once an error arrives.
    private val throwableProcessor: ThrowableProcessor by lazy {
        createDefaultThrowableProcessor()
    }

    companion object : BaseFragmentCompanion<ForgotEmailFragment>() {
        override val fragmentClass: KClass<ForgotEmailFragment>
            get() = ForgotEmailFragment::class
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = viewModel.getAttributeValue("lbl_forgot_email")
        layoutResId = R.layout.fr_forgot_email
        setupRetrieveEmailResponse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupFooter(router, preferencesManager, configManager, urlManager)
    }

    private fun setupRetrieveEmailResponse() {
        viewModel.retrieveEmailResponse.observe(this) { response ->
            response ?: return@observe
            when (response.status) {
                Status.LOADING -> {
                    // Hides the result of an earlier lookup, so it is not shown beside a new
                    // request.
                    llRetrievedEmail.setGone()
                    msvForgotEmail.viewState = 4
                }
                // Unlike an error, a success is not cleared, so the found email is shown again
                // when the observer reattaches.
                Status.SUCCESS -> {
                    msvForgotEmail.viewState = 0
                    // A success without data sets the text to null, which leaves it empty, but the
                    // block is still shown.
                    tvEmail.text = response.data?.email
                    llRetrievedEmail.setVisible()
                }
                Status.ERROR -> {
                    msvForgotEmail.viewState = 0
                    // Cleared so the error is not shown again when the observer reattaches.
                    viewModel.retrieveEmailResponse.value = null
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
                viewModel.retrieveEmail(etAccountNumber.text.toString(), etSsn.text.toString())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard whenever the screen pauses, so it does not stay open over another
        // screen.
        hideKeyboard()
    }

    override fun onBackPressed(): Boolean {
        // Steps one screen back through the router; returning true marks the press as handled.
        router.exit()
        return true
    }
}
