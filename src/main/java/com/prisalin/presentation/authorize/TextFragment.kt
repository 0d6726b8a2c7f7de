/*
 * Shows one block of text, given as a string resource or a plain string, with a title and
 * subtitle. The arguments must come from one of the two companion createBundle overloads. onCreate
 * reads them into the fragment's fields, and createView then puts the content into contentTv,
 * passes it to configHelper and makes links clickable. A back press leaves through the router.
 */
package com.prisalin.presentation.authorize

import android.os.Bundle
import android.support.annotation.StringRes
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.os.bundleOf

import com.prisalin.R
import com.prisalin.presentation.common.HideBottomNavigation
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.main.BaseMainFragment

import javax.inject.Inject

import kotlin.reflect.KClass

import me.saket.bettermovementmethod.BetterLinkMovementMethod

class TextFragment : BaseMainFragment(), HideBottomNavigation {

    @Inject
    lateinit var router: McmRouter

    @Inject
    lateinit var configHelper: ConfigHelper

    var textIdRes: Int? = null
    var textString: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // readBundle throws IllegalArgumentException when neither content field ends up set, so a
        // fragment created without a createBundle bundle fails here.
        TextFragment.readBundle(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // createView runs only when the base class returns no view of its own.
        return super.onCreateView(inflater, container, savedInstanceState) ?: createView(inflater, container)
    }

    private fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflateRootView(inflater, container, R.layout.fr_text)
        val contentTv = view?.findViewById<TextView>(R.id.contentTv)
        if (contentTv != null) {
            textIdRes?.let {
                contentTv.setText(it)
            }
            // Applied after the resource, so if a bundle carries both, the plain string is shown.
            textString?.let {
                contentTv.text = it
            }

            configHelper.configTextIfNeeded(contentTv)

            // Runs after the text is set, so links are detected in the content actually displayed.
            BetterLinkMovementMethod
                .linkify(Linkify.ALL, contentTv)


        } else {
            // Reached when inflation gives no view or the layout has no contentTv, and the
            // fragment then has no view.
            return null
        }

        return view
    }

    override fun onBackPressed(): Boolean {
        router.exit()
        // Returning true marks the back press as handled, so it is not processed further.
        return true
    }

    companion object : BaseFragmentCompanion<TextFragment>() {

        private const val TITLE_STRING = "TITLE_STRING"
        private const val SUB_TITLE_STRING = "SUB_TITLE_STRING"
        private const val CONTENT_ID_RES = "CONTENT_ID_RES"
        private const val CONTENT_STRING = "CONTENT_STRING"

        override val fragmentClass: KClass<TextFragment> = TextFragment::class

        /**
         * Stores only the resource id, so readBundle leaves textString null; subTitle may be null.
         */
        fun createBundle(title: String, subTitle: String?, @StringRes contentIdRes: Int): Bundle {
            return bundleOf(
                TITLE_STRING to title,
                SUB_TITLE_STRING to subTitle,
                CONTENT_ID_RES to contentIdRes
            )
        }

        fun createBundle(title: String, subTitle: String?, contentString: String): Bundle {
            return bundleOf(
                TITLE_STRING to title,
                SUB_TITLE_STRING to subTitle,
                CONTENT_STRING to contentString
            )
        }

        override fun readBundle(fragment: TextFragment) {
            fragment.arguments?.let {
                fragment.apply {
                    title = it.getString(TITLE_STRING)
                    subTitle = it.getString(SUB_TITLE_STRING)
                    // containsKey is needed because getInt returns 0 for a missing key, which
                    // would be taken as a resource id.
                    textIdRes = if (it.containsKey(CONTENT_ID_RES)) it.getInt(CONTENT_ID_RES) else null
                    textString = it.getString(CONTENT_STRING, null)
                }
            }
            // Either a string resource or a plain string must be supplied as content
            if (fragment.textIdRes == null && fragment.textString == null) {
                throw IllegalArgumentException()
            }
        }
    }
}
