/*
 * Sends analytics events from the payment plan screen as extension methods on the fragment. Each
 * tracker picks its screen name, button label or ecommerce event from one test: whether the view
 * model holds a pending create request, which marks the confirmation step, or is still showing the
 * offer. Field-input trackers only log a fixed field label. Ecommerce events go out only when the
 * offer name, the creditor name, the current plan and its down payment are all present.
 */
package com.prisalin.presentation.main.paymentPlan.create

import com.prisalin.domain.model.authorize.User
import com.prisalin.utils.analytics.McmAnalytics

interface CreatePaymentPlanFragmentAnalytics {

    /**
     * At the confirmation step this logs add_payment_info and a fixed screen name. Otherwise the
     * screen name is the offer type display name, which throws if that name is null.
     */
    fun CreatePaymentPlanFragment.trackOpenScreen() {
        if (viewModel.isPaymentPlanCreateConfirmation()) {
            logEcommerce("add_payment_info")
            McmAnalytics.logOpenScreen(context, "Confirm Your Offer")
        } else {
            McmAnalytics.logOpenScreen(context, viewModel.offer.offerTypeDisplayName!!)
        }
    }

    fun CreatePaymentPlanFragment.trackOpenThankYouReceiptScreen() {
        McmAnalytics.logOpenScreen(context, "Thank You / Receipt")
        logEcommerce("ecommerce_purchase")
    }

    fun CreatePaymentPlanFragment.trackEcommerceViewItem() {
        if (!viewModel.isPaymentPlanCreateConfirmation()) {
            logEcommerce("view_item")
        }
    }

    /**
     * At the confirmation step a press counts only as a button press. Before that, "Agree" also
     * sends the add_to_cart ecommerce event.
     */
    fun CreatePaymentPlanFragment.trackConfirmClick() {
        if (viewModel.isPaymentPlanCreateConfirmation()) {
            McmAnalytics.logButtonPressed(context, "Confirm Offer")
        } else {
            McmAnalytics.logButtonPressed(context, "Agree")
            logEcommerce("add_to_cart")
        }
    }

    fun CreatePaymentPlanFragment.trackNumberOfPaymentsDataInput() {
        McmAnalytics.logDataInput(context, "Number of Payments")
    }

    fun CreatePaymentPlanFragment.trackDueTodayDataInput() {
        McmAnalytics.logDataInput(context, "Due Today")
    }

    fun CreatePaymentPlanFragment.trackFirstPaymentDateDataInput() {
        McmAnalytics.logDataInput(context, "First Payment Date")
    }

    /**
     * Nothing is logged, and nothing is thrown, when any of the four values is null. The down
     * payment fills two argument slots, so the same number is sent twice.
     */
    private fun CreatePaymentPlanFragment.logEcommerce(eventType: String) {
        viewModel.takeIf { it.offer.offerTypeDisplayName != null && it.account.originalCreditorName != null }
                ?.apply {
                    currentPaymentPlan?.downPayment?.run {
                        McmAnalytics.logEcommerce(
                                context,
                                eventType,
                                viewModel.offer.offerTypeDisplayName!!.createItemId(),
                                viewModel.offer.offerTypeDisplayName!!,
                                viewModel.user.getUserStatus(),
                                viewModel.currentPaymentPlan!!.downPayment!!,
                                viewModel.account.originalCreditorName!!,
                                viewModel.currentPaymentPlan!!.downPayment!!
                        )
                    }

                }
    }

    /**
     * The user status is "USER" for a registered user and "GUEST" otherwise.
     */
    private fun User.getUserStatus() = if (registeredUser) "USER" else "GUEST"

    // Whitespace becomes underscores, then lower case
    private fun String.createItemId() = replace(Regex("\\s"), "_").toLowerCase()
}
