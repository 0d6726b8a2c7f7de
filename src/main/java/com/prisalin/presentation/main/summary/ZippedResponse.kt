/*
 * Carries the transactions and the nullable media out of the zip in SummaryViewModel as one value.
 */
package com.prisalin.presentation.main.summary

import com.prisalin.domain.model.media.SSCMedia
import com.prisalin.domain.model.paymentPlan.PaymentTransaction

data class ZippedResponse (val paymentTransactions:List<PaymentTransaction>,val media:SSCMedia?)
