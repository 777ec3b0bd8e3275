/*
 * Shows the option groups for the appointment held by the activity-scoped AppointmentViewModel and
 * passes the user's choices back to it. Setup wires the selection layout callbacks into
 * appointmentOptionsViewModel.selectedOptions and appointmentValue. It observes uiState to
 * crossfade between the spinner, the options scroll view and the full-screen error, then requests
 * options for the current appointment. Continue submits the chosen value with a default map
 * position read from string resources, while back clears selections and the value before
 * navigating. The options view model holds this screen's choices, and the shared one holds the
 * appointment, errors and navigation.
 */
package au.com.welberia.customerapp.feature.branch.appointment.options.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentValue
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentAppointmentOptionsBinding
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentDisclaimer
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentOptionsScreenState
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentOptionsViewModel
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewModel
import au.com.welberia.customerapp.feature.branch.appointment.common.view.CancellableBookingStep
import au.com.welberia.customerapp.feature.branch.common.utils.isEditing
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.showWithTextIfTrue
import au.com.welberia.customerapp.util.visible
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@AppointmentSuite
class AppointmentOptionsFragment : BaseFragment(), AppointmentDisclaimer, CancellableBookingStep {

    /**
     * Shared with the activity, so the appointment, transaction type and navigation state are the
     * same object the other booking step fragments use.
     */
    private val appointmentViewModel: AppointmentViewModel by activityViewModel()
    /**
     * Scoped to this fragment; it keeps the selected index for each group label and the current
     * appointmentValue.
     */
    private val appointmentOptionsViewModel: AppointmentOptionsViewModel by viewModel()

    private val binding: FragmentAppointmentOptionsBinding by viewBinding(FragmentAppointmentOptionsBinding::bind)

    /**
     * Validation message of the most recently added option group. It is shown only when the shared
     * view model emits an error, and stays null until a group is added.
     */
    private var errorToShow: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The viewBinding delegate binds to this inflated root later, so the layout must be
        // inflated here rather than through the binding.
        return inflater.inflate(R.layout.fragment_appointment_options, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from a later step.
        appointmentViewModel.onResumeAppointmentProcess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
    }

    override fun handleBackPressed() {
        // Selections and the value are cleared before navigating so nothing chosen here is carried
        // back. The full-screen error's primary action also goes through this path.
        appointmentOptionsViewModel.clearSelectedOptions()
        appointmentOptionsViewModel.appointmentValue = null
        appointmentViewModel.navigateBack()
    }

    private fun handleContinuePressed() {
        // The value may be null after hideOptionsValues. The map defaults are parsed from string
        // resources, so a non-numeric resource would throw NumberFormatException here.
        appointmentViewModel.onSubmitAppointmentOptions(
            appointmentOptionsViewModel.appointmentValue,
            LatLngZoom(
                lat = getString(R.string.map_default_latitude).toDouble(),
                lng = getString(R.string.map_default_longitude).toDouble(),
                zoom = getString(R.string.map_default_zoom).toFloat()
            )
        )
    }

    private fun hideOptionsValues() {
        appointmentOptionsViewModel.appointmentValue = null
    }

    private fun refreshAppointmentOptions() {
        appointmentOptionsViewModel.getAppointmentOptions(appointmentViewModel.appointment)
    }

    @Suppress("LongMethod")
    private fun setupData() {
        binding.apply {
            // Keyed by group label, so a new choice in the same group overwrites the earlier
            // index.
            selectionLayout.onOptionSelectionChanged = { group, _, selectedIndex, _ ->
                appointmentOptionsViewModel.selectedOptions[group.labelName] = selectedIndex
            }

            selectionLayout.onShowOptionValues = {
                showOptionValues(it)
            }

            selectionLayout.onHideOptionValues = {
                hideOptionsValues()
            }

            // Each added group replaces errorToShow, so only the last added group's message is
            // kept.
            selectionLayout.onOptionsGroupSelectionAdded = { addedChoiceSet, group ->
                // restore the previously selected choice of the re-added group
                appointmentOptionsViewModel.selectedOptions[group.labelName]
                    ?.let { addedChoiceSet.setSelectedIndex(it) }
                errorToShow = group.validationErrorMessage
            }

            // Dropping the saved index means a group that is added again starts without a restored
            // choice.
            selectionLayout.onOptionsGroupSelectionRemoved = {
                appointmentOptionsViewModel.selectedOptions.remove(it)
            }

            setupCancelBookingFlowButton(cancelButton, appointmentViewModel.appointment.isEditing()) {
                appointmentViewModel.onCancelBookingStep()
            }

            continueButton.setOnClickListener {
                handleContinuePressed()
            }

            // Each state makes exactly one of the three containers visible.
            observe(appointmentOptionsViewModel.uiState) { uiState ->
                val views = listOf(scrollView, errorScrollView, spinnerView)

                when (uiState) {
                    is AppointmentOptionsScreenState.Loading -> {
                        crossfade(views, spinnerView)
                    }
                    is AppointmentOptionsScreenState.Success -> {
                        crossfade(views, scrollView)
                        showHeader()

                        // Reported on every Success state, including those that follow a
                        // pull-to-refresh or a retry.
                        appointmentOptionsViewModel.onAppointmentOptionsDisplayed(
                            appointmentViewModel.appointment, appointmentViewModel.transactionType
                        )
                        val appointmentOptions = uiState.appointmentOptions
                        // A null alert leaves the alert view untouched.
                        showAlert(appointmentOptions.alert)
                        selectionLayout.showOptions(appointmentOptions.optionGroup)
                        showDisclaimers(disclaimersLayout, appointmentOptions.disclaimers)
                    }
                    is AppointmentOptionsScreenState.Error -> {
                        showFullscreenError(uiState.appException)
                    }
                }
            }

            // The emitted value itself is ignored, and only errorToShow is displayed.
            appointmentViewModel.getErrorLiveData().observe(viewLifecycleOwner) {
                errorToShow?.let {
                    selectionLayout.showError(it)
                }
            }

            appointmentOptionsViewModel.actionButtonTextResId.observe(viewLifecycleOwner) {
                continueButton.setText(it)
            }

            refreshLayout.apply {
                // The refresh indicator is switched off at once because loading is shown by
                // crossfading to spinnerView instead.
                isRefreshing = false
                setOnRefreshListener {
                    isRefreshing = false
                    refreshAppointmentOptions()
                }
            }
        }

        // Runs after all observers are attached, so the Loading, Success or Error states from this
        // first request reach them.
        refreshAppointmentOptions()
    }

    private fun showAlert(alert: Alert?) {
        alert?.let {
            binding.alertView.apply {
                visible()
                setDescriptionText(it.alertMessage, null)
                setTitle(it.alertTitle)
                setIcon(it.alertLevel.alertIcon.iconRes)
            }
        }
    }

    private fun showFullscreenError(appException: AppException) {
        binding.apply {
            val views = listOf(scrollView, errorScrollView, spinnerView)
            crossfade(views, errorScrollView)

            // Primary leaves the screen through handleBackPressed, clearing selections, and
            // secondary retries the same request.
            binding.errorScrollView.setError(
                appException = appException,
                onPrimary = {
                    handleBackPressed()
                },
                onSecondary = {
                    refreshAppointmentOptions()
                }
            )
        }
    }

    private fun showHeader() {
        binding.selectionHeader.let {
            // The edit header text is used only when the appointment is being edited.
            it.showWithTextIfTrue(
                appointmentViewModel.appointment.isEditing(),
                R.string.appointment_edit_booking_options_header
            )
        }
    }

    private fun showOptionValues(optionValue: AppointmentValue?) {
        // Branch status is confirmed with the value, even a null one, before the value is stored
        // and the options-added notification runs.
        appointmentViewModel.confirmBranchStatus(optionValue)

        appointmentOptionsViewModel.apply {
            appointmentValue = optionValue
            onAppointmentOptionsAdded()
        }
    }
}
