/*
 * Runs the profile page of the main view pager. It shows the user name, email, mailing address,
 * phone numbers and current language, and offers save-account, edit, language-change and log-out
 * actions. onCreate registers LiveData observers on the view model that show, hide and fill
 * sections, and it registers router result listeners for three request codes; onDetach removes
 * those listeners. Each time the page becomes completely visible it calls loadData, and
 * progressResponse switches msvProfile between loading and content. Observers dereference view!!,
 * so they need the fragment's view to exist when they fire.
 */
package com.prisalin.presentation.main.profile

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.solretec.multistateview.MultiStateView
import com.prisalin.R
import com.prisalin.domain.managers.CleanableCache
import com.prisalin.domain.managers.DisclosureManager
import com.prisalin.domain.managers.Language
import com.prisalin.domain.managers.OffersManager
import com.prisalin.domain.managers.PaymentHistoryManager
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.common.Status
import com.prisalin.domain.model.profile.ConsumerAddress
import com.prisalin.domain.model.profile.ConsumerEmail
import com.prisalin.domain.model.profile.ConsumerPhone
import com.prisalin.presentation.authorize.AuthorizeActivity
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.showChooseLanguagePopup
import com.prisalin.presentation.main.BaseViewModelViewPagerMainFragment
import com.prisalin.presentation.main.VpMainAdapter
import com.prisalin.presentation.main.editPhoneNumbers.EditPhoneNumbersFragment
import com.prisalin.presentation.main.saveAccount.SaveAccountFragment
import com.prisalin.presentation.main.saveMailingAddress.SaveMailingAddressFragment
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.rootView
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setGroupGone
import com.prisalin.utils.extensions.setGroupVisible
import com.prisalin.utils.extensions.setOnClickListener
import com.prisalin.utils.extensions.setVisible
import com.prisalin.utils.extensions.snackbar.getInfoSnackBarStyleBuilder
import com.prisalin.utils.extensions.snackbar.showSnackBar
import com.prisalin.utils.extensions.startNewRootActivity

import javax.inject.Inject

import kotlin.reflect.KClass

class ProfileFragment : BaseViewModelViewPagerMainFragment<ProfileViewModel>() {

    /**
     * Supplies fragmentClass to BaseFragmentCompanion. The request codes are shared by navigateTo
     * and setResultListener so that each child screen's result reaches the right listener.
     */
    companion object : BaseFragmentCompanion<ProfileFragment>() {
        /**
         * The three codes must stay distinct, or one child screen's result would reach another's
         * listener.
         */
        private const val SAVE_USER_DETAILS_REQUEST_CODE = 3413
        private const val UPDATE_MAILING_ADDRESS_REQUEST_CODE = 3414
        private const val UPDATE_PHONE_NUMBERS_REQUEST_CODE = 3415

        override val fragmentClass: KClass<ProfileFragment>
            get() = ProfileFragment::class
    }

    /**
     * These managers, together with globalConfigManager, are the CleanableCache instances handed
     * to the language popup.
     */
    @Inject lateinit var disclosureManager: DisclosureManager
    @Inject lateinit var offersManager: OffersManager
    @Inject lateinit var paymentHistoryManager: PaymentHistoryManager
    @Inject lateinit var paymentPlanManager: PaymentPlanManager
    /**
     * The router handles both navigation to the edit screens and delivery of their results back
     * here.
     */
    @Inject lateinit var router: McmRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = viewModel.getAttributeValue("lbl_prof_set_heading")
        layoutResId = R.layout.fr_profile
        // The observers are registered before the view exists, but their callbacks call view!!.
        // Emissions must therefore arrive only after onCreateView.
        setupProgressResponse()
        setupPhoneResponse()
        setupAddressResponse()
        setupUpdateEmailConsentResponse()
        setupEmailResponse()
        // Takes the save-account result and ignores anything that is not a ConsumerEmail. Posting
        // to emailResponse sends it through setupEmailResponse, which also refreshes the
        // save-details section.
        router.setResultListener(SAVE_USER_DETAILS_REQUEST_CODE) {
            if (it is ConsumerEmail) {
                viewModel.emailResponse.postValue(Response.success(it))
            }
        }
        router.setResultListener(UPDATE_MAILING_ADDRESS_REQUEST_CODE) {
            // The as? cast turns a result of any other type into null. That null is stored and
            // posted, so the observer shows the "add mailing address" row instead of an address,
            // and the snackbar still appears.
            val address = it as? ConsumerAddress
            viewModel.consumerAddress = address
            viewModel.addressResponse.postValue(Response.success(address))
            // Skipped when the fragment has no activity or the activity has no root view.
            activity?.rootView()?.showSnackBar(viewModel.getAttributeValue("lbl_prof_set_succ_notification1"),
                getInfoSnackBarStyleBuilder(context).build())
        }
        router.setResultListener(UPDATE_PHONE_NUMBERS_REQUEST_CODE) {
            // Same pattern as the address result: a result that is not a ConsumerPhone is stored
            // as null, and the "add phone number" row shows.
            val phone = it as? ConsumerPhone
            viewModel.consumerPhones = phone
            viewModel.phoneResponse.postValue(Response.success(phone))
            activity?.rootView()?.showSnackBar(viewModel.getAttributeValue("lbl_prof_set_succ_notification"),
                getInfoSnackBarStyleBuilder(context).build())
        }
    }

    private fun setupUpdateEmailConsentResponse() {
        createDefaultThrowableProcessor()
        viewModel.updateEmailConsentResponse.observe(this) {
            // Only ERROR changes the state here. Success and loading leave msvProfile as
            // progressResponse set it.
            if (it?.status == Status.ERROR) {
                // 0: content state
                view!!.findViewById<MultiStateView>(R.id.msvProfile).viewState = 0
            }
        }
    }

    private fun setupAddressResponse() {
        viewModel.addressResponse.observe(this) {
            // Non-null data swaps the add row for the address block. Each field row is then hidden
            // when its value is null or empty; for example, an empty address2 hides only the apt
            // row. A null response or null data shows the add row.
            if (it?.data != null) {
                view!!.findViewById<ConstraintLayout>(R.id.clAddMailingAddress).setGone()
                view!!.findViewById<ConstraintLayout>(R.id.clMailingAddress).setVisible()
                setupAddressField(view!!.findViewById<ConstraintLayout>(R.id.clStreetAddress),
                        view!!.findViewById(R.id.tvStreetAddressValue), it.data.address1)
                setupAddressField(view!!.findViewById<ConstraintLayout>(R.id.clApt),
                        view!!.findViewById(R.id.tvAptValue), it.data.address2)
                setupAddressField(view!!.findViewById<ConstraintLayout>(R.id.clCity),
                        view!!.findViewById(R.id.tvCityValue), it.data.city)
                setupAddressField(view!!.findViewById<ConstraintLayout>(R.id.clState),
                        view!!.findViewById(R.id.tvStateValue), it.data.state)
                setupAddressField(view!!.findViewById<ConstraintLayout>(R.id.clZipCode),
                        view!!.findViewById(R.id.tvZipCodeValue), it.data.postalCode)
            } else {
                view!!.findViewById<ConstraintLayout>(R.id.clAddMailingAddress).setVisible()
                view!!.findViewById<ConstraintLayout>(R.id.clMailingAddress).setGone()
            }
        }
    }

    private fun setupPhoneResponse() {
        viewModel.phoneResponse.observe(this) {
            // Both rows receive the same preferred value. It is compared with the literal "HOME"
            // or "MOBILE" to decide which row shows the preferred label.
            if (it?.data != null) {
                view!!.findViewById<ConstraintLayout>(R.id.clAddPhoneNumber).setGone()
                view!!.findViewById<ConstraintLayout>(R.id.clPhoneNumbers).setVisible()
                setupPhoneNumber(view!!.findViewById<ConstraintLayout>(R.id.clHomeNumber),
                        view!!.findViewById(R.id.tvHomeNumberValue),
                        view!!.findViewById(R.id.tvHomeNumberPrefered), it.data.homePhoneNumber,
                        "HOME", it.data.preferred)
                setupPhoneNumber(view!!.findViewById<ConstraintLayout>(R.id.clCellNumber),
                        view!!.findViewById(R.id.tvCellNumberValue),
                        view!!.findViewById(R.id.tvCellNumberPrefered), it.data.mobilePhoneNumber,
                        "MOBILE", it.data.preferred)
            } else {
                view!!.findViewById<ConstraintLayout>(R.id.clAddPhoneNumber).setVisible()
                view!!.findViewById<ConstraintLayout>(R.id.clPhoneNumbers).setGone()
            }
        }
    }

    /**
     * A null or empty number hides the whole row, and the preferred label keeps its previous
     * visibility. Otherwise the label shows only on an exact, case-sensitive match. For example,
     * preferred "MOBILE" shows it on the cell row and hides it on the home row.
     */
    private fun setupPhoneNumber(phoneNumberLabel: View, phoneNumberTextView: TextView,
                                 preferredLabelTextView: TextView?, phoneNumber: String?,
                                 phoneNumberType: String, preferredPhoneNumberType: String?) {
        if (phoneNumber.isNullOrEmpty()) {
            phoneNumberLabel.setGone()
        } else {
            phoneNumberLabel.setVisible()
            phoneNumberTextView.text = phoneNumber
            if (preferredPhoneNumberType == phoneNumberType) {
                preferredLabelTextView?.setVisible()
            } else {
                preferredLabelTextView?.setGone()
            }
        }
    }

    /**
     * A null or empty value hides the row and leaves the old text in place. Otherwise the row
     * shows with the value.
     */
    private fun setupAddressField(addressLabel: View, addressValueTextView: TextView, addressValue: String?) {
        if (addressValue.isNullOrEmpty()) {
            addressLabel.setGone()
        } else {
            addressLabel.setVisible()
            addressValueTextView.text = addressValue
        }
    }

    private fun setupEmailResponse() {
        viewModel.emailResponse.observe(this) {
            // The email text changes only when the response carries an email; otherwise the
            // previous text stays.
            it?.data?.email?.let { data ->
                view!!.findViewById<TextView>(R.id.tvUserEmail).text = data.emailAddress
            }
            // Runs on every emission, even without an email, so the registered and unregistered
            // rows follow the current result of getUser().
            setupSaveDetailsSection()
        }
    }

    private fun setupProgressResponse() {
        viewModel.progressResponse.observe(this) {
            // 3: loading state, 0: content state
            view!!.findViewById<MultiStateView>(R.id.msvProfile).viewState = when (it?.status) {
                Status.LOADING -> 3
                else -> 0
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists from here on, so the sections that read viewModel state directly are
        // filled now and not in onCreate.
        setupSaveDetailsSection()
        setupLanguageSection()
    }

    private fun setupSaveDetailsSection() {
        // When getUser() returns null, nothing changes and the layout's default visibility stays.
        viewModel.getUser()?.let {
            view!!.findViewById<TextView>(R.id.tvUserName).text = it.user
            // A registered user sees the change-email info. An unregistered user instead sees the
            // save-details prompt, the email/password link and its divider.
            if (it.registeredUser) {
                setGroupVisible(view!!.findViewById<TextView>(R.id.tvChangeEmailInfo))
                setGroupGone(
                    view!!.findViewById<TextView>(R.id.tvSaveYourDetailsInfo),
                    view!!.findViewById<TextView>(R.id.tvEmailPassword),
                    view!!.findViewById<View>(R.id.vEmailPasswordDivider)
                )
            } else {
                setGroupGone(view!!.findViewById<TextView>(R.id.tvChangeEmailInfo))
                setGroupVisible(
                    view!!.findViewById<TextView>(R.id.tvSaveYourDetailsInfo),
                    view!!.findViewById<TextView>(R.id.tvEmailPassword),
                    view!!.findViewById<View>(R.id.vEmailPasswordDivider)
                )
            }
        }
    }

    private fun setupLanguageSection() {
        // Sets the label from the stored language. The popup is given the same TextView so it can
        // update the label after a change.
        when (viewModel.preferencesManager.language) {
            Language.SPANISH -> view!!.findViewById<TextView>(R.id.tvCurrentLanguage).setText(R.string.spanish)
            Language.ENGLISH -> view!!.findViewById<TextView>(R.id.tvCurrentLanguage).setText(R.string.english)
        }
        view!!.findViewById<ConstraintLayout>(R.id.clLanguage).setOnClickListener {
            // The five caches are spread into the popup's vararg. Nothing happens when the
            // fragment has no context.
            context?.let { context ->
                context.showChooseLanguagePopup(view!!.findViewById(R.id.tvCurrentLanguage),
                    viewModel.preferencesManager,
                    *arrayOf<CleanableCache>(viewModel.globalConfigManager, paymentHistoryManager, paymentPlanManager,
                        disclosureManager, offersManager))
            }
        }
    }

    override fun onCompletelyVisibleForUser() {
        super.onCompletelyVisibleForUser()
        // Highlights the profile tab and reloads data on every full appearance, not only the
        // first.
        mainActivity.setBottomNavigationItemSelected(VpMainAdapter.PROFILE_ITEM_POSITION)
        viewModel.loadData()
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registrations in onCreate, so results that arrive later are not delivered
        // to this detached instance.
        router.removeResultListener(SAVE_USER_DETAILS_REQUEST_CODE)
        router.removeResultListener(UPDATE_MAILING_ADDRESS_REQUEST_CODE)
        router.removeResultListener(UPDATE_PHONE_NUMBERS_REQUEST_CODE)
    }

    override fun setupOnClickListeners() {
        view!!.findViewById<TextView>(R.id.tvEmailPassword).setOnClickListener {
            // Passes the request code so the saved email comes back to the SAVE_USER_DETAILS
            // listener.
            router.navigateTo(SaveAccountFragment.TAG,
                    SaveAccountFragment.createBundle(requestCode = SAVE_USER_DETAILS_REQUEST_CODE))
        }
        view!!.findViewById<TextView>(R.id.tvLogOut).setOnClickListener {
            // Asks for confirmation first. Yes clears the session and then starts
            // AuthorizeActivity as the new root. No only dismisses the dialog.
            AlertDialog.Builder(activity!!)
                    .setMessage(viewModel.getAttributeValue("lbl_bootbox_logout_que"))
                    .setPositiveButton(R.string.action_yes) { _, _ ->
                        viewModel.sessionManager.clearSession()
                        startNewRootActivity(AuthorizeActivity::class)
                    }
                    .setNegativeButton(R.string.action_no) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
        }
        // The multi-state view's action button retries the same loadData used on page appearance.
        view!!.findViewById<MultiStateView>(R.id.msvProfile).setOnActionButtonClickListener {
            viewModel.loadData()
        }
        // The add row and the edit button share one handler. It passes the states list and the
        // current address, which is null when none is set.
        setOnClickListener(view!!.findViewById<ConstraintLayout>(R.id.clAddMailingAddress),
            view!!.findViewById<Button>(R.id.btEditMailingAddress)) {
            router.navigateTo(SaveMailingAddressFragment.TAG,
                    SaveMailingAddressFragment.createBundle(UPDATE_MAILING_ADDRESS_REQUEST_CODE,
                        viewModel.states, viewModel.consumerAddress))
        }
        // Likewise for phones, passing the current consumerPhones, which may be null.
        setOnClickListener(view!!.findViewById<ConstraintLayout>(R.id.clAddPhoneNumber),
            view!!.findViewById<Button>(R.id.btEditPhoneNumbers)) {
            router.navigateTo(EditPhoneNumbersFragment.TAG,
                    EditPhoneNumbersFragment.createBundle(UPDATE_PHONE_NUMBERS_REQUEST_CODE, viewModel.consumerPhones))
        }
    }
}
