/*
 * Gives SummaryFragment extension methods that log a fixed screen name as an open-screen event
 * through McmAnalytics, using the fragment's context.
 */
package com.prisalin.presentation.main.summary

import com.prisalin.utils.analytics.McmAnalytics

interface SummaryAnalytics{

    fun SummaryFragment.trackScreenName(){
        McmAnalytics.logOpenScreen(context,"Account Summary")
    }

    fun SummaryFragment.trackMakeAPayment(){
        McmAnalytics.logOpenScreen(context,"Make a Payment")
    }
}
