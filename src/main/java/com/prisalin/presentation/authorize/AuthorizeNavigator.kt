/*
 * Maps Cicerone screen keys to the fragments of the sign-in flow, shown in the given container.
 * createFragment builds a new fragment for each known key. The reset-password and text screens
 * take their arguments from the navigation data. Unknown keys give null. createActivityIntent
 * always returns null, so no key opens another activity through this navigator.
 */
package com.prisalin.presentation.authorize

import android.content.Context
import android.os.Bundle

import com.prisalin.presentation.authorize.changePwd.ResetPwdFragment
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailFragment
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdFragment
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginFragment
import com.prisalin.presentation.common.fragment.BaseFragment

import ru.terrakok.cicerone.android.SupportAppNavigator

class AuthorizeNavigator(
    activity: AuthorizeActivity,
    containerId: Int
) : SupportAppNavigator(
        activity,
        containerId
) {

    override fun createFragment(
        screenKey: String?,
        data: Any?
    ): BaseFragment? = when (screenKey) {
        EmailSignInFragment.TAG -> EmailSignInFragment.newInstance()
        ForgotPwdFragment.TAG -> ForgotPwdFragment.newInstance()
        // data must be a non-null Bundle for this key, or the cast throws. The same holds for
        // TextFragment below.
        ResetPwdFragment.TAG -> ResetPwdFragment.newInstance(data as Bundle)
        ForgotEmailFragment.TAG -> ForgotEmailFragment.newInstance()
        DontHaveLoginFragment.TAG -> DontHaveLoginFragment.newInstance()
        TextFragment.TAG -> TextFragment.newInstance(data as Bundle)
        else -> null
    }

    override fun createActivityIntent(
        context: Context?,
        screenKey: String?,
        data: Any?
    ): Nothing? = null

}
