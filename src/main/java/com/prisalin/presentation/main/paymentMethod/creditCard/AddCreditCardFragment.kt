/*
 * Collects a payment card's number, holder name, expiry and CVV, typed in or filled from a card.io
 * scan, checks them, and hands them to the view model to create a payment. onCreate reads the
 * fragment arguments into the view model: the account, an optional payment plan and whether that
 * plan already exists. Two LiveData observers drive the screen. codesGenerationResponse sets the
 * multi-state view while codes load. A successful createPaymentResponse becomes a PaymentMethod
 * that is either returned to the caller under CREDIT_CARD_REQUEST_CODE or attached to the plan
 * before opening plan creation. The terms switch toggles the continue button, and pay() runs field
 * validators, a card-number regex and an expiry-date check before calling the view model.
 */
package com.prisalin.presentation.main.paymentMethod.creditCard

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.os.bundleOf

import com.jakewharton.rxbinding2.widget.RxTextView
import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Status
import com.prisalin.domain.model.paymentPlan.PaymentCard
import com.prisalin.domain.model.paymentPlan.PaymentMethod
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.presentation.common.HideBottomNavigation
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanFragment
import com.prisalin.utils.addToDisposablesHolder
import com.prisalin.utils.detectCardType
import com.prisalin.utils.DisposablesHolder
import com.prisalin.utils.cardValidator.RegexCardValidator
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.getDrawableRes
import com.prisalin.utils.extensions.hideKeyboard
import com.prisalin.utils.extensions.initDebugValuesByLongClick
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.remove
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setSelectionEnd
import com.prisalin.utils.extensions.setVisible
import com.prisalin.utils.extensions.toSubStrings
import com.prisalin.utils.extensions.snackbar.getAlertSnackBarStyleBuilder
import com.prisalin.utils.extensions.snackbar.showSnackBar
import com.prisalin.utils.extensions.snackbar.showSnackBarErrorCommon
import com.prisalin.utils.validator.ValidateProcessor
import com.prisalin.utils.validator.utils.TextInputLayoutValidator
import com.prisalin.utils.validator.validators.LengthValidator
import com.prisalin.utils.validator.validators.RegexValidator
import com.prisalin.utils.validator.validators.RequiredValidator

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

import java.util.Calendar

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.android.synthetic.main.fr_add_credit_card.*

class AddCreditCardFragment : BaseViewModelMainFragment<AddCreditCardViewModel>(),
        HideBottomNavigation,
        AddCreditCardAnalytics
{

    // Navigation for this screen: exit with a result, replace with plan creation, or plain exit on
    // back.
    @Inject
    lateinit var router: McmRouter

    // Holds the card-type text subscription made in onResume and owns its disposal.
    val disposablesHolder = DisposablesHolder(this)

    // Builds the argument bundle for this fragment and reads it back into the view model.
    companion object : BaseFragmentCompanion<AddCreditCardFragment>() {
        private const val ARG_ACCOUNT = "arg_account"
        private const val ARG_PAYMENT_PLAN = "arg_payment_plan"
        private const val ARG_IS_EXISTING_PAYMENT_PLAN = "arg_is_existing_payment_plan"

        // CREDIT_CARD_REQUEST_CODE is the key under which the built PaymentMethod is returned to
        // the caller. SCAN_CARD_REQUEST_CODE marks the card.io result handled in onActivityResult.
        const val CREDIT_CARD_REQUEST_CODE = 4124
        const val SCAN_CARD_REQUEST_CODE = 4125

        override val fragmentClass: KClass<AddCreditCardFragment>
            get() = AddCreditCardFragment::class

        // paymentPlan may be left null, but isExistingPaymentPlan has no default, so every caller
        // must state it.
        fun createBundle(account: Account, paymentPlan: PaymentPlan? = null,
                         isExistingPaymentPlan: Boolean) =
                bundleOf(ARG_ACCOUNT to account,
                        ARG_PAYMENT_PLAN to paymentPlan,
                        ARG_IS_EXISTING_PAYMENT_PLAN to isExistingPaymentPlan)

        // Throws IllegalArgumentException when the fragment has no arguments at all. A bundle
        // missing only a key yields null for the parcelables and false for the flag, as Bundle
        // getters do.
        override fun readBundle(fragment: AddCreditCardFragment) {
            fragment.arguments?.let {
                fragment.viewModel.account = it.getParcelable(ARG_ACCOUNT)
                fragment.viewModel.paymentPlan = it.getParcelable(ARG_PAYMENT_PLAN)
                fragment.viewModel.setExistingPaymentPlan(it.getBoolean(ARG_IS_EXISTING_PAYMENT_PLAN))
            } ?: throw IllegalArgumentException()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title joins the credit and debit labels with "/ ", for example "Credit card/ Debit
        // card".
        title = viewModel.getAttributeValue("lbl_pay_credit_card") + "/ " + viewModel.getAttributeValue("lbl_pay_debit_card")
        // Runs before the observers are registered, so the account, plan and existing-plan flag
        // are set before any response handling reads them.
        readBundle(this)
        layoutResId = R.layout.fr_add_credit_card
        menuResId = R.menu.scan_card
        setHasOptionsMenu(true)
        setupCodesResponse()
        setupCreatePaymentResponse()
    }

    private fun setupCreatePaymentResponse() {
        viewModel.createPaymentResponse.observe(this) {
            // Rebuilds the menu on every status so that onPrepareOptionsMenu can re-check
            // isLoading and enable or disable the scan item.
            mainActivity.invalidateOptionsMenu()
            when (it?.status) {
                Status.LOADING -> {
                    msvAddCreditCard.viewState = 4
                }
                Status.SUCCESS -> {
                    msvAddCreditCard.viewState = 0
                    val validateCreditCardResponse = it?.data?.validateCreditCardResponse
                    val createPaymentPlanResponse = it?.data?.createPaymentPlanResponse
                    // SUCCESS only acts when both sub-responses are present and the plan response
                    // either succeeded or carries an error message. Any other success payload
                    // falls through to the generic error snackbar.
                    if (validateCreditCardResponse != null &&
                            createPaymentPlanResponse != null &&
                            (createPaymentPlanResponse.success ||
                                    createPaymentPlanResponse.errorMessage != null)) {
                        if (createPaymentPlanResponse.success) {
                            // The card type comes from the first four-digit box. The method type
                            // is "DC" when the BIN details report "DEBIT" and "CC" for any other
                            // value, including a missing type.
                            val paymentMethod = PaymentMethod.create(
                                    paymentCard = PaymentCard.create(
                                            cardNumber = createPaymentPlanResponse.cardLast4Digits,
                                            creditCardType = etNumber1.text.toString().detectCardType(),
                                            holderName = createPaymentPlanResponse.firstName,
                                            billingFirstName = createPaymentPlanResponse.firstName,
                                            billingLastName = createPaymentPlanResponse.lastName,
                                            avsEnabled = true,
                                            transactionId = createPaymentPlanResponse.transactionId
                                    ),
                                    saveFlag = createPaymentPlanResponse.saveFlag,
                                    type =
                                    if (validateCreditCardResponse.binDetails?.type == "DEBIT") "DC"
                                    else "CC",
                                    customerName = viewModel.user.user
                            )
                            // An existing plan only needs the new method, so it goes back to the
                            // caller. Otherwise the method is stored on the plan and this screen
                            // is replaced by plan creation, which needs the plan's offer.
                            if(viewModel.isExistingPaymentPlan()){
                                router.exitWithResult(CREDIT_CARD_REQUEST_CODE, paymentMethod)
                            } else {
                                viewModel.paymentPlan.paymentMethod = paymentMethod
                                router.replaceScreen(CreatePaymentPlanFragment.TAG, CreatePaymentPlanFragment.createBundle(
                                        viewModel.paymentPlan,
                                        viewModel.account,
                                        viewModel.paymentPlan.offer!!
                                ))
                            }
                        } else {
                            showSnackBar(this, createPaymentPlanResponse.errorMessage!!,
                                    getAlertSnackBarStyleBuilder(context).build())
                        }
                    } else {
                        showSnackBarErrorCommon()
                    }
                }
                // Clearing the value drops the stored error. The resulting null emission only
                // rebuilds the menu, because no branch of this when matches a null status.
                Status.ERROR -> {
                    val processor = createDefaultThrowableProcessor()
                    msvAddCreditCard.viewState = 0
                    processor.process(it.error!!)
                    viewModel.createPaymentResponse.value = null
                }
            }
        }
    }

    private fun setupCodesResponse() {
        viewModel.codesGenerationResponse.observe(this) {
            mainActivity.invalidateOptionsMenu()
            // Maps load status to the multi-state view's state numbers; a null response is treated
            // the same as ERROR.
            msvAddCreditCard.viewState = when (it?.status) {
                Status.LOADING -> 3
                Status.SUCCESS -> 0
                Status.ERROR -> 1
                null -> 1
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener is removed again in onDestroyView, so each created view adds exactly one.
        mainActivity.findViewById<AppBarLayout>(R.id.appBar)?.addOnOffsetChangedListener(appBarOnOffsetChangeListener)
    }

    // Keeps the continue button in place while the app bar collapses
    private val appBarOnOffsetChangeListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        btContinue.translationY = (-(verticalOffset + appBarLayout.totalScrollRange)).toFloat()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a scan that carries a result extra is handled. resultCode is not consulted; the
        // presence of the extra decides.
        if (requestCode == SCAN_CARD_REQUEST_CODE && data?.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) == true) {
            val scanResult = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            // Spaces are stripped and the number is cut into four-character pieces. Only when that
            // yields exactly four pieces are the boxes filled; otherwise they keep their text.
            val cardNumber = scanResult.formattedCardNumber.remove(" ").toSubStrings(4)
            if (cardNumber.size == 4) {
                etNumber1.setText(cardNumber[0])
                etNumber2.setText(cardNumber[1])
                etNumber3.setText(cardNumber[2])
                etNumber4.setText(cardNumber[3])
            }
            if (!scanResult.cardholderName.isNullOrEmpty()) {
                // The first word becomes the first name and the remaining words, rejoined with
                // spaces, the last name. For example, "A B C" gives first "A" and last "B C",
                // while a single word clears the last name.
                val names = scanResult.cardholderName.split(" ")
                etFirstName.setText(names[0])
                if (names.size > 1) {
                    var lastName = names[1]
                    if (names.size > 2) {
                        for (i in 2..(names.size - 1)) {
                            lastName += " " + names[i]
                        }
                    }
                    etLastName.setText(lastName)
                } else {
                    etLastName.setText("")
                }
                setupCreditCardIcon()
            }
            if (scanResult.isExpiryValid) {
                // The month is zero-padded and followed by the year, so month 3 of 2025 gives
                // "032025". This relies on the expiry mask from setupCreditCard to show it as
                // 03/2025.
                val expirationDate = "${if (scanResult.expiryMonth < 10) "0${scanResult.expiryMonth}"
                else "${scanResult.expiryMonth}"}${scanResult.expiryYear}"
                etExpirationDate.setText(expirationDate)
            } else {
                etExpirationDate.setText("")
            }
            etCvv.setText(scanResult.cvv)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupCreditCard must run before anything reads the fields, because it installs the
        // validators and the expiry mask that pay() depends on.
        trackOpenScreen()
        setupCreditCard()
        setupMultiStateView()
        setupSwitchSavePaymentMethod()
        // The continue button follows the terms switch, so pay() can only be reached while the
        // switch is on.
        swAgreeWithTsc.setOnCheckedChangeListener { _, isChecked ->
            btContinue.isEnabled = isChecked
        }
    }

    private fun setupSwitchSavePaymentMethod(){
        if(viewModel.isSavingEnabled()){
            // The save switch is hidden when saving is disabled. pay() still sends its isChecked
            // value.
            swSavePaymentMethod.setVisible()
        }else{
            swSavePaymentMethod.setGone()
        }
    }

    private fun setupMultiStateView() {
        // The error state's action button retries loading the codes.
        msvAddCreditCard.setOnActionButtonClickListener {
            viewModel.loadCodes()
        }
    }

    fun onScanPress() {
        // The scanner is asked for expiry, cardholder name and CVV, with manual entry suppressed,
        // so onActivityResult can fill every field from one result.
        val intent = Intent(context, CardIOActivity::class.java).apply {
            putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
            putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, false)
            putExtra("io.card.payment.intentSenderIsPayPal", false)
            putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true)
            putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
        }
        startActivityForResult(intent, SCAN_CARD_REQUEST_CODE)
    }

    private fun setupCreditCard() {
        // Each field gets an empty message and no-op error callbacks. The four number boxes need 4
        // characters, the names must be filled, the expiry must match two digits, a slash and four
        // digits, and the CVV must be 3 to 4 characters.
        registerValidator(TextInputLayoutValidator.forView(tilCardNumber1)
                .onFirstErrorInErrorSet { }
                .onError { }
                .addValidator(LengthValidator("", 4))
                .build())
        registerValidator(TextInputLayoutValidator.forView(tilCardNumber2)
                .onFirstErrorInErrorSet { }
                .onError { }
                .addValidator(LengthValidator("", 4))
                .build())
        registerValidator(TextInputLayoutValidator.forView(tilCardNumber3)
                .onFirstErrorInErrorSet { }
                .onError { }
                .addValidator(LengthValidator("", 4))
                .build())
        registerValidator(TextInputLayoutValidator.forView(tilCardNumber4)
                .onFirstErrorInErrorSet { }
                .onError { }
                .addValidator(LengthValidator("", 4))
                .build())
        registerValidator(TextInputLayoutValidator.forView(tilFirstName)
                .onFirstErrorInErrorSet { }
                .onError { }
                .addValidator(RequiredValidator(""))
                .build())
        registerValidator(TextInputLayoutValidator.forView(tilLastName)
                .onFirstErrorInErrorSet { }
                .onError { }
                .addValidator(RequiredValidator(""))
                .build())
        registerValidator(TextInputLayoutValidator.forView(tilExpirationDate)
                .onFirstErrorInErrorSet { }
                .onError { }
                .addValidator(RegexValidator("", "\\d{2}/\\d{4}", true))
                .build())
        registerValidator(TextInputLayoutValidator.forView(tilCvv)
                .onFirstErrorInErrorSet { }
                .onError { }
                .addValidator(LengthValidator("", 3, 4))
                .build())
        // Chains the number boxes so focus moves forward after four digits and back on delete; the
        // last box hands off to the first-name field.
        etNumber1.setupCardNumberEditTextView(nextTarget = etNumber2)
        etNumber2.setupCardNumberEditTextView(etNumber1, etNumber3)
        etNumber3.setupCardNumberEditTextView(etNumber2, nextTarget = etNumber4)
        etNumber4.setupCardNumberEditTextView(etNumber3, nextTarget = etFirstName)
        // The expiry shows its digits as MM/yyyy, the form the validator and pay() read.
        MaskFormatWatcher(MaskImpl.createTerminated(UnderscoreDigitSlotsParser().parseSlots("__/____"))).installOn(etExpirationDate)
        // The keyboard action on the expiry field jumps to the CVV and is consumed.
        etExpirationDate.setOnEditorActionListener { _, _, _ ->
            etCvv.requestFocus()
            true
        }
    }

    private fun setupCreditCardIcon() {
        // Only the first box's text is used to detect the type. VISA and MASTERCARD get an icon,
        // and any other result clears it.
        val cardTypeIcon = when (etNumber1.text.toString().detectCardType()) {
            "VISA" -> getDrawableRes(R.drawable.ic_visa_big)
            "MASTERCARD" ->
                getDrawableRes(R.drawable.ic_master_card_big)
            else -> null
        }
        ivCardType.setImageDrawable(cardTypeIcon)
    }

    // Returns false at the first failed check, after showing its snackbar. The checks run in
    // order: field validators, card-number regex, then expiry date. It returns true once the
    // payment request has been sent.
    private fun pay(): Boolean {
        hideKeyboard()
        if (!ValidateProcessor.validate(fieldValidators)) {
            showSnackBar(this, viewModel.getAttributeValue("lbl_validation_msg_80"),
                    getAlertSnackBarStyleBuilder(context).build())
            return false
        }
        val creditCardNumber = getCardNumber()
        val expirationDate = etExpirationDate.text.toString()
        val cvv = etCvv.text.toString()
        val firstName = etFirstName.text.toString()
        val lastName = etLastName.text.toString()
        val cardValidation = RegexCardValidator.validate(creditCardNumber)
        if (!cardValidation.isValid) {
            showSnackBar(this, viewModel.getAttributeValue("lbl_validation_msg_51"),
                    getAlertSnackBarStyleBuilder(context).build())
            return false
        }
        // The validator has already enforced NN/NNNN, so the split gives two numeric parts.
        // Calendar.MONTH counts from zero, hence the +1.
        val date = expirationDate.split("/")
        val month = Integer.parseInt(date[0])
        val year = Integer.parseInt(date[1])
        val calendar = Calendar.getInstance()
        val nowMonth = calendar.get(Calendar.MONTH) + 1
        val nowYear = calendar.get(Calendar.YEAR)
        // A month outside 1..12 fails, as does any earlier year, or an earlier month in the
        // current year. For example, in month 5 of year Y, 04/Y fails while 05/Y and 01/Y+1 pass.
        if (1 > month || 12 < month || month < nowMonth && year <= nowYear
                || year < nowYear) {
            showSnackBar(this, viewModel.getAttributeValue("lbl_validation_msg_57"),
                    getAlertSnackBarStyleBuilder(context).build())
            return false
        }
        trackDataInput()
        trackPayClick()
        // The expiry is sent as typed, including its slash, and the card number as the four boxes
        // joined.
        viewModel.createPayment(
                creditCardNumber,
                expirationDate,
                cvv,
                firstName,
                lastName,
                swSavePaymentMethod.isChecked
        )
        return true
    }

    override fun setupOnClickListeners() {
        btContinue.setOnClickListener {
           pay()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The scan action opens card.io; every other item goes to the default handling.
        return if (item?.itemId == R.id.actionScanCard) {
            onScanPress()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {
        // Scanning is disabled while the view model reports loading; the observers call
        // invalidateOptionsMenu so this is re-evaluated.
        menu?.findItem(R.id.actionScanCard)?.isEnabled = !viewModel.isLoading()
    }

    private fun EditText.setupCardNumberEditTextView(previousTarget: EditText? = null, nextTarget: EditText? = null) {
        // Delete on an empty box, or with the caret at position 0, moves to the end of the
        // previous box. A printing key on a box that already holds 4 characters moves to the start
        // of the next box. The listener returns false, so the key is not consumed and normal
        // editing still runs.
        this.setOnKeyListener { v, keyCode, event ->
            val et = v as EditText
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (et.text.isEmpty() || (et.selectionStart == et.selectionEnd && et.selectionStart == 0)) {
                    previousTarget?.requestFocus()
                    previousTarget?.setSelectionEnd()
                }
            } else if (event.isPrintingKey && 4 == et.text.length) {
                nextTarget?.requestFocus()
                nextTarget?.setSelection(0)
            }
            false
        }
    }

    // Joins the four boxes in order; for example "1234" four times gives a 16-character string.
    private fun getCardNumber(): String {
        return etNumber1.text.toString() +
                etNumber2.text.toString() +
                etNumber3.text.toString() +
                etNumber4.text.toString()
    }

    override fun setupUIForDebugMode() {
        // A long press on continue fills the form with sample values. The expiry is given as bare
        // digits so the mask formats it.
        btContinue.initDebugValuesByLongClick(
                etNumber1 to "4547",
                etNumber2 to "5665",
                etNumber3 to "8267",
                etNumber4 to "7110",
                etFirstName to "Alex",
                etLastName to "Sample",
                etExpirationDate to "012021",
                etCvv to "792"
        )
    }

    override fun onBackPressed(): Boolean {
        // Back always leaves through the router and reports the press as handled.
        router.exit()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the card icon on every text change of the first box, including the initial
        // emission. The subscription goes into disposablesHolder, which owns its disposal.
        RxTextView.textChanges(etNumber1)
                .subscribe {
                    setupCreditCardIcon()
                }.addToDisposablesHolder(disposablesHolder)
        // Codes are requested again on every resume, not only on first display.
        viewModel.loadCodes()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen pauses, for example when the scanner opens.
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the app-bar listener, because it references btContinue from this view.
        mainActivity.findViewById<AppBarLayout>(R.id.appBar)?.removeOnOffsetChangedListener(appBarOnOffsetChangeListener)
    }
}
