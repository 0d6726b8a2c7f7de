/*
 * Runs the email sign-in screen: once both fields pass validation, Continue asks the view model
 * for the user's terms-of-use status, and sign-in with the typed email and password starts only
 * through onTouAccepted. Three view-model streams are observed in a chain: the terms status, the
 * sign-in result, and the config load started after a successful sign-in, whose success starts a
 * session and swaps to MainActivity. Each stream sets the shared MultiStateView to state 4 while
 * loading and back to 0 when it finishes. When the remember switch is on, the email is saved in
 * shared preferences and filled in on the next visit.
 */
package com.prisalin.presentation.authorize.signin.email

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.app.Fragment
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.content.edit
import com.google.gson.GsonBuilder
import com.solretec.multistateview.MultiStateView
import com.prisalin.R
import com.prisalin.data.model.tou.TOUAcceptanceResponse
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PreferencesManager
import com.prisalin.domain.managers.SessionManager
import com.prisalin.domain.managers.UrlManager
import com.prisalin.domain.model.authorize.User
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.common.Status.ERROR
import com.prisalin.domain.model.common.Status.LOADING
import com.prisalin.domain.model.common.Status.SUCCESS
import com.prisalin.presentation.authorize.AuthorizeFooter
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailFragment
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdFragment
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginFragment
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.fragment.BaseViewModelFragment
import com.prisalin.presentation.main.MainActivity
import com.prisalin.presentation.main.termsAgreement.TermsAgreementDialogFragment
import com.prisalin.presentation.welcome.UserSession
import com.prisalin.utils.extensions.HtmlTag
import com.prisalin.utils.extensions.asHtmlString
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.hideKeyboard
import com.prisalin.utils.extensions.initDebugValuesByLongClick
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.removeAllTags
import com.prisalin.utils.extensions.replaceActivity
import com.prisalin.utils.extensions.showDialog
import com.prisalin.utils.extensions.snackbar.alertSnackBarStyleBuilder
import com.prisalin.utils.extensions.snackbar.showSnackBar
import com.prisalin.utils.extensions.value
import com.prisalin.utils.validator.utils.TextInputLayoutValidator
import com.prisalin.utils.validator.validators.EmailValidator
import com.prisalin.utils.validator.validators.RequiredValidator
import javax.inject.Inject
import kotlin.reflect.KClass
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Also acts as the listener for the terms dialog, so onTouAccepted is both the direct path after
 * an accepted status and the callback interface method.
 */
class EmailSignInFragment : BaseViewModelFragment<EmailSignInViewModel>(), AuthorizeFooter,
    EmailSignInAnalytics,
    TermsAgreementDialogFragment.OnTouAcceptedListener {
    @Inject lateinit var configManager: GlobalConfigManager
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var router: McmRouter
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var urlManager: UrlManager

    companion object : BaseFragmentCompanion<EmailSignInFragment>() {
        /**
         * Set to true in onViewCreated and false in onPause, so it is true only between those two
         * callbacks of the latest instance; it lives on the companion and is therefore shared by
         * every instance.
         */
        var isEmailSignInFragment = false
        /**
         * Preferences key for the remembered email; it is written after a successful sign-in and
         * read in setupUserNameTextField.
         */
        private const val SP_SAVED_EMAIL = "sp_saved_email"

        override val fragmentClass: KClass<EmailSignInFragment>
            get() = EmailSignInFragment::class
    }

    /**
     * Observers are bound to the fragment lifecycle, so they fire only while it is started, after
     * onViewCreated has run. This is why the view!! lookups inside them expect a view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = viewModel.getAttributeValue("lbl_login")
        layoutResId = R.layout.fr_email_sign_in
        setupSignInResponse()
        setupTOUStatusViewModel()
        processTransitionEnd()
        setupSessionException()
        trackScreenName()
    }

    private fun setupTOUStatusViewModel() {
        createDefaultThrowableProcessor()
        viewModel.touStatusResponse
            .observe(this,
                { response ->
                    response ?: return@observe
                    when (response.status) {
                        SUCCESS -> {
                            // The raw response body is parsed with Gson into the acceptance model.
                            // Reading it with string() consumes the body, so it is read only once
                            // here.
                            val touAcceptanceResponse = GsonBuilder().create().fromJson<TOUAcceptanceResponse>(response.data!!.body()?.string(), TOUAcceptanceResponse::class.java)

                            val activityView: MultiStateView = view!!.findViewById(R.id.msvSignIn)
                            activityView.viewState = 0
                            try {
                                // Accepted users go straight to sign-in. Others get the terms
                                // dialog, and sign-in then waits for onTouAccepted.
                                if (touAcceptanceResponse.data!!.isTOUAccepted) {
                                    onTouAccepted()
                                } else {
                                    showTouDialog()
                                }
                            } catch (e: Exception) {
                                // a missing acceptance flag leaves the screen as it is
                            }
                        }
                        LOADING -> {
                            val activityView: MultiStateView = view!!.findViewById(R.id.msvSignIn)
                            activityView.viewState = 4
                        }
                        ERROR -> {
                            val activityView: MultiStateView = view!!.findViewById(R.id.msvSignIn)
                            activityView.viewState = 0

                            // A message is pulled only from an HttpException, so any other error
                            // type leaves errorMessage null and no snack bar is shown.
                            val errorMessage: String? = ((response.error as? HttpException)?.let {
                                it.errorResponseBodyMessage(context)
                            })

                            if (!errorMessage.isNullOrBlank()) {
                                showSnackBar(errorMessage!!.asHtmlString(), context.alertSnackBarStyleBuilder.build())
                            }
                        }
                        else -> {

                        }
                    }
                })
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        isEmailSignInFragment = true
        setupUserNameTextField()
        this.setupFooter(router, preferencesManager, configManager, urlManager)
    }

    private fun setupUserNameTextField() {
        // A null value means no email was remembered, because the sign-in observer stores null
        // when the switch is off.
        val email = sharedPreferences.getString(SP_SAVED_EMAIL, null)
        if (null != email) {
            val editText: TextInputEditText = view!!.findViewById(R.id.etUsername)
            editText.setText(email)
            val checkbox: SwitchCompat = view!!.findViewById(R.id.swRememberMe)
            checkbox.isChecked = true
        }
    }

    /**
     * Returns exactly two slots, username at index 0 and password at index 1, both taken from the
     * current view.
     */
    override fun getValidationFields(): Array<EditText?> = arrayOfNulls<EditText>(2).apply {
        this[0] = view!!.findViewById<TextInputEditText>(R.id.etUsername)
        this[1] = view!!.findViewById<TextInputEditText>(R.id.etPassword)
    }

    private fun setupSignInResponse() {
        createDefaultThrowableProcessor()
        viewModel.signInResponse
            .observe(this, Observer<Response<out User>> { response ->
                response ?: return@Observer
                when (response.status) {
                    SUCCESS -> {
                        // The switch state is checked at sign-in success, not at click time, so
                        // toggling it while the request runs still counts.
                        trackLoginSuccessful(response.data?.mcmAccountNumber)
                        val saveEmailCheckBox: SwitchCompat = view!!.findViewById(R.id.swRememberMe)
                        if (saveEmailCheckBox.isChecked) {
                            sharedPreferences.edit {
                                val editText: TextInputEditText = view!!.findViewById(R.id.etUsername)
                                putString(SP_SAVED_EMAIL, editText.value)
                            }
                        } else {
                            sharedPreferences.edit {
                                // SharedPreferences treats a null value as removal, so the key
                                // disappears and the next visit shows an empty username.
                                putString(SP_SAVED_EMAIL, null)
                            }
                        }
                        val activityView: MultiStateView = view!!.findViewById(R.id.msvSignIn)
                        activityView.viewState = 0
                        // Sign-in alone does not leave the screen; the config load that follows
                        // drives the switch to MainActivity through processTransitionEnd.
                        viewModel.loadConfig()
                    }
                    LOADING -> {
                        val activityView: MultiStateView = view!!.findViewById(R.id.msvSignIn)
                        activityView.viewState = 4
                    }
                    ERROR -> {
                        // The analytics call also produces the user-facing text. A blank result
                        // means the error is tracked but no snack bar appears.
                        val errorString = trackLoginUnsuccessful(response.error)
                        val activityView: MultiStateView = view!!.findViewById(R.id.msvSignIn)
                        activityView.viewState = 0
                        // Clearing the value makes the null guard above skip it, so a re-attached
                        // observer is not handed the same error again.
                        viewModel.signInResponse.value = null
                        if (errorString.isNotBlank()) {
                            showSnackBar(errorString.asHtmlString(), context.alertSnackBarStyleBuilder.build())
                        }
                    }
                    else -> {

                    }
                }
            })
    }

    private fun processTransitionEnd() {
        viewModel.configResponse
            .observe(this, Observer<Response<out UserSession>> { response ->
                response ?: return@Observer
                when (response.status) {
                    LOADING -> {
                        val activityView: MultiStateView = view!!.findViewById(R.id.msvSignIn)
                        activityView.viewState = 4
                    }
                    SUCCESS -> {
                        val activityView: MultiStateView = view!!.findViewById(R.id.msvSignIn)
                        activityView.viewState = 0
                        // The session is created before the activity is replaced, so MainActivity
                        // starts with it already initialised.
                        createSession()
                        replaceActivity(MainActivity::class)
                    }
                    ERROR -> {
                        val activityView: MultiStateView = view!!.findViewById(R.id.msvSignIn)
                        // A config failure uses state 1 rather than 0, unlike the other error
                        // branches, which only restore state 0.
                        activityView.viewState = 1
                    }
                    else -> {
                    }
                }
            })
    }

    override fun setupFieldValidators() {
        super.setupFieldValidators()

        // The username must be non-empty and must pass the email check, whose message comes from
        // the view model's attribute values. The password is only required.
        registerValidator(TextInputLayoutValidator.forView(view!!.findViewById<TextInputLayout>(R.id.tilUsername))
            .addValidator(RequiredValidator(getString(R.string.error_field_is_required)))
            .addValidator(EmailValidator(viewModel.getAttributeValue("lbl_validation_msg_53")))
            .build())
        registerValidator(TextInputLayoutValidator.forView(view!!.findViewById<TextInputLayout>(R.id.tilPassword))
            .addValidator(RequiredValidator(getString(R.string.error_field_is_required)))
            .build())
    }

    override fun setupOnClickListeners() {
        view!!.findViewById<Button>(R.id.btContinue).setOnClickListener {
            trackLogInButton()
            trackTypedInFields()
            // The TOU request is sent only when every registered validator passes. Tracking runs
            // on every click, valid or not.
            if (validateFields()) {
                val textView: TextInputEditText = view!!.findViewById(R.id.etUsername)
                // Only the email goes to the terms check. The password is read later, in
                // onTouAccepted.
                getTOUStatus(textView.text.toString())
            }
        }
        view!!.findViewById<Button>(R.id.btDontHaveLogin).setOnClickListener {
            router.navigateTo(DontHaveLoginFragment.TAG)
        }
        view!!.findViewById<Button>(R.id.btForgotPassword).setOnClickListener {
            router.navigateTo(ForgotPwdFragment.TAG)
        }
        view!!.findViewById<Button>(R.id.btForgotEmail).setOnClickListener {
            router.navigateTo(ForgotEmailFragment.TAG)
        }
    }

    private fun getTOUStatus(email: String) {
        viewModel.getTOUStatus(email)
    }

    override fun setupUIForDebugMode() {
        // A long click on Continue fills the username and password fields with the fixed sample
        // values paired below.
        view!!.findViewById<Button>(R.id.btContinue).initDebugValuesByLongClick(arrayOf(
            view!!.findViewById<TextInputEditText>(R.id.etUsername) to "test.user@mail.example",
            view!!.findViewById<TextInputEditText>(R.id.etPassword) to "PASSWORD_PLACEHOLDER"))
    }

    override fun onPause() {
        super.onPause()
        isEmailSignInFragment = false
        // The keyboard is hidden whenever the screen pauses, including when it is replaced after
        // sign-in.
        hideKeyboard()
    }

    override fun onBackPressed(): Boolean = false

    private fun createSession() {
        sessionManager.initSession()
    }

    /**
     * Declared as a Fragment extension inside the class and called with this as the receiver, so
     * the dialog is shown from this fragment under the dialog's TAG.
     */
    fun Fragment.showTouDialog() {
        showDialog(TermsAgreementDialogFragment(), TermsAgreementDialogFragment.TAG)
    }

    override fun onTouAccepted() {
        // Both fields are read when this is called, so edits made while the terms dialog was open
        // are the ones sent.
        viewModel.signIn(
            view!!.findViewById<TextInputEditText>(R.id.etUsername).text.toString(),
            view!!.findViewById<TextInputEditText>(R.id.etPassword).text.toString())
    }

    /**
     * Expects an error body shaped like {"status":{"message":...}}. A missing body, invalid JSON
     * or a missing key throws and falls back to the common error string, or to the literal when
     * there is no context.
     */
    fun HttpException.errorResponseBodyMessage(context: Context?): String = try {
        val responseBodyString = this.response()?.errorBody()?.string()

        JSONObject(responseBodyString).getJSONObject("status").getString("message")
    } catch (exception: Exception) {
        context?.getString(R.string.error_common) ?: "Whoops... Something went wrong!"
    }

    private fun setupSessionException() {
        viewModel.sessionExceptionLiveData.observe(this) {
            it ?: return@observe
            // Paragraph tags are stripped before the text is rendered as HTML in the alert snack
            // bar.
            val errorString = it.removeAllTags(HtmlTag.P)
            showSnackBar(errorString!!.asHtmlString(), context.alertSnackBarStyleBuilder.build())
        }
    }
}
