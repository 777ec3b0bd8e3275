/*
 * Shows a form for editing the customer's email and home, work and mobile phone numbers, and
 * passes valid input to ContactDetailsViewModel. onViewCreated sets up the form first (phone
 * masks, email validator, spinner and alert observers). It then fills the form from the view
 * model's current contacts resource, and finally attaches the button listeners and tracking. Each
 * phone field has a MaskTextWatcher whose listener keeps the field's extracted value in
 * homePhoneValue, workPhoneValue or mobilePhoneValue; submit validates and sends those values, not
 * the displayed text. cancelPressed records whether the Cancel button started the exit, so
 * handleBackPressed can log a cancel event instead of a close event.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.ContactDetailsSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.databinding.FragmentContactDetailsEditFormBinding
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.NavigationFragmentBase
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.getEmailValidator
import au.com.welberia.customerapp.util.getMobileValidator
import au.com.welberia.customerapp.util.getPhoneValidator

import app.util.ViewVisibility

import mask.MaskChangeListener
import mask.MaskTextWatcher

import nz.co.state.R

import org.koin.androidx.viewmodel.ext.android.viewModel

import components.forminput.FormInputLayout.Companion.setInputValidator

@ContactDetailsSuite
class ContactDetailsEditFormFragment : NavigationFragmentBase() {

    companion object {
        /**
         * The home and work fields share PHONE_PRIMARY_FORMAT; only the mobile field uses
         * MOBILE_PHONE_FORMAT.
         */
        const val PHONE_PRIMARY_FORMAT = "([00]) [0000] [0000]"
        const val MOBILE_PHONE_FORMAT = "[0000] [000] [000]"
    }

    private val viewModel: ContactDetailsViewModel by viewModel()
    private var tracker = TrackingHandler()
    /**
     * Phone values are written by the mask listeners and by onCustomerRetrieved, and read by
     * submit; each stays empty until one of those writes it.
     */
    private var homePhoneValue: String = ""
    private var workPhoneValue: String = ""
    private var mobilePhoneValue: String = ""
    /**
     * Becomes true only when the Cancel button is tapped, and is reset to false whenever the view
     * is created, so an earlier cancel is never reported for a later exit.
     */
    private var cancelPressed: Boolean = false

    /**
     * To add the view binding into the fragment
     */
    private val binding: FragmentContactDetailsEditFormBinding by viewBinding(
        FragmentContactDetailsEditFormBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate binds to this inflated view, so binding is used only from
        // onViewCreated onwards.
        return inflater.inflate(R.layout.fragment_contact_details_edit_form, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs before getCustomer, so the mask watchers are attached before the stored
        // numbers are written into the phone fields.
        setupUI()
        // Null alerts are ignored; observing with viewLifecycleOwner ties the subscription to this
        // view's lifetime, not the fragment's.
        viewModel.getContactDetailsAlert().observe(viewLifecycleOwner, Observer { it?.let { alert -> setupAlert(alert) } })
        getCustomer()
        setUpdateButtonListener()
        setCancelButtonListener()
        tracker.trackAction(ContactHistoryAction.UPDATE_CONTACT_DETAILS)
        tracker.trackView(ViewName.PERSONAL_DETAILS_CONTACT_DETAILS)
        viewModel.onViewCreated()
        cancelPressed = false
    }

    private fun setupHomeInput() {
        binding.homePhoneInput.editText?.let { editText ->
            editText.addTextChangedListener(
                MaskTextWatcher(
                    PHONE_PRIMARY_FORMAT,
                    editText,
                    object : MaskChangeListener {
                        override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String,
                            formattedValue: String
                        ) {
                            // Stores the value the mask extracted, not the formattedValue shown on
                            // screen.
                            homePhoneValue = extractedValue
                        }
                    }
                )
            )
        }
    }

    private fun setupMobileInput() {
        binding.mobileInput.editText?.let { editText ->
            editText.addTextChangedListener(
                MaskTextWatcher(
                    MOBILE_PHONE_FORMAT,
                    editText,
                    object : MaskChangeListener {
                        override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String,
                            formattedValue: String
                        ) {
                            // The extracted digits are validated and submitted for mobile.
                            mobilePhoneValue = extractedValue
                        }
                    }
                )
            )
        }
    }

    private fun setupWorkInput() {
        binding.workPhoneInput.editText?.let { editText ->
            editText.addTextChangedListener(
                MaskTextWatcher(
                    PHONE_PRIMARY_FORMAT,
                    editText,
                    object : MaskChangeListener {
                        override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String,
                            formattedValue: String
                        ) {
                            workPhoneValue = extractedValue
                        }
                    }
                )
            )
        }
    }

    /**
     * Chooses the alert box style from the alert level; for any other level the style is left as
     * it was, but the message is still set and the box is shown.
     */
    private fun setupAlert(alert: Alert) {
        binding.contactDetailsAlert.apply {
            when (alert.alertLevel) {
                AlertLevel.Danger ->
                    setStyle(R.style.AlertBox_Normal_Danger)

                AlertLevel.Warning ->
                    setStyle(R.style.AlertBox_Normal_Warning)

                AlertLevel.Info ->
                    setStyle(R.style.AlertBox_Normal_Info)

                else -> 0
            }
            setTitle(alert.alertMessage)
            ViewVisibility.show(this)
        }
    }

    private fun setupUI() {
        binding.fixedNavigationbarView.apply {
            setTitle(R.string.contact_details_title)
            setCloseButtonForFragment(this@ContactDetailsEditFormFragment, null)
        }
        binding.emailInput.setInputValidator(::getEmailValidator)
        // The spinner follows the view model's showSpinner state for as long as this view exists.
        viewModel.showSpinner.observe(viewLifecycleOwner, Observer { handleSpinner(it) })
        cancelPressed = false
        setupWorkInput()
        setupHomeInput()
        setupMobileInput()
    }

    private fun setUpdateButtonListener() {
        binding.updateButton.setOnClickListener { submit() }
    }

    private fun setCancelButtonListener() {
        binding.cancelButton.setOnClickListener {
            cancelPressed = true
            handleBackPressed()
        }
    }

    private fun getCustomer() {
        // The request is made and its result is read straight away, in that order.
        viewModel.getCustomer()
        onCustomerRetrieved()
    }

    /**
     * Reads whatever value the contacts resource holds at this moment; if the value or its data is
     * null, no field is filled and all three phone values stay empty.
     */
    private fun onCustomerRetrieved() {
        viewModel.getCustomerContactsResource().value?.data?.let { contacts ->
            // Populate email
            contacts.email.let { binding.emailInput.editText?.setText(it) }

            // Populate work phone
            contacts.phone_numbers?.work?.number?.let { work ->
                workPhoneValue = work.replace(" ", "")
                binding.workPhoneInput.editText?.setText(work)
            }

            // Populate home phone
            contacts.phone_numbers?.home?.number?.let { home ->
                homePhoneValue = home.replace(" ", "")
                binding.homePhoneInput.editText?.setText(home)
            }

            // Populate mobile phone
            contacts.phone_numbers?.mobile?.number?.let { mobile ->
                mobilePhoneValue = mobile.replace(" ", "")
                binding.mobileInput.editText?.setText(mobile)
            }
        }
    }

    private fun submit() {
        activity?.let { ViewVisibility.hideKeyboard(it) }

        // Every validator runs and sets its field's error before the combined check, so all
        // invalid fields are marked in one tap instead of stopping at the first.
        var isValid = binding.emailInput.validate()

        val homePhoneError = getPhoneValidator(homePhoneValue)
        binding.homePhoneInput.setError(homePhoneError)

        val workPhoneError = getPhoneValidator(workPhoneValue)
        binding.workPhoneInput.setError(workPhoneError)

        val mobilePhoneError = getMobileValidator(mobilePhoneValue)
        binding.mobileInput.setError(mobilePhoneError)

        // A validator result of 0 means the value has no error
        isValid = isValid && mobilePhoneError == 0 && homePhoneError == 0 && workPhoneError == 0
        // If any field fails, nothing is sent and the errors already set on the fields are the
        // only feedback.
        if (isValid) {
            tracker.trackEvent(EventName.CONTACT_DETAILS_UPDATE)
            // The mobile, home and work numbers are sent as the digits taken from their masks.
            viewModel.onSubmitPressed(
                email = binding.emailInput.getInput(),
                mobile = mobilePhoneValue,
                homePhone = homePhoneValue,
                workPhone = workPhoneValue
            )
        }
    }

    override fun handleBackPressed() {
        // cancelPressed is true only when the Cancel button led here; any other route arrives with
        // it false and is logged as a close.
        when (cancelPressed) {
            true -> tracker.trackEvent(EventName.CONTACT_DETAILS_CANCEL)
            else -> tracker.trackEvent(EventName.CONTACT_DETAILS_CLOSE)
        }
        // The event is tracked before the base class handles the back navigation.
        super.handleBackPressed()
    }
}
