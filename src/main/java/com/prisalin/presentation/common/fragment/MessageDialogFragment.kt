/*
 * Shows an alert dialog with an optional title, a message and a single OK button that dismisses
 * it. The companion builds the arguments with createBundle, and the fragment is created with
 * newInstance(bundle). onCreate copies those arguments into the fields through readBundle before
 * onCreateDialog builds the dialog from them.
 */
package com.prisalin.presentation.common.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import androidx.os.bundleOf
import com.prisalin.R
import kotlin.reflect.KClass

class MessageDialogFragment : DialogFragment() {

    private var title: String? = null
    /**
     * Set only by readBundle; if the fragment has no arguments, reading it in onCreateDialog
     * throws because it was never initialised.
     */
    private lateinit var message: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which reads title and message.
        readBundle(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (activity == null) {
            throw IllegalArgumentException()
        }
        // activity is known to be non-null after the check above.
        return activity!!.let {
            AlertDialog.Builder(it)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.action_ok) { di, _ ->
                        di.dismiss()
                    }
                    .create()
        }
    }

    companion object : BaseFragmentCompanion<MessageDialogFragment>() {

        override val fragmentClass: KClass<MessageDialogFragment>
            get() = MessageDialogFragment::class

        private const val ARG_MESSAGE_TITLE = "ARG_MESSAGE_TITLE"
        private const val ARG_MESSAGE_BODY = "ARG_MESSAGE_BODY"

        /**
         * Builds arguments for a dialog with no title.
         */
        fun createBundle(body: String) =
                createBundle(null, body)

        fun createBundle(title: String?, body: String): Bundle = bundleOf(
                ARG_MESSAGE_TITLE to title,
                ARG_MESSAGE_BODY to body
        )

        /**
         * With no arguments nothing is assigned, and message stays uninitialised.
         */
        override fun readBundle(fragment: MessageDialogFragment) {
            fragment.arguments?.apply {
                fragment.title = getString(ARG_MESSAGE_TITLE)
                fragment.message = getString(ARG_MESSAGE_BODY)
            }
        }
    }
}
