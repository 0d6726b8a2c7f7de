/*
 * Sets a new password for an account that an earlier step has already checked. The companion's
 * createBundle packs an AccountValidateInfo into the arguments, and readBundle, called from
 * onCreate, copies it into the view model. The continue button then sends only the new password
 * through viewModel.resetPwd. The observer on resetPwdResponse, also registered in onCreate,
 * drives the screen: on success it shows a message and goes back to the email sign-in, and on
 * error it hands the throwable to the shared processor.
 */
package com.prisalin.presentation.authorize.changePwd

import android.os.Bundle
import android.view.View

import androidx.os.bundleOf

import com.prisalin.R
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PreferencesManager
import com.prisalin.domain.managers.UrlManager
import com.prisalin.domain.model.authorize.AccountValidateInfo
import com.prisalin.domain.model.common.Status
import com.prisalin.presentation.authorize.AuthorizeFooter
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.fragment.BaseViewModelFragment
import com.prisalin.utils.exprocessor.ThrowableProcessor
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.hideKeyboard
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.rootView
import com.prisalin.utils.extensions.snackbar.getInfoSnackBarStyleBuilder
import com.prisalin.utils.extensions.snackbar.showSnackBar
import com.prisalin.utils.validator.utils.TextInputLayoutValidator
import com.prisalin.utils.validator.validators.RequiredValidator

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.android.synthetic.main.fr_reset_pwd.*

/**
 * Sets a new password with the account check that ForgotPwdFragment passed in the arguments, then
 * returns to the sign-in screen.
 */
class ResetPwdFragment : BaseViewModelFragment<ResetPwdViewModel>(), AuthorizeFooter {
    @Inject lateinit var configManager: GlobalConfigManager
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var router: McmRouter
    @Inject lateinit var urlManager: UrlManager

    // Built on first use, so a screen that never meets an error never creates it.
    private val throwableProcessor: ThrowableProcessor by lazy {
        createDefaultThrowableProcessor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = viewModel.getAttributeValue("lbl_reset_password")
        layoutResId = R.layout.fr_reset_pwd
        // Runs before the observer is set and before any click, so accountValidateInfo is in place
        // before a request can start. If the arguments lack it, the view model's value is left as
        // it was.
        readBundle(this)
        setupResetPwdResponse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once the view exists, from the four injected managers above.
        this.setupFooter(router, preferencesManager, configManager, urlManager)
    }

    private fun setupResetPwdResponse() {
        viewModel.resetPwdResponse.observe(this) { response ->
            response ?: return@observe
            when (response.status) {
                // LOADING sets the state view to 4; both other outcomes set it back to 0 before
                // they do anything else.
                Status.LOADING -> msvResetPwd.viewState = 4
                Status.SUCCESS -> {
                    msvResetPwd.viewState = 0
                    // Shown on the activity, so it stays while the sign-in screen comes back.
                    activity?.rootView()?.showSnackBar(viewModel.getAttributeValue("lbl_reset_password_success"),
                        getInfoSnackBarStyleBuilder(context).build())
                    // Goes back to the screen tagged EmailSignInFragment.TAG rather than one step
                    // back, so the earlier recovery step is skipped too.
                    router.backTo(EmailSignInFragment.TAG)
                }
                Status.ERROR -> {
                    msvResetPwd.viewState = 0
                    // Cleared so the error is not shown again when the observer reattaches.
                    viewModel.resetPwdResponse.value = null
                    // Shows the server's message, or the no-connection and common alerts.
                    response.error?.let(throwableProcessor::process)
                }
            }
        }
    }

    override fun setupFieldValidators() {
        super.setupFieldValidators()
        registerValidator(TextInputLayoutValidator.forView(tilNewPassword)
            .addValidator(RequiredValidator(getString(R.string.error_field_is_required)))
            .build())
    }

    override fun setupOnClickListeners() {
        btContinue.setOnClickListener {
            // Acts only when validateFields returns true; the only validator registered for this
            // screen is the RequiredValidator on tilNewPassword.
            if (validateFields()) {
                hideKeyboard()
                // The password is sent exactly as typed, with no trimming.
                viewModel.resetPwd(etNewPassword.text.toString())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard whenever the screen pauses, so it does not stay open over the next
        // screen.
        hideKeyboard()
    }

    override fun onBackPressed(): Boolean {
        // Steps one screen back through the router; returning true marks the press as handled,
        // unlike MainFragment's false.
        router.exit()
        return true
    }

    companion object : BaseFragmentCompanion<ResetPwdFragment>() {
        private const val ARG_ACCOUNT_VALIDATE_INFO = "arg_account_validate_info"

        override val fragmentClass: KClass<ResetPwdFragment>
            get() = ResetPwdFragment::class

        /**
         * The key is private, so this and readBundle are the only way the account check gets in
         * and out of the arguments.
         */
        fun createBundle(accountValidateInfo: AccountValidateInfo) = bundleOf(
            ARG_ACCOUNT_VALIDATE_INFO to accountValidateInfo
        )

        /**
         * The arguments must carry the account check; without it resetPwd can't build its request.
         */
        override fun readBundle(fragment: ResetPwdFragment) {
            fragment.arguments?.getParcelable<AccountValidateInfo>(ARG_ACCOUNT_VALIDATE_INFO)?.let {
                fragment.viewModel.accountValidateInfo = it
            }
        }
    }
}
