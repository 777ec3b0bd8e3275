/*
 * Runs the screen where a branch appointment, new or being edited, gets its contact details and is
 * submitted. The activity-scoped AppointmentViewModel holds the appointment shared across booking
 * steps and its submission state. AppointmentEditViewModel supplies prefilled contact details and
 * whether the method view shows a video call. When the view is created, the inputs, validators and
 * observers are wired up. Then the shared model is told the screen is shown and prefill is
 * requested. Booking validates the inputs, copies them onto the shared appointment and submits,
 * and the uiState observer switches between spinner, content and a fullscreen error.
 */
package au.com.welberia.customerapp.feature.branch.appointment.edit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentAppointmentEditBinding
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentDisclaimer
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentScreenState
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewInterface
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewModel
import au.com.welberia.customerapp.feature.branch.appointment.common.view.CancellableBookingStep
import au.com.welberia.customerapp.feature.branch.common.utils.isEditing
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.hide
import components.forminput.FormInputLayout.Companion.setInputValidator
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@AppointmentSuite
class AppointmentEditFragment : BaseFragment(),
    AppointmentDisclaimer,
    AppointmentViewInterface,
    CancellableBookingStep {

    /**
     * Activity-scoped, so the name, email, phone and comments written in book() stay on the same
     * appointment object that the other booking steps in this activity read.
     */
    override val appointmentViewModel by activityViewModel<AppointmentViewModel>()
    /**
     * Fragment-scoped: it lives only as long as this screen and supplies prefill data and the
     * appointment method flag.
     */
    private val appointmentEditViewModel by viewModel<AppointmentEditViewModel>()

    private val binding by viewBinding(FragmentAppointmentEditBinding::bind)

    override val isEditAvailable: Boolean
        get() = true

    override fun defaultLocation(): LatLngZoom =
        LatLngZoom(
            getString(R.string.map_default_latitude).toDouble(),
            getString(R.string.map_default_longitude).toDouble(),
            getString(R.string.map_default_zoom).toFloat()
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_appointment_edit, container, false)

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the background, not only on first display.
        appointmentViewModel.onResumeAppointmentProcess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupData()
    }

    /**
     * The listeners and validators are set up first, then the observers, and only then is the
     * shared model notified and prefill requested.
     */
    private fun setupData() = binding.run {
        // Cancel Button
        setupCancelBookingFlowButton(cancelButton, appointmentViewModel.appointment.isEditing()) {
            appointmentViewModel.onCancelBookingStep()
        }
        bookButton.bookOnClick()
        setupTopic(reasonView)
        setupLanguage(languageView)
        setupLocation(locationView)
        setupDateTime(dateTimeView)
        // These validators only run when validate() is called in book(); typing does not trigger
        // them here.
        emailInput.setInputValidator { s -> getEmailValidator(s) }
        mobileInput.setInputValidator { s -> getMobileValidator(s) }
        nameInput.setInputValidator { s -> getNameValidator(s) }
        commentsInput.setInputValidator { s -> getCommentValidator(s) }
        emailInput.setHint(requireContext().getString(R.string.appointment_edit_email_hint))
        mobileInput.setHint(requireContext().getString(R.string.appointment_edit_mobile_hint))
        nameInput.setHint(requireContext().getString(R.string.appointment_edit_name_hint))
        errorAlertBox.hide()
        // Show disclaimer section
        showDisclaimers(disclaimersLayout, appointmentViewModel.disclaimers)
        attachBookingActionObserver()
        attachPrepopulatedInfoObserver()
        attachAppointmentMethodObserver()
        // Prefill takes the shared appointment, so its current state decides whether any fields
        // are filled.
        appointmentViewModel.onAppointmentEditDisplayed()
        appointmentEditViewModel.onPrepopulateFieldsIfRequired(appointmentViewModel.appointment)
    }

    private fun HeroPrimaryButton.bookOnClick() {
        // The same isEditing() check also drives the cancel button, so the button label and the
        // cancel behaviour always match the same mode.
        if (appointmentViewModel.appointment.isEditing())
            setText(R.string.appointment_edit_book_button)
        else
            setText(R.string.appointment_confirm_book_button)
        setOnClickListener {
            book()
        }
    }

    private fun attachBookingActionObserver() {
        binding.run {
            // Loading shows the spinner; Success brings the content back and passes control to the
            // shared model to continue the flow.
            observe(appointmentViewModel.uiState) { state ->
                when (state) {
                    AppointmentScreenState.Loading -> crossfade(listOf(contentView, spinnerView), spinnerView)
                    is AppointmentScreenState.Error -> showFullscreenError(state.appException)
                    is AppointmentScreenState.Success -> {
                        crossfade(listOf(contentView, spinnerView), contentView)
                        appointmentViewModel.onAppointmentSubmitted()
                    }
                }
            }
        }
    }

    private fun attachAppointmentMethodObserver() =
        appointmentEditViewModel.appointmentMethodUpdatable.observe(viewLifecycleOwner) { isVideoCall ->
            setupMethod(binding.methodView, isVideoCall)
        }


    private fun showFullscreenError(appException: AppException) {
        binding.run {
            // Try again resubmits the values already stored on the shared appointment. It does not
            // validate again or re-read the inputs, because book() copied them before the first
            // submit.
            errorScrollView.setError(
                appException = appException,
                onTryAgain = { submitAppointment() },
                onPrimary = { goBackFromError() }
            )
            crossfade(listOf(contentView, spinnerView), contentView)
        }
    }

    private fun attachPrepopulatedInfoObserver() = binding.run {
        appointmentEditViewModel.prePopulatedAppointmentInfo.observe(viewLifecycleOwner) { appointment ->
            populatePrepopulatedFields(appointment)
        }
    }

    private fun book() = binding.run {
        // Each field is validated in its own statement rather than joined with &&. That way all
        // four run and show their errors at once; short-circuiting would stop at the first invalid
        // field.
        val isNameValid = nameInput.validate()
        val isEmailValid = emailInput.validate()
        val isPhoneValid = mobileInput.validate()
        val isCommentValid = commentsInput.validate()
        // If any check fails, nothing is copied or submitted, and the shared appointment keeps its
        // previous values.
        if (isNameValid && isEmailValid && isPhoneValid && isCommentValid) {
            // only if all fields pass will the appointment be submitted
            appointmentViewModel.appointment.name = nameInput.getInput()
            appointmentViewModel.appointment.email = emailInput.getInput()
            appointmentViewModel.appointment.phone = mobileInput.getInput()
            appointmentViewModel.appointment.comments = commentsInput.getInput()
            appointmentViewModel.onSubmitAppointment()
        }
    }

    private fun goBackFromError() =
        handleBackPressed()

    /**
     * Comments are not prefilled. If an input has no editText, the safe call skips that field
     * instead of throwing.
     */
    private fun FragmentAppointmentEditBinding.populatePrepopulatedFields(appointment: Appointment) {
        emailInput.editText?.setText(appointment.email)
        mobileInput.editText?.setText(appointment.phone)
        nameInput.editText?.setText(appointment.name)
    }

    /**
     * Only used by the error view's retry, which skips the input checks in book().
     */
    private fun submitAppointment() =
        appointmentViewModel.onSubmitAppointment()
}
