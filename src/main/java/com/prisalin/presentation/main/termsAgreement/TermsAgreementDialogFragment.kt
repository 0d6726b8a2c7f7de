/*
 * Presents a full-screen terms dialog that cannot be cancelled. Its agree button stays disabled
 * until the content is empty, fits without scrolling, or has been scrolled to its end. Pressing
 * agree records acceptance and dismisses the dialog. onDismiss then either notifies the target
 * fragment through OnTouAcceptedListener or clears the session through the injected
 * SessionManager. The setup steps in onViewCreated find their views through requireView, so they
 * depend on onCreateView having inflated the layout.
 */
package com.prisalin.presentation.main.termsAgreement

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.widget.NestedScrollView
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView

import com.prisalin.R
import com.prisalin.domain.managers.SessionManager
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.utils.customtabs.CustomTabsHelper
import com.prisalin.utils.extensions.requireView
import com.prisalin.utils.extensions.daggerInject
import com.prisalin.utils.extensions.onScrollEnd
import com.prisalin.utils.extensions.setEnabled

import javax.inject.Inject

import kotlin.reflect.KClass

import me.saket.bettermovementmethod.BetterLinkMovementMethod

class TermsAgreementDialogFragment : DialogFragment() {
    companion object : BaseFragmentCompanion<TermsAgreementDialogFragment>() {
        override val fragmentClass: KClass<TermsAgreementDialogFragment>
            get() = TermsAgreementDialogFragment::class
    }

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Set only by the agree button; onDismiss reads it to choose between notifying the listener
     * and logging out.
     */
    private var touAccepted = false

    private var onTouAcceptedListener: OnTouAcceptedListener?= null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // This is null when no target fragment is set or the target does not implement the
        // listener, and then acceptance goes unreported.
        onTouAcceptedListener = targetFragment as? OnTouAcceptedListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        daggerInject()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
                // Back presses and outside touches can no longer dismiss the dialog, so they
                // cannot skip the agree button.
                this@TermsAgreementDialogFragment.isCancelable = false
            }
     }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fr_terms_agreement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScrollView()
        setupOnClickListeners()
        setupContent()
    }

    private fun setupContent() {
        // setupLinks
        BetterLinkMovementMethod.linkifyHtml(requireView().findViewById<TextView>(R.id.tvContent)).
            setOnLinkClickListener(linkClickListener)

        // enable the agree button when there is no content to read
        if (requireView().findViewById<TextView>(R.id.tvContent).text.isNullOrEmpty()) {
            requireView().findViewById<Button>(R.id.btAgree).setEnabled()
        }

        val view = requireView().findViewById<NestedScrollView>(R.id.svContent)
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the fit check runs once after
                // the first layout and later relayouts cannot enable the button.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // content fits without scrolling, so there is no scroll end to wait for
                if(view.measuredHeight - view.getChildAt(0).height > 0) {
                    // With an 800 px scroll view holding a 600 px child, 200 > 0 enables agree. A
                    // 1200 px child gives -400, and equal heights give 0; both wait for the scroll
                    // end instead.
                    requireView().findViewById<Button>(R.id.btAgree).setEnabled()
                }
            }
        })
    }

    /**
     * Opens a custom tab only for strings that match Patterns.WEB_URL. Returning true marks every
     * link as handled, so any other link does nothing.
     */
    private val linkClickListener = BetterLinkMovementMethod.OnLinkClickListener { textView, s ->
        if (s != null && Patterns.WEB_URL.matcher(s).matches()) {
            CustomTabsHelper.browseUrl(textView?.context, s)
        }
        true
    }

    private fun setupScrollView() {
        requireView().findViewById<NestedScrollView>(R.id.svContent).isNestedScrollingEnabled = false
        requireView().findViewById<NestedScrollView>(R.id.svContent).onScrollEnd {
            requireView().findViewById<Button>(R.id.btAgree).isEnabled = true
        }
    }

    private fun setupOnClickListeners() {
        requireView().findViewById<Button>(R.id.btAgree).setOnClickListener {
            touAccepted = true
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Any dismissal without pressing agree, other than one caused by a configuration change,
        // clears the session; only the agree path notifies the listener.
        if(!touAccepted) {
            // A null activity also passes this check, so a dismissal while detached still logs
            // out.
            if (activity?.isChangingConfigurations != true) {
                logout()
            }
        } else {
            onTouAcceptedListener?.onTouAccepted()
        }
        super.onDismiss(dialog)
    }

    private fun logout() {
        sessionManager.clearSession()
    }

    private fun createSession() {
        sessionManager.initSession()
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens here because the dialog and its window exist by this point; it stretches
        // the window to fill the screen.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    interface OnTouAcceptedListener {
        fun onTouAccepted()
    }
}
