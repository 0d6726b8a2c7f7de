/*
 * Lets a fragment show the terms-of-use dialog and receive its acceptance callback. Once the terms
 * are accepted, the current activity is replaced with MainActivity.
 */
package com.prisalin.presentation.authorize

import android.support.v4.app.Fragment

import com.prisalin.presentation.main.MainActivity
import com.prisalin.presentation.main.termsAgreement.TermsAgreementDialogFragment
import com.prisalin.utils.extensions.replaceActivity
import com.prisalin.utils.extensions.showDialog

interface TouLoginProtocol : TermsAgreementDialogFragment.OnTouAcceptedListener {

    override fun onTouAccepted() {
        // Smart-casts the implementer so the Fragment extension can be called; an implementer that
        // is not a Fragment fails here with ClassCastException.
        this as Fragment
        replaceActivity(MainActivity::class)
    }

    fun Fragment.showTouDialog() {
        showDialog(TermsAgreementDialogFragment(), TermsAgreementDialogFragment.TAG)
    }
}
