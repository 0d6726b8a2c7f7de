/*
 * Gives sign-in fragments a mixin: setupFooter is an extension on Fragment that wires the footer
 * inside the fragment's view. Four text links open pages through CustomTabsHelper. Each one asks
 * urlManager for its Url key's address only when clicked, so the address follows the settings of
 * that moment. The language label opens the choose-language popup and shows the current language's
 * name.
 */
package com.prisalin.presentation.authorize

import android.support.v4.app.Fragment
import android.widget.TextView

import com.prisalin.R
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.Language
import com.prisalin.domain.managers.PreferencesManager
import com.prisalin.domain.managers.Url
import com.prisalin.domain.managers.UrlManager
import com.prisalin.presentation.common.showChooseLanguagePopup
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.utils.customtabs.CustomTabsHelper

interface AuthorizeFooter {

    fun Fragment.setupFooter(
            router: McmRouter,
            preferencesManager: PreferencesManager,
            configManager: GlobalConfigManager,
            urlManager: UrlManager
    ) {
        // view!! throws if the fragment has no view yet or its view is destroyed. Call this only
        // while the view exists, such as from onViewCreated.
        with(view!!) {
            findViewById<TextView>(R.id.tvTermsAndConditions).setOnClickListener {
                CustomTabsHelper.browseUrl(this@setupFooter.context, urlManager.getUrl(Url.TOU))
            }

            findViewById<TextView>(R.id.tvPrivacyPolicyAndStateDisclosures)
                    .setOnClickListener {
                        CustomTabsHelper.browseUrl(
                                this@setupFooter.context,
                                urlManager.getUrl(Url.PRIVACY_POLICY_AND_STATE_DISCLOSURES)
                        )
                    }

            findViewById<TextView>(R.id.tvPrivacyPolicy).setOnClickListener {
                CustomTabsHelper.browseUrl(this@setupFooter.context, urlManager.getUrl(Url.PRIVACY_POLICY))
            }

            findViewById<TextView>(R.id.tvContactUs).setOnClickListener {
                CustomTabsHelper.browseUrl(this@setupFooter.context, urlManager.getUrl(Url.CONTACT_US))
            }

            findViewById<TextView>(R.id.tvLanguage).setOnClickListener {
                // The fragment's context is nullable, and when it is null the safe call skips the
                // popup. it is the clicked language label, passed on to the popup.
                this@setupFooter.context?.showChooseLanguagePopup(
                        it,
                        preferencesManager,
                        configManager
                )
            }

            // The label text is set once here from the stored language. A choice made later in the
            // popup does not update it through this code.
            when (preferencesManager.language) {
                Language.SPANISH -> findViewById<TextView>(R.id.tvLanguage)
                        .setText(R.string.spanish)
                Language.ENGLISH -> findViewById<TextView>(R.id.tvLanguage)
                        .setText(R.string.english)
            }
        }
    }

}
