/*
 * Drives the Profile tab under Robolectric: it checks the details shown for different consumers,
 * and checks that each edit flow ends back on ProfileFragment with the change shown. openProfile
 * taps the navigation item and waits until both the address block and the phone block are shown.
 * The consumer who has neither is opened without it. Address edits pass through a suggestion
 * dialog, reached with ShadowDialog.getLatestDialog, and a finished edit shows a snackbar message.
 * One test checks that a change survives logging out and in again. Another steps the main looper
 * by hand so that the app is left between two responses.
 */
package com.prisalin.presentation.main

import android.os.Looper
import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import com.prisalin.AppDriver
import com.prisalin.R
import com.prisalin.domain.model.common.Status
import com.prisalin.domain.model.states.ConsumerState
import com.prisalin.presentation.main.accounts.AccountsFragment
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersFragment
import com.prisalin.presentation.main.profile.ProfileFragment
import com.prisalin.presentation.main.saveAccount.SaveAccountFragment
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Profile tab: what it shows, changing the mailing address and the phone numbers. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppDriver() {

    private fun openProfile(): ProfileFragment {
        click(R.id.navProfile)
        val profile = waitForFragment<ProfileFragment>()
        // The text checks in the tests run only after both blocks are shown, since before the
        // profile's data arrives they may still be hidden.
        waitFor("the profile's data") { view<View>(R.id.clMailingAddress).isShown && view<View>(R.id.clPhoneNumbers).isShown }
        return profile
    }

    /**
     * isShown is true only when the view and every ancestor are VISIBLE, so a row inside a hidden
     * block also counts as not shown.
     */
    private fun shown(id: Int) = view<View>(id).isShown

    @Test
    fun profileShowsTheSeededData() {
        signIn()
        openProfile()
        // Each value is checked on its own, and the assertion message names the one that is
        // missing.
        listOf("Jane Q Sample", "jane.sample@mail.example", "12 MAPLE ST", "APT 4", "SPRINGFIELD", "Illinois", "62704",
            "2175550101", "2175550102").forEach { assertTrue("shows $it", shows(it)) }
        // The preferred marker is on the cell number and not on the home number.
        assertTrue(shown(R.id.tvCellNumberPrefered))
        assertFalse(shown(R.id.tvHomeNumberPrefered))
        // Jane has an email log-in: no offer to save her details.
        assertTrue(shown(R.id.tvChangeEmailInfo))
        assertFalse(shown(R.id.tvEmailPassword))
        assertEquals("English", view<TextView>(R.id.tvCurrentLanguage).text.toString())
    }

    @Test
    fun consumerWithoutLoginIsOfferedToSaveDetails() {
        signInByAccountNumber()
        openProfile()
        assertTrue(shows("Pat Placeholder"))
        assertTrue(shows("Texas"))
        // Without a home number its whole row is hidden, while the cell number is still marked
        // preferred.
        assertFalse(shown(R.id.clHomeNumber))
        assertTrue(shown(R.id.tvCellNumberPrefered))
        // This consumer has no email log-in, so the profile shows the save-details offer instead
        // of the change-email info.
        assertFalse(shown(R.id.tvChangeEmailInfo))
        assertTrue(shown(R.id.tvSaveYourDetailsInfo))
        click(R.id.tvEmailPassword)
        // The fragment is kept so the loop below can watch the two responses of the save through
        // its view model.
        val saveAccount = waitForFragment<SaveAccountFragment>()

        // The registered email comes back while the user is in another app.
        type(R.id.etEmail, "pat.placeholder@mail.example")
        type(R.id.etPassword, "Placeholder#2026")
        click(R.id.btSave)
        // One task at a time, so the app is left after the save's answer and before the email's.
        while (saveAccount.viewModel.saveAccountResponse.value?.status != Status.SUCCESS) {
            if (!shadowOf(Looper.getMainLooper()).isIdle) shadowOf(Looper.getMainLooper()).runOneTask() else Thread.sleep(5)
        }
        // The wait for the email's response runs inside leaveAndComeBack, so that response arrives
        // while the app is away.
        leaveAndComeBack {
            waitFor("the registered email") { saveAccount.viewModel.emailResponse.value?.status == Status.SUCCESS }
        }
        // After coming back, the app must still reach ProfileFragment and show the email, so the
        // response delivered while away was not lost.
        waitForFragment<ProfileFragment>()
        // tvChangeEmailInfo is the row shown to a consumer with an email log-in, so seeing it
        // shows that the save created one.
        waitFor("the saved email") { shows("pat.placeholder@mail.example") && shown(R.id.tvChangeEmailInfo) }
    }

    @Test
    fun addressChangeThroughTheSuggestionDialogIsSavedAndKept() {
        signIn()
        openProfile()
        click(R.id.btEditMailingAddress)
        waitForFragment<SaveMailingAddressFragment>()
        // Text typed before the form is filled could be replaced by the loaded address, so the
        // test first waits for the current street.
        waitFor("the form filled with the address") { view<TextView>(R.id.etAddress).text.toString() == "12 MAPLE ST" }
        type(R.id.etAddress, "221 Oak Street")
        // An empty apartment field removes the apartment line, which the check on clApt below
        // confirms.
        type(R.id.etApt, "")
        type(R.id.etCity, "Peoria")
        type(R.id.etZipCode, "61602")
        click(R.id.btSave)
        // Saving does not go straight back: the suggested address comes in a dialog first.
        waitFor("the suggestion dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tvOriginalAddress).text.contains("221 Oak Street"))
        val suggested = dialog.findViewById<TextView>(R.id.tvSuggestedAddress)
        // The suggestion is upper-case with the street type abbreviated, and tapping it picks that
        // address.
        assertTrue(suggested.text.contains("221 OAK ST"))
        suggested.performClick()

        waitForFragment<ProfileFragment>()
        waitFor("the new address with the snackbar") {
            // The address, the city and the snackbar must all be shown, and the city comes back
            // upper-case.
            shows("221 OAK ST") && shows("PEORIA") && shows("Your mailing address has been updated.")
        }
        assertFalse(shown(R.id.clApt))

        // Kept on the server: signed out and in again, the profile shows it.
        logOut()
        type(R.id.etUsername, "jane.sample@mail.example")
        type(R.id.etPassword, "Sample#2024")
        // Signing back in lands on AccountsFragment, after which the profile is opened again.
        click(R.id.btContinue)
        waitForFragment<AccountsFragment>()
        openProfile()
        // The state stays Illinois, since only the street, apartment, city and zip were changed.
        waitFor("the saved address") { shows("221 OAK ST") && shows("PEORIA") && shows("61602") && shows("Illinois") }
        assertFalse(shows("12 MAPLE ST"))
    }

    @Test
    fun phoneChangeIsSavedWithThePreferredChoice() {
        signIn()
        openProfile()
        click(R.id.btEditPhoneNumbers)
        waitForFragment<EditPhoneNumbersFragment>()
        // The form opens filled with the current home number and with the cell preference shown on
        // the profile.
        assertEquals("2175550101", view<TextView>(R.id.etHomePhone).text.toString())
        assertTrue(view<RadioButton>(R.id.rbCellPreferred).isChecked)
        type(R.id.etHomePhone, "2175550199")
        // Moves the preference to home, so the profile must then mark the home number and not the
        // cell one.
        view<RadioButton>(R.id.rbHomePreferred).performClick()
        click(R.id.btSave)

        waitForFragment<ProfileFragment>()
        waitFor("the new number with the snackbar") { shows("2175550199") && shows("Your phone numbers have been updated.") }
        assertTrue(shown(R.id.tvHomeNumberPrefered))
        assertFalse(shown(R.id.tvCellNumberPrefered))
    }

    @Test
    fun consumerWithoutAddressAndPhoneAddsBoth() {
        // Carlos Ejemplo has neither.
        signInByAccountNumber("4200000001", "5678")
        // openProfile is not used because it waits for the address and phone blocks, which this
        // consumer does not have.
        click(R.id.navProfile)
        waitForFragment<ProfileFragment>()
        waitFor("the add rows") { shown(R.id.clAddMailingAddress) && shown(R.id.clAddPhoneNumber) }
        // Without an address, only the add row is shown and not the address block.
        assertFalse(shown(R.id.clMailingAddress))

        click(R.id.clAddMailingAddress)
        waitForFragment<SaveMailingAddressFragment>()
        val states = view<Spinner>(R.id.spState)
        // The states list is filled after the screen opens, so the test waits for more than one
        // entry before searching it.
        waitFor("the states") { (states.adapter?.count ?: 0) > 1 }
        // Items that are not ConsumerState give null through as? and are passed over; first throws
        // NoSuchElementException if no state has the code FL.
        states.setSelection((0 until states.adapter.count).first { (states.adapter.getItem(it) as? ConsumerState)?.code == "FL" })
        type(R.id.etAddress, "450 Ocean Avenue")
        type(R.id.etCity, "Miami")
        type(R.id.etZipCode, "33139")
        click(R.id.btSave)
        waitFor("the suggestion dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Picks the suggested address, as in the address test above.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSuggestedAddress).performClick()
        waitForFragment<ProfileFragment>()
        // The state is chosen by its code but shown by its name.
        waitFor("the new address") { shows("450 OCEAN AVE") && shows("MIAMI") && shows("Florida") }

        click(R.id.clAddPhoneNumber)
        waitForFragment<EditPhoneNumbersFragment>()
        type(R.id.etCellPhone, "3055550133")
        // The new cell number is made the preferred one.
        view<RadioButton>(R.id.rbCellPreferred).performClick()
        click(R.id.btSave)
        waitForFragment<ProfileFragment>()
        waitFor("the new number") { shows("3055550133") && shown(R.id.tvCellNumberPrefered) }
        // Once both were added, neither add row is shown.
        assertFalse(shown(R.id.clAddMailingAddress) || shown(R.id.clAddPhoneNumber))
    }

    @Test
    fun emptyCityIsRefusedBeforeAnyRequest() {
        signIn()
        openProfile()
        click(R.id.btEditMailingAddress)
        val fragment = waitForFragment<SaveMailingAddressFragment>()
        type(R.id.etCity, "")
        click(R.id.btSave)
        // Saving with an empty city sets this message as the error of the city layout.
        assertEquals("Please enter your city.", view<TextInputLayout>(R.id.tilCity).error)
        // The fragment stays resumed and no dialog is showing, so the save stopped at the form
        // check.
        assertTrue(fragment.isResumed)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }
}
