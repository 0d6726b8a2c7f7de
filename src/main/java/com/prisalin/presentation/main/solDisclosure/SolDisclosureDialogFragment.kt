/*
 * Shows a disclosure as a full-screen, non-cancelable dialog and reports the outcome to the target
 * fragment. The disclosure comes in the arguments as a Parcelable, is read into the injected view
 * model in onCreate, and is rendered as HTML once the view exists. The agree button is enabled
 * when the text is empty, when it fits without scrolling, or when the user scrolls to its end.
 * Tapping it logs analytics, marks acceptance, dismisses the dialog and notifies the listener.
 */
package com.prisalin.presentation.main.solDisclosure

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.widget.NestedScrollView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.os.bundleOf

import com.prisalin.R
import com.prisalin.domain.model.solDisclosure.SolDisclosure
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.utils.extensions.asHtml
import com.prisalin.utils.extensions.daggerInject
import com.prisalin.utils.extensions.onScrollEnd
import com.prisalin.utils.extensions.setEnabled

import javax.inject.Inject

import kotlinx.android.synthetic.main.fr_sol_disclosure.*

/**
 * Sol Disclosure dialog screen.
 */
class SolDisclosureDialogFragment : DialogFragment(), SolDisclosureAnalytics {

    // Filled by daggerInject in onCreate; readBundle writes into it, so injection must come first.
    @Inject
    lateinit var viewModel: SolDisclosureViewModel

    // Track accept in case the user dismisses the dialog.
    private var solAccepted: Boolean = false

    companion object : BaseFragmentCompanion<SolDisclosureDialogFragment>() {

        /**
         * The target fragment implements this to hear the outcome; a target that doesn't is
         * skipped by the safe casts.
         */
        interface SolDisclosureAcceptListener {
            fun onSolDisclosureAccepted()
            fun onSolDisclosureDismissed(solAccepted: Boolean)
        }

        private const val ARG_SOL_DISCLOSURE = "arg_sol_disclosure"

        override val fragmentClass = SolDisclosureDialogFragment::class

        fun createBundle(solDisclosure: SolDisclosure): Bundle = bundleOf(
            ARG_SOL_DISCLOSURE to solDisclosure
        )

        override fun readBundle(fragment: SolDisclosureDialogFragment) {
            // Arguments are required; a fragment created without createBundle fails here.
            val arguments = fragment.arguments ?: throw IllegalStateException()
            fragment.viewModel.solDisclosure = arguments.getParcelable(ARG_SOL_DISCLOSURE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        daggerInject()
        // Must follow daggerInject, because reading the lateinit viewModel before injection
        // throws.
        SolDisclosureDialogFragment.readBundle(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // With isCancelable false, back presses and outside touches don't dismiss, so in this code
        // only the agree button closes it.
        this@SolDisclosureDialogFragment.isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fr_sol_disclosure, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScrollView()
        setupOnClickListeners()
        setupSolDisclosure(viewModel.solDisclosure)
    }

    private fun setupSolDisclosure(solDisclosure: SolDisclosure) {
        tvSolDisclosure.text = solDisclosure.disclosure?.asHtml()

        if (tvSolDisclosure.text.isNullOrEmpty()) {
            btAgree.setEnabled()
        }

        // Enable the button right away when the content fits without scrolling.
        val svContent = view!!.findViewById<NestedScrollView>(R.id.svContent)
        // Runs once after layout, then unregisters so later layout passes don't repeat the check.
        svContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                svContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Viewport height minus content height: 800 and 600 give 200, so the button is
                // enabled; 800 and 1200 give -400, so the user must scroll to the end.
                val contentHeight = svContent.measuredHeight - svContent.getChildAt(0).height
                if (contentHeight > 0) {
                    btAgree.setEnabled()
                }
            }
        })
    }

    private fun setupScrollView() {
        svContent.isNestedScrollingEnabled = false

        svContent.onScrollEnd {
            btAgree.setEnabled()
        }
    }

    private fun setupOnClickListeners() {
        btAgree.setOnClickListener {
            trackAcknowledgeButton(this@SolDisclosureDialogFragment)
            // Set before dismissal so the dismiss callback reports true.
            solAccepted = true
            dialog.dismiss()
            notifyOnAccept()
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Fires on every dismissal, so after agreeing the listener gets both callbacks.
        notifyOnDismiss()
    }

    private fun notifyOnDismiss() {
        (targetFragment as? SolDisclosureAcceptListener)?.onSolDisclosureDismissed(solAccepted)
    }

    private fun notifyOnAccept() {
        (targetFragment as? SolDisclosureAcceptListener)?.onSolDisclosureAccepted()
    }

    override fun onStart() {
        super.onStart()
        with(dialog.window) {
            // Stretches the dialog window to fill the screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
