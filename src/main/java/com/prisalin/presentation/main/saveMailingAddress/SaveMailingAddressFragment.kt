/*
 * Edits a consumer's mailing address and saves it in two round trips through the view model.
 * readBundle copies the arguments into the view model in onCreate, and the form is prefilled from
 * them once the views exist. Save first runs the field validators, then asks the view model to
 * validate the address; that answer either opens a dialog to pick the entered or the suggested
 * address, or saves the form values directly. A successful update closes the screen with the view
 * model's request code, while loading and failure in either round trip switch the same multi-state
 * view and pass errors to one shared throwable processor. An app bar offset listener, added in
 * onActivityCreated and removed in onDestroyView, moves the save button as the bar scrolls.
 */
package com.prisalin.presentation.main.saveMailingAddress

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.os.bundleOf

import com.prisalin.R
import com.prisalin.domain.model.common.Status
import com.prisalin.domain.model.profile.ConsumerAddress
import com.prisalin.domain.model.states.ConsumerState
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.widget.spinner.StatesAdapter
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.utils.exprocessor.ThrowableProcessor
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.hideKeyboard
import com.prisalin.utils.extensions.value
import com.prisalin.utils.extensions.initDebugValuesByLongClick
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.rootView
import com.prisalin.utils.validator.utils.TextInputLayoutValidator
import com.prisalin.utils.validator.validators.ConditionValidator
import com.prisalin.utils.validator.validators.LengthValidator
import com.prisalin.utils.validator.validators.RequiredValidator

import java.util.Collections

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.android.synthetic.main.fr_save_mailing_address.*
import kotlinx.android.synthetic.main.lt_address_verification.view.*

class SaveMailingAddressFragment : BaseViewModelMainFragment<SaveMailingAddressViewModel>() {

    // Used to leave the screen, with a result after a successful update and without one on back
    // press.
    @Inject
    lateinit var router: McmRouter

    // Built on first use, so the processor is only created when the first error arrives from
    // either response.
    val throwableProcessor: ThrowableProcessor by lazy {
        createDefaultThrowableProcessor()
    }

    private val appBarOnOffsetChangeListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val absVerticalOffset = -(verticalOffset + appBarLayout.totalScrollRange)
        btSave
                .translationY = absVerticalOffset.toFloat()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = viewModel.getAttributeValue("lbl_prof_set_mail")
        layoutResId = R.layout.fr_save_mailing_address
        // Must run before onViewCreated, which reads the view model's address and states that
        // readBundle fills in.
        readBundle(this)
        // Both observers are registered here with this fragment as owner, before the save button
        // can trigger either request.
        setupUpdateConsumerAddressResponse()
        setupValidateConsumersAddressResponse()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the activity has no app bar, the safe call skips registration and the button is never
        // moved.
        mainActivity.findViewById<AppBarLayout>(R.id.appBar)?.addOnOffsetChangedListener(appBarOnOffsetChangeListener)
    }

    private fun setupUpdateConsumerAddressResponse() {
        viewModel.consumerAddressUpdateResponse.observe(this) {
            when (it?.status) {
                // requestCode is -1 when the fragment had no arguments (see readBundle).
                Status.SUCCESS -> router.exitWithResult(viewModel.requestCode, it.data)
                Status.LOADING -> {
                    msvSaveMailingAddress.viewState = 4
                }
                else -> {
                    msvSaveMailingAddress.viewState = 0
                    it?.error?.let(throwableProcessor::process)
                }
            }
        }
    }

    private fun setupValidateConsumersAddressResponse() {
        viewModel.validateConsumerAddressUpdateResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    val data = it.data
                    // Fewer than two results means no choice is offered. Otherwise the dialog reads
                    // data[0] as the entered address and data[1] as the suggestion.
                    if (data != null && data.size > 1) {
                        // Let the user choose between the entered and the suggested address
                        val inflater = layoutInflater
                        // The root view only supplies layout parameters; attachToRoot is false, so
                        // the dialog attaches the inflated view itself.
                        val parent = (activity!!.rootView() as ViewGroup)
                        val dialogView = inflater.inflate(R.layout.lt_address_verification, parent, false)
                        // Not cancelable, so the dialog only closes through one of the two address
                        // choices below.
                        val dialog = AlertDialog.Builder(activity!!)
                                .setMessage(viewModel.getAttributeValue("lbl_address_validation_address_verification"))
                                .setView(dialogView)
                                .setCancelable(false)
                                .show()

                        with(dialogView) {
                            tvOriginalAddress.apply {
                                text = data[0].toString()
                                setOnClickListener {
                                    // Sends the chosen ConsumerAddress object itself rather than
                                    // re-reading the form fields.
                                    viewModel.updateConsumerAddress(data[0])
                                    dialog.dismiss()
                                }
                            }
                            tvSuggestedAddress.apply {
                                text = data[1].toString()
                                setOnClickListener {
                                    viewModel.updateConsumerAddress(data[1])
                                    dialog.dismiss()
                                }
                            }
                        }
                    } else {
                        // No alternative suggested, save the entered address
                        val address = etAddress.value?.trim()?.toString()
                        val apt = etApt.value?.trim()?.toString()
                        val city = etCity.value?.trim()?.toString()
                        // Both stateId and state come from the same spinner item; with no
                        // selection, or an item that is not a ConsumerState, both are null.
                        val stateId = (spState.selectedItem as? ConsumerState)?.id
                        val state = (spState.selectedItem as? ConsumerState)?.name
                        val zipCode = etZipCode.value?.trim()?.toString()
                        viewModel.updateConsumerAddress(address, apt, city, stateId, state, zipCode)
                    }
                }
                Status.LOADING -> {
                    msvSaveMailingAddress.viewState = 4
                }
                else -> {
                    msvSaveMailingAddress.viewState = 0
                    it?.error?.let(throwableProcessor::process)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupAddress posts its spinner selection, so it runs after setupStates installs the
        // adapter even though that call comes second.
        setupAddressFields()
        setupStates()
    }

    private fun setupAddressFields() {
        // Without an address argument, the form starts empty.
        val address = viewModel.consumerAddress
        address?.let { setupAddress(it) }
    }

    private fun setupStates() {
        spState.adapter = StatesAdapter(context, viewModel.states)
    }

    override fun setupOnClickListeners() {
        btSave.setOnClickListener {

            hideKeyboard()

            // Stops before any request is sent when a registered validator fails.
            if (!validateFields()) {
                return@setOnClickListener
            }
            val address = etAddress.value?.trim()?.toString()
            val apt = etApt.value?.trim()?.toString()
            val city = etCity.value?.trim()?.toString()
            val stateId = (spState.selectedItem as? ConsumerState)?.id
            val state = (spState.selectedItem as? ConsumerState)?.name
            val zipCode = etZipCode.value?.trim()?.toString()

            // Only validates; the save itself is started by the validation observer once a result
            // arrives.
            viewModel.validateConsumerAddress(address, apt, city, stateId, state, zipCode)
        }
    }

    private fun setupAddress(address: ConsumerAddress) {
        val fieldLayouts = arrayOf(
                tilAddress,
                tilApt,
                tilCity,
                tilZipCode
        )

        // Hint animation is off while the text is set, so the floating labels move straight to
        // their final position; it is turned back on afterwards.
        for (tilLayout in fieldLayouts) {
            tilLayout.isHintAnimationEnabled = false
        }

        etAddress.setText(address.address1)
        etApt.setText(address.address2)
        etCity.setText(address.city)
        etZipCode.setText(address.postalCode)
        // Linear search for the saved state id; the first match is selected, and with no match the
        // spinner keeps its default item.
        for (i in 0 until viewModel.states.size) {
            val stateId = viewModel.states[i].id
            if (stateId == address.stateId) {
                spState.post(object : Runnable {
                    override fun run() {
                        spState.setSelection(i)
                    }
                })
                break
            }
        }

        for (tilLayout in fieldLayouts) {
            tilLayout.isHintAnimationEnabled = true
        }
    }

    // Fields handed to the base class for validation; the state spinner is not among them.
    override fun getValidationFields(): Array<EditText>? {
        return arrayOf(
                etAddress,
                etApt,
                etCity,
                etZipCode
        )
    }

    override fun setupFieldValidators() {
        // Apt has no validator, so it may be left empty.
        super.setupFieldValidators()
        //address
        registerValidator(TextInputLayoutValidator.forView(tilAddress)
                .addValidator(RequiredValidator(viewModel.getAttributeValue("lbl_validation_msg_85")))
                .addValidator(ConditionValidator(viewModel.getAttributeValue("lbl_validation_msg_85")) {
                    etAddress.value.isNullOrBlank()
                })
                .build())
        //city
        registerValidator(TextInputLayoutValidator.forView(tilCity)
                .addValidator(RequiredValidator(viewModel.getAttributeValue("lbl_validation_msg_86")))
                .addValidator(ConditionValidator(viewModel.getAttributeValue("lbl_validation_msg_86")) {
                    etCity.value.isNullOrBlank()
                })
                .build())
        //zip code
        registerValidator(TextInputLayoutValidator.forView(tilZipCode)
                .addValidator(LengthValidator(viewModel.getAttributeValue("lbl_validation_msg_87"), 5))
                .build())
    }

    // Leaves without a result and returns true to mark the back press as handled.
    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }

    override fun onPause() {
        super.onPause()
        // Keeps the keyboard from staying open over the next screen.
        hideKeyboard()
    }

    override fun setupUIForDebugMode() {
        super.setupUIForDebugMode()

        // Debug long-click fills the text fields with sample values, then selects a fixed state id
        // the same posted way setupAddress does.
        btSave.initDebugValuesByLongClick(
                etAddress to "123 Example Street",
                etApt to "Apt 110",
                etCity to "Beverly Hills",
                etZipCode to "12345") {
            for (i in 0 until viewModel.states.size) {
                val stateId = viewModel.states[i].id
                if (stateId.toLong() == 44L) {
                    spState.post(object : Runnable {
                        override fun run() {
                            spState.setSelection(i)
                        }
                    })
                    break
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onActivityCreated; the listener touches btSave, which no
        // longer exists once the view is destroyed.
        mainActivity.findViewById<AppBarLayout>(R.id.appBar)?.removeOnOffsetChangedListener(appBarOnOffsetChangeListener)
    }

    companion object : BaseFragmentCompanion<SaveMailingAddressFragment>() {

        private const val ARG_REQUEST_CODE = "arg_request_code"
        private const val ARG_CONSUMER_ADDRESS = "arg_consumer_address"
        private const val ARG_STATES = "arg_states"

        override val fragmentClass: KClass<SaveMailingAddressFragment>
            get() = SaveMailingAddressFragment::class

        /**
         * Keys must match those readBundle reads; a null consumerAddress becomes a null address in
         * the view model.
         */
        fun createBundle(requestCode: Int, states: List<ConsumerState>, consumerAddress: ConsumerAddress?) = bundleOf(
                ARG_STATES to states,
                ARG_REQUEST_CODE to requestCode,
                ARG_CONSUMER_ADDRESS to consumerAddress
        )

        override fun readBundle(fragment: SaveMailingAddressFragment) {
            val args = fragment.arguments
            fragment.viewModel.apply {
                // getInt returns 0 for a missing key, so -1 appears only when the fragment has no
                // arguments at all.
                requestCode = args?.getInt(ARG_REQUEST_CODE) ?: -1
                // A missing list or missing arguments both give an empty states list, leaving the
                // spinner with no items.
                states = args?.getParcelableArrayList<ConsumerState>(ARG_STATES) ?: Collections.emptyList<ConsumerState>()
                consumerAddress = args?.getParcelable(ARG_CONSUMER_ADDRESS)
            }
        }
    }
}
