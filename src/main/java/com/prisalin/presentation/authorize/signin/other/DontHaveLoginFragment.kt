/*
 * Signs in a user who has no login, using one of two forms kept in one layout, then loads the
 * post-login configuration and moves on to MainActivity. The continue button validates only the
 * visible form and sends either the account-number request or, through signInWithUserData, the
 * last-name request with an optional reCAPTCHA token. Two observers set in onCreate chain the
 * steps: a successful signInResponse calls viewModel.loadConfig, and a successful configResponse
 * starts the session and replaces the activity. A failed config load sets the state view to 1, and
 * its action button retries only loadConfig.
 */
package com.prisalin.presentation.authorize.signin.other

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.prisalin.R
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PreferencesManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.domain.managers.UrlManager
import com.prisalin.domain.model.common.Status
import com.prisalin.presentation.authorize.AuthorizeFooter
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.fragment.BaseViewModelFragment
import com.prisalin.presentation.main.MainActivity
import com.prisalin.utils.exprocessor.ThrowableProcessor
import com.prisalin.utils.extensions.asHtmlString
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.hideKeyboard
import com.prisalin.utils.extensions.isVisible
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.replaceActivity
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setVisible
import com.prisalin.utils.extensions.snackbar.alertSnackBarStyleBuilder
import com.prisalin.utils.extensions.snackbar.showSnackBar
import com.prisalin.utils.validator.FieldValidator
import com.prisalin.utils.validator.utils.TextInputLayoutValidator
import com.prisalin.utils.validator.validators.RequiredValidator

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.android.synthetic.main.fr_dont_have_login.*

import recaptcha.RecaptchaClient

/**
 * Signs in without a login, by account number and SSN or by last name, birth month and year and
 * SSN. The radio group picks the form; the visible one is the one sent.
 */
class DontHaveLoginFragment : BaseViewModelFragment<DontHaveLoginViewModel>(), AuthorizeFooter,
    DontHaveLoginAnalytics {
    @Inject lateinit var configManager: GlobalConfigManager
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var router: McmRouter
    @Inject lateinit var sessionManager: SessionManager
    /**
     * Read only in signInWithUserData, for the captcha switch and its key.
     */
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var urlManager: UrlManager

    /**
     * The validators of both forms, under the id of the field each one checks; validateFields
     * checks only those of the visible form (see getValidationFields).
     */
    val accountNumberFieldValidators: Map<Int, FieldValidator>
        get() = fieldValidators

    /**
     * Built on first use, so it is only created when an error reaches it.
     */
    private val throwableProcessor: ThrowableProcessor by lazy {
        createDefaultThrowableProcessor()
    }

    companion object : BaseFragmentCompanion<DontHaveLoginFragment>() {
        // Written by WelcomeActivity from the application configuration.
        private const val SP_IS_CAPTCHA_ENABLED = "isCaptchaEnabled"
        private const val SP_RECAPTCHA_KEY = "uiRecaptchakey"

        override val fragmentClass: KClass<DontHaveLoginFragment>
            get() = DontHaveLoginFragment::class
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = viewModel.getAttributeValue("lbl_dont_have_login")
        layoutResId = R.layout.fr_dont_have_login
        // Both observers are registered here, before any click, so the configResponse observer is
        // in place before a sign-in success can call loadConfig.
        setupSignInResponse()
        processTransitionEnd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupFooter(router, preferencesManager, configManager, urlManager)
        // The screen name is tracked here and again after every form switch.
        trackScreenName()
    }

    private fun setupSignInResponse() {
        viewModel.signInResponse.observe(this) { response ->
            response ?: return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    // Tracks the account number from the response data, which is null when the
                    // data is missing.
                    trackLoginSuccessful(response.data?.mcmAccountNumber)
                    msvDontHaveLogin.viewState = 0
                    // As on the email sign-in, the post-login config is loaded before leaving.
                    viewModel.loadConfig()
                }
                Status.LOADING -> msvDontHaveLogin.viewState = 4
                Status.ERROR -> {
                    // trackLoginUnsuccessful is called first, and the text it returns decides
                    // which branch below shows the error.
                    val errorString = trackLoginUnsuccessful(response.error)
                    msvDontHaveLogin.viewState = 0
                    // Cleared so the error is not shown again when the observer reattaches.
                    viewModel.signInResponse.value = null
                    if (errorString.isNotBlank()) {
                        // The text is read as HTML and shown in an alert-style snack bar.
                        showSnackBar(errorString.asHtmlString(), context.alertSnackBarStyleBuilder.build())
                    } else {
                        // Not a server answer (no connection, no response): the common alerts.
                        response.error?.let(throwableProcessor::process)
                    }
                }
            }
        }
    }

    private fun processTransitionEnd() {
        viewModel.configResponse.observe(this) { response ->
            response ?: return@observe
            when (response.status) {
                Status.LOADING -> msvDontHaveLogin.viewState = 4
                Status.SUCCESS -> {
                    msvDontHaveLogin.viewState = 0
                    // The session is started before MainActivity replaces this activity.
                    sessionManager.initSession()
                    replaceActivity(MainActivity::class)
                }
                // A failed config load is neither cleared nor passed to the processor; the screen
                // waits on the state view's action button.
                Status.ERROR -> msvDontHaveLogin.viewState = 1
            }
        }
    }

    override fun setupFieldValidators() {
        super.setupFieldValidators()
        // All five fields get a required validator, including those of the hidden form;
        // getValidationFields decides which of them are checked.
        arrayOf(tilAccountNumber, tilLastName, tilMonth, tilYear, tilSsn).forEach {
            registerValidator(TextInputLayoutValidator.forView(it)
                .addValidator(RequiredValidator(getString(R.string.error_field_is_required)))
                .build())
        }
    }

    /**
     * The fields of the visible form, then the SSN that both forms share.
     */
    override fun getValidationFields(): Array<EditText?> =
        if (accountNumberSignIn.isVisible()) {
            arrayOf(etAccountNumber, etSsn)
        } else {
            arrayOf(etLastName, etMonth, etYear, etSsn)
        }

    override fun setupOnClickListeners() {
        // Any checked id other than rbAccountNumber shows the last-name form.
        rgSignInType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbAccountNumber) {
                accountNumberSignIn.setVisible()
                lastNameSignIn.setGone()
            } else {
                accountNumberSignIn.setGone()
                lastNameSignIn.setVisible()
            }
            trackScreenName()
        }
        btContinue.setOnClickListener {
            // Tracked before validation, so the typed-in fields are recorded even when the form
            // fails its checks.
            trackTypedInFields()
            if (validateFields()) {
                hideKeyboard()
                // Uses the same visibility test as getValidationFields, so the request matches the
                // fields that were just validated.
                if (accountNumberSignIn.isVisible()) {
                    viewModel.signIn(etAccountNumber.text.toString(), etSsn.text.toString())
                } else {
                    signInWithUserData()
                }
            }
        }
        // Retries only the config request; the sign-in itself is not sent again.
        msvDontHaveLogin.setOnActionButtonClickListener {
            viewModel.loadConfig()
        }
    }

    /**
     * The fields are read before the token is asked for. When the configuration enables captcha,
     * the request waits for the reCAPTCHA token; otherwise it goes without one.
     */
    private fun signInWithUserData() {
        // Read now so that a later token callback uses the values from the moment of the click,
        // even if the fields change while the token is awaited.
        val lastName = etLastName.text.toString()
        val month = etMonth.text.toString()
        val year = etYear.text.toString()
        val ssn = etSsn.text.toString()
        // Captcha stays off when the flag was never written, because the default is false.
        if (sharedPreferences.getBoolean(SP_IS_CAPTCHA_ENABLED, false)) {
            // The request is sent from the callback, so nothing goes out until a token arrives; a
            // missing key is passed on through orEmpty.
            RecaptchaClient.verify(sharedPreferences.getString(SP_RECAPTCHA_KEY, null).orEmpty()) { token ->
                viewModel.signIn(lastName, month, year, ssn, token)
            }
        } else {
            // Without captcha, the token argument is an empty string.
            viewModel.signIn(lastName, month, year, ssn, "")
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard whenever the screen pauses, including when MainActivity replaces it.
        hideKeyboard()
    }

    override fun onBackPressed(): Boolean {
        // Steps one screen back through the router; returning true marks the press as handled.
        router.exit()
        return true
    }
}
