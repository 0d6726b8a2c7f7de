/*
 * Logs an analytics button-press event, using the fragment's context, when the user acknowledges
 * the disclosures.
 */
package com.prisalin.presentation.main.solDisclosure

import com.prisalin.utils.analytics.McmAnalytics

/**
 * Sol Disclosure analytics.
 */
interface SolDisclosureAnalytics {

    fun trackAcknowledgeButton(fragment: SolDisclosureDialogFragment) {
        McmAnalytics.logButtonPressed(fragment.context, "Tapped to acknowledge disclosures")
    }
}
