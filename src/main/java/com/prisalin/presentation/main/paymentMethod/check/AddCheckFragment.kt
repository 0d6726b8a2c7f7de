/*
 * Collects checking-account details from a form and turns them into a payment method after the
 * server validates the routing number. `onCreate` copies the fragment arguments into the view
 * model, starts loading the state list and subscribes to the two view-model responses. Continue
 * stays usable only while the terms switch is on. A click runs the local field validators and then
 * asks for routing-number validation. A valid answer either returns the new method to the caller
 * or stores it on the payment plan and moves on to plan creation.
 */
package com.prisalin.presentation.main.paymentMethod.check

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.view.View
import android.widget.EditText
import androidx.os.bundleOf
import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Status
import com.prisalin.domain.model.paymentPlan.PaymentCheck
import com.prisalin.domain.model.paymentPlan.PaymentMethod
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.domain.model.routingNumber.RoutingNumberValidationResult
import com.prisalin.domain.model.states.ConsumerState
import com.prisalin.presentation.common.HideBottomNavigation
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.widget.spinner.StatesAdapter
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanFragment
import com.prisalin.utils.extensions.hideKeyboard
import com.prisalin.utils.extensions.initDebugValuesByLongClick
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setVisible
import com.prisalin.utils.extensions.snackbar.getErrorSnackBarStyleBuilder
import com.prisalin.utils.extensions.snackbar.showSnackBar
import com.prisalin.utils.extensions.snackbar.showSnackBarErrorCommon
import com.prisalin.utils.validator.utils.TextInputLayoutValidator
import com.prisalin.utils.validator.validators.LengthValidator
import com.prisalin.utils.validator.validators.RequiredValidator
import kotlinx.android.synthetic.main.fr_add_check.*
import javax.inject.Inject

/**
 * Sets up injection-free UI logic on top of `BaseViewModelMainFragment`, which supplies validator
 * registration, `validateFields` and the hooks overridden here.
 */
class AddCheckFragment : BaseViewModelMainFragment<AddCheckViewModel>(), HideBottomNavigation, AddCheckFragmentAnalytics {

    @Inject
    lateinit var router: McmRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(viewModel.getAttributeValue("lbl_pay_check_acc"))
        // Must run before anything reads `account`, `paymentPlan` or `isExistingPaymentPlan` from
        // the view model, because `readBundle` is what fills them.
        readBundle(this)
        viewModel.fetchStates()
        layoutResId = R.layout.fr_add_check
        setupConsumerStatesResponse()
        setupRoutingNumberValidationResponse()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener is added here and removed in `onDestroyView`, so each created view gets
        // exactly one registration.
        mainActivity.findViewById<AppBarLayout>(R.id.appBar)?.addOnOffsetChangedListener(appBarOnOffsetChangeListener)
    }

    private fun setupRoutingNumberValidationResponse() {
        // Receives the outcome of `validateRoutingNumber` started by `validateAndPayThen`; LOADING
        // switches the multi-state view, and both ERROR and an invalid number switch it back so
        // the form can be edited again.
        observe(viewModel.routingNumberValidationResponse) {
            when (it?.status) {
                Status.SUCCESS -> {
                    it.data!!.run {
                        if (valid) {
                            trackDataInput()
                            val method = createPaymentMethod(this)
                            // An existing plan gets the method back through the router result
                            // under `CHECKING_ACCOUNT_REQUEST_CODE`. A new plan keeps the method
                            // and replaces this screen, so back from plan creation skips this
                            // form.
                            if (viewModel.isExistingPaymentPlan) {
                                router.exitWithResult(CHECKING_ACCOUNT_REQUEST_CODE, method)
                            } else {
                                viewModel.paymentPlan.paymentMethod = method
                                router.replaceScreen(CreatePaymentPlanFragment.TAG, CreatePaymentPlanFragment.createBundle(
                                        viewModel.paymentPlan,
                                        viewModel.account,
                                        viewModel.paymentPlan.offer!!))
                            }
                        } else {
                            // Shows the same server-side message twice, as a snackbar and as the
                            // field error, then focuses the routing field for correction.
                            msvAddCheck.viewState = 0
                            showSnackBar(viewModel.getAttributeValue("lbl_validation_msg_84"), getErrorSnackBarStyleBuilder(context).build())
                            tilRoutingNumber.error = viewModel.getAttributeValue("lbl_validation_msg_84")
                            etRoutingNumber.requestFocus()
                        }
                    }
                }
                Status.ERROR -> {
                    msvAddCheck.viewState = 0
                    showSnackBarErrorCommon()
                }
                Status.LOADING -> msvAddCheck.viewState = 4
            }
        }
    }

    /**
     * Combines the bank name and method type from the validation result with the field values as
     * they are at the moment the result arrives. The state code comes from the spinner's selected
     * item cast to `ConsumerState`, and `isSaved` mirrors the save switch.
     */
    private fun createPaymentMethod(validation: RoutingNumberValidationResult) = PaymentMethod(
            PaymentCheck(
                    validation.bankName,
                    etRoutingNumber.text.toString(),
                    etCheckingAccountNumber.text.toString(),
                    null,
                    etAddress.text.toString(),
                    null,
                    (spState.selectedItem as ConsumerState).code,
                    etCity.text.toString(),
                    etZipCode.text.toString()),
            null,
            validation.paymentMethodType,
            nickname = null,
            isSaved = swSavePaymentMethod.isChecked,
            user = viewModel.user.user,
            id = null)

    private fun setupConsumerStatesResponse() {
        observe(viewModel.consumerStatesResponse) {
            // A null status counts the same as ERROR and falls to the else branch; the spinner is
            // filled only on SUCCESS.
            msvAddCheck.viewState = when (it?.status) {
                Status.SUCCESS -> {
                    setupStatesSpinner(it.data)
                    0
                }
                Status.LOADING -> 3
                else -> 1
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackOpenScreen()
        setupMultiStateView()
        setupSwitchSavePaymentMethod()
        // Ties Continue's enabled state to the terms switch, so validation can only start after
        // agreeing.
        swAgreeWithTsc.setOnCheckedChangeListener { _, isChecked -> btContinue.isEnabled = isChecked }
    }

    private fun setupSwitchSavePaymentMethod() {
        // The save switch is hidden entirely when the view model says saving is disabled, leaving
        // `isSaved` at the switch's own checked state.
        if (viewModel.isSavingEnabled()) swSavePaymentMethod.setVisible() else swSavePaymentMethod.setGone()
    }

    /**
     * Offsets Continue by the part of the app bar still expanded. For example, with a scroll range
     * of 200, offset 0 gives translationY -200 and fully collapsed offset -200 gives 0.
     */
    private val appBarOnOffsetChangeListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
        btContinue.translationY = (-(offset + appBarLayout.totalScrollRange)).toFloat()
    }

    override fun setupFieldValidators() {
        super.setupFieldValidators()

        // The routing and zip validators take one length, 9 and 5. The account number validator
        // takes bounds 2 and 15. Address and city only need a value.
        registerValidator(TextInputLayoutValidator.forView(tilRoutingNumber)
                .addValidator(LengthValidator(viewModel.getAttributeValue("lbl_validation_msg_58"), 9))
                .build())

        registerValidator(TextInputLayoutValidator.forView(tilCheckingAccountNumber)
                .addValidator(LengthValidator(viewModel.getAttributeValue("lbl_validation_msg_59"), 2, 15))
                .build())

        registerValidator(TextInputLayoutValidator.forView(tilAddress)
                .addValidator(RequiredValidator(viewModel.getAttributeValue("lbl_validation_msg_60")))
                .build())

        registerValidator(TextInputLayoutValidator.forView(tilCity)
                .addValidator(RequiredValidator(viewModel.getAttributeValue("lbl_validation_msg_61")))
                .build())

        registerValidator(TextInputLayoutValidator.forView(tilZipCode)
                .addValidator(LengthValidator(viewModel.getAttributeValue("lbl_validation_msg_62"), 5))
                .build())
    }

    /**
     * Lists the inputs handed to the base class's field validation; the state spinner is not among
     * them.
     */
    override fun getValidationFields(): Array<EditText>? =
        arrayOf(etRoutingNumber,
                etCheckingAccountNumber,
                etAddress,
                etCity,
                etZipCode)

    /**
     * Hides the keyboard before any error snackbar appears. The routing-number request starts only
     * when every registered validator passes, and its result arrives through
     * `setupRoutingNumberValidationResponse`.
     */
    private fun validateAndPayThen() {
        hideKeyboard()
        if (validateFields()) {
            trackPayClick()
            viewModel.validateRoutingNumber(etRoutingNumber.text.toString())
        }
    }

    override fun setupOnClickListeners() {
        btContinue.setOnClickListener { validateAndPayThen() }
    }

    private fun setupStatesSpinner(consumerStates: List<ConsumerState>?) {
        spState.adapter = StatesAdapter(context, consumerStates)
    }

    private fun setupMultiStateView() {
        // The action button of the multi-state view retries the state list download after a
        // failure.
        msvAddCheck.setOnActionButtonClickListener { viewModel.fetchStates() }
    }

    /**
     * Long-pressing Continue fills the text fields with sample values; the state spinner is left
     * as selected.
     */
    override fun setupUIForDebugMode() {
        btContinue.initDebugValuesByLongClick(arrayOf(etRoutingNumber to "062001186",
                etCheckingAccountNumber to "123456789",
                etAddress to "Fake Address",
                etCity to "NY",
                etZipCode to "12345"))
    }

    /**
     * Returns true to consume back, leaving through the router without sending any result.
     */
    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener because the app bar belongs to the activity and outlives this
        // view, while the listener moves this view's button.
        mainActivity.findViewById<AppBarLayout>(R.id.appBar)?.removeOnOffsetChangedListener(appBarOnOffsetChangeListener)
    }

    companion object : BaseFragmentCompanion<AddCheckFragment>() {
        /**
         * Key under which `exitWithResult` delivers the created `PaymentMethod` to the screen that
         * opened this form.
         */
        const val CHECKING_ACCOUNT_REQUEST_CODE = 4124

        private const val ARG_ACCOUNT = "arg_account"
        private const val ARG_PAYMENT_PLAN = "arg_payment_plan"
        private const val ARG_IS_EXISTING_PAYMENT_PLAN = "arg_is_existing_payment_plan"

        /**
         * `paymentPlan` defaults to null. The plan-creation path reads
         * `viewModel.paymentPlan.offer`, so that path needs a plan with an offer.
         */
        fun createBundle(account: Account, paymentPlan: PaymentPlan? = null, isExistingPaymentPlan: Boolean) = bundleOf(
                ARG_ACCOUNT to account,
                ARG_PAYMENT_PLAN to paymentPlan,
                ARG_IS_EXISTING_PAYMENT_PLAN to isExistingPaymentPlan
        )

        override val fragmentClass = AddCheckFragment::class

        override fun readBundle(fragment: AddCheckFragment) {
            // Opening the fragment without arguments fails immediately with
            // `IllegalArgumentException`.
            val bundle = fragment.arguments ?: throw IllegalArgumentException()
            with(fragment.viewModel) {
                account = bundle.getParcelable(ARG_ACCOUNT)
                paymentPlan = bundle.getParcelable(ARG_PAYMENT_PLAN)
                // `getBoolean` yields false when the key is absent, which selects the new-plan
                // path.
                this.isExistingPaymentPlan = bundle.getBoolean(ARG_IS_EXISTING_PAYMENT_PLAN)
            }
        }
    }
}
