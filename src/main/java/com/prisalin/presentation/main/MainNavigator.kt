/*
 * Builds the fragments for the main container from Cicerone screen keys and adds a shared-element
 * transition when moving from MainFragment to SummaryFragment. The base navigator calls
 * createFragment with a key and its data, which must be a Bundle or null. It calls
 * setupFragmentTransactionAnimation while building a transaction, and this class only acts there
 * when the current fragment is MainFragment. No screen key opens an activity.
 */
package com.prisalin.presentation.main

import android.content.Context
import android.os.Bundle
import android.support.transition.ChangeBounds
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.support.v4.view.ViewCompat

import com.prisalin.presentation.authorize.TextFragment
import com.prisalin.presentation.common.fragment.BaseFragment
import com.prisalin.presentation.main.accounts.AccountsFragment
import com.prisalin.presentation.main.documents.DocumentsFragment
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersFragment
import com.prisalin.presentation.main.nextSteps.NextStepsFragment
import com.prisalin.presentation.main.offers.OffersFragment
import com.prisalin.presentation.main.paymentMethod.PaymentMethodFragment
import com.prisalin.presentation.main.paymentMethod.check.AddCheckFragment
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardFragment
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanFragment
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanFragment
import com.prisalin.presentation.main.pdf.PdfViewerFragment
import com.prisalin.presentation.main.saveAccount.SaveAccountFragment
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressFragment
import com.prisalin.presentation.main.selectAccounts.SelectAccountsFragment
import com.prisalin.presentation.main.summary.SummaryFragment
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentFragment

import ru.terrakok.cicerone.commands.Command

/**
 * Passes the activity and container id unchanged to the base navigator, which owns the fragment
 * manager and the local stack copy.
 */
class MainNavigator(activity: MainActivity, containerId: Int) : MainSupportAppNavigator(activity, containerId) {

    override fun setupFragmentTransactionAnimation(command: Command?,
                                                   currentFragment: Fragment?,
                                                   nextFragment: Fragment?,
                                                   fragmentTransaction: FragmentTransaction?) {
        // Only transitions out of MainFragment get animation setup. A null next fragment, or any
        // other current fragment, leaves the transaction untouched.
        if (currentFragment is MainFragment && nextFragment != null) {
            processMainFragmentTransactionAnimations(currentFragment, nextFragment, fragmentTransaction)
        }
    }

    /**
     * Expression-bodied when that must yield Unit, so each branch ends in Unit. SummaryFragment is
     * the only destination given a shared element.
     */
    private fun processMainFragmentTransactionAnimations(currentFragment: MainFragment,
                                                         nextFragment: Fragment,
                                                         fragmentTransaction: FragmentTransaction?) = when (nextFragment) {
        is SummaryFragment -> {
            // This expects the accounts tab at its page. Any other fragment there means no shared
            // element.
            val accountsFragment = (currentFragment.viewPagerAdapter?.fragments?.get(VpMainAdapter.ACCOUNTS_ITEM_POSITION) as? AccountsFragment)
            // The card view is held by a weak reference and may already be gone. A null here skips
            // the shared element, and the plain transaction still runs.
            val selectedAccountCardView = accountsFragment?.selectedAccountCardViewWeakReference?.get()
            selectedAccountCardView?.let {
                // ChangeBounds animates the card's position and size into the summary screen and
                // back again on return.
                nextFragment.sharedElementEnterTransition = ChangeBounds()
                nextFragment.sharedElementReturnTransition = ChangeBounds()
                // addSharedElement can throw IllegalArgumentException, for example on a missing or
                // duplicate transition name. Catching it keeps the navigation going.
                try {
                    fragmentTransaction?.addSharedElement(selectedAccountCardView,
                            ViewCompat.getTransitionName(selectedAccountCardView))
                } catch (e: IllegalArgumentException) {
                    // The transition still runs without the shared element
                    Unit
                }
            }
            Unit
        }
        else -> Unit
    }

    override fun createFragment(screenKey: String?, data: Any?): BaseFragment? {
        // Data that is not a Bundle throws ClassCastException here. Null stays null and reaches
        // newInstance as a null bundle.
        val bundle: Bundle? = data as Bundle?
        return when (screenKey) {
            // Each key is a fragment's TAG constant, so navigating with that TAG builds the
            // matching fragment. An unlisted key yields null.
            ViewPaymentPlanDocumentFragment.TAG -> ViewPaymentPlanDocumentFragment.newInstance(bundle)
            NextStepsFragment.TAG -> NextStepsFragment.newInstance(bundle)
            DocumentsFragment.TAG -> DocumentsFragment.newInstance(bundle)
            PdfViewerFragment.TAG -> PdfViewerFragment.newInstance(bundle)
            SelectAccountsFragment.TAG -> SelectAccountsFragment.newInstance(bundle)
            EditPhoneNumbersFragment.TAG -> EditPhoneNumbersFragment.newInstance(bundle)
            SaveMailingAddressFragment.TAG -> SaveMailingAddressFragment.newInstance(bundle)
            ViewPaymentPlanFragment.TAG -> ViewPaymentPlanFragment.newInstance(bundle)
            SaveAccountFragment.TAG -> SaveAccountFragment.newInstance(bundle)
            SummaryFragment.TAG -> SummaryFragment.newInstance(bundle)
            AddCreditCardFragment.TAG -> AddCreditCardFragment.newInstance(bundle)
            AddCheckFragment.TAG -> AddCheckFragment.newInstance(bundle)
            CreatePaymentPlanFragment.TAG -> CreatePaymentPlanFragment.newInstance(bundle)
            TextFragment.TAG -> TextFragment.newInstance(bundle)
            OffersFragment.TAG -> OffersFragment.newInstance(bundle)
            PaymentMethodFragment.TAG -> PaymentMethodFragment.newInstance(bundle)
            MainFragment.TAG -> MainFragment.newInstance(bundle)
            else -> null
        }
    }

    /**
     * Null means no screen key maps to an activity, so every screen here is a fragment in the
     * container.
     */
    override fun createActivityIntent(context: Context?, screenKey: String?, data: Any?) = null
}
