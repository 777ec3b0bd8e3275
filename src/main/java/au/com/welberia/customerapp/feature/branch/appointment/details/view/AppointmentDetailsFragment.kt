/*
 * Shows the details of one existing appointment and lets the user start an edit or cancel it. Two
 * view models work together: a shared, activity-scoped one holds the current appointment, its
 * disclaimers and navigation; a fragment-scoped one loads the appointment, runs cancellation and
 * emits screen states. Once the view exists, the fragment subscribes to the fragment-scoped
 * model's streams, tells the shared model the screen is shown, then loads the appointment by its
 * id. Each screen state picks which of the content, error and spinner panels is visible.
 * Cancelling takes two steps: a request that leads to a confirmation dialog, then the confirmed
 * call.
 */
package au.com.welberia.customerapp.feature.branch.appointment.details.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.common.component.view.ErrorView
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentAppointmentViewBinding
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentDisclaimer
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewInterface
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewModel
import au.com.welberia.customerapp.util.crossfade
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@AppointmentSuite
internal class AppointmentDetailsFragment : BaseFragment(), AppointmentDisclaimer, AppointmentViewInterface {

    /**
     * Binds lazily to the root view returned by onCreateView, so it must only be read between
     * onViewCreated and the view's destruction.
     */
    private val binding by viewBinding(FragmentAppointmentViewBinding::bind)

    /**
     * Scoped to the activity, so the appointment it holds persists between screens; this fragment
     * reads its id and disclaimers and writes back each freshly loaded appointment.
     */
    override val appointmentViewModel: AppointmentViewModel by activityViewModel()

    /**
     * Scoped to this fragment, so screen state and cancel events stay local to the details screen.
     */
    private val appointmentDetailsViewModel by viewModel<AppointmentDetailsViewModel>()

    override val isEditAvailable = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_appointment_view, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from another screen or from outside the app.
        appointmentViewModel.onResumeAppointmentProcess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits for onViewCreated because the observers are bound to viewLifecycleOwner and
        // the binding needs the view.
        setupData()
    }

    private fun setupData() {
        // Observers tied to viewLifecycleOwner stop with the view and are registered again when
        // the view is recreated.
        appointmentDetailsViewModel.appointmentDialogEvent.observe(viewLifecycleOwner, ::onCancellationRequested)
        setupAppointmentDetailsObserver()
        appointmentDetailsViewModel.appointmentMethodUpdatable.observe(viewLifecycleOwner, ::onMethodUpdated)
        appointmentViewModel.onAppointmentViewDisplayed()
        // The load is started only after every observer is registered.
        refreshSelectedAppointment()
    }

    private fun setupAppointmentDetailsObserver() {
        observe(appointmentDetailsViewModel.uiState, ::onScreenStateChanged)
    }

    private fun onScreenStateChanged(state: AppointmentDetailsScreenState) {
        when (state) {
            is AppointmentDetailsScreenState.GetAppointmentSuccess -> {
                crossfade(
                    listOf(binding.contentView, binding.errorScrollView, binding.spinnerView),
                    binding.contentView
                )
                // The loaded appointment is stored in the shared model before the rows are drawn,
                // so the later edit and cancel handlers, which read
                // appointmentViewModel.appointment, act on this fresh copy.
                appointmentViewModel.setCurrentAppointment(state.appointment)
                showAppointmentDetails()
            }
            is AppointmentDetailsScreenState.GetAppointmentError -> showFullscreenError(
                state.appException
            )
            is AppointmentDetailsScreenState.CancelError -> onCancelError(state.appException, binding)
            // A successful cancel is handled like loading: the spinner stays up and this fragment
            // shows no further content.
            AppointmentDetailsScreenState.Loading, is AppointmentDetailsScreenState.CancelSuccess -> fullscreenSpinnerVisible(
                binding.errorScrollView,
                binding.spinnerView,
                binding.contentView
            )
        }
    }

    private fun onCancelError(appException: AppException, binding: FragmentAppointmentViewBinding) {
        with(binding) {
            // Unlike a load error, a cancel error offers no retry; its primary action only hides
            // the error and shows the details again.
            crossfade(listOf(contentView, errorScrollView, spinnerView), errorScrollView)
            // Leaving the error returns to the appointment details
            errorScrollView.setError(
                appException,
                onPrimary = {
                    hideFullscreenError(errorScrollView, contentView)
                }
            )
        }
    }

    private fun onMethodUpdated(isUpdated: Boolean?) {
        // Redraws only the method row with the updated flag.
        setupMethod(binding.methodView, isUpdated!!)
    }

    private fun onErrorRetry() {
        refreshSelectedAppointment()
    }

    private fun refreshSelectedAppointment() {
        // Loads by the shared appointment's id, so a retry after an error fetches the same
        // appointment again.
        appointmentDetailsViewModel.getAppointment(appointmentViewModel.appointment.id)
    }

    /**
     * Each string resource is parsed at call time, so a non-numeric value would throw a
     * NumberFormatException here.
     */
    override fun defaultLocation(): LatLngZoom {
        return LatLngZoom(
            getString(R.string.map_default_latitude).toDouble(),
            getString(R.string.map_default_longitude).toDouble(),
            getString(R.string.map_default_zoom).toFloat()
        )
    }

    private fun showAppointmentDetails() {
        // setOnClickListener replaces any earlier listener, so repeated successful loads do not
        // stack handlers.
        binding.editButton.setOnClickListener {
            edit()
        }
        binding.cancelButton.setOnClickListener {
            requestCancellation()
        }
        setupTopic(binding.reasonView)
        setupLanguage(binding.languageView)
        setupMethod(binding.methodView)
        setupLocation(binding.locationView, this)
        setupDateTime(binding.dateTimeView, this) { appointment ->
            onAddedToCalendar(appointment)
        }
        setupConfirmationNumber(binding.numberView)
        showDisclaimers(binding.disclaimersLayout, appointmentViewModel.disclaimers)
    }

    private fun requestCancellation() {
        // This only starts the flow; nothing is cancelled until the dialog's positive button is
        // pressed.
        appointmentDetailsViewModel.onCancelAppointmentRequested(appointmentViewModel.appointment)
    }

    /**
     * The Boolean payload is not used: any emission opens the dialog.
     */
    private fun onCancellationRequested(ignored: Boolean) {
        showCancellationConfirmDialog()
    }

    private fun showCancellationConfirmDialog() {
        MaterialAlertDialogBuilder(requireActivity()).apply {
            setTitle(R.string.appointment_cancel_dialog_title)
            setMessage(R.string.appointment_cancel_dialog_confirmation_message)
            setNegativeButton(R.string.appointment_cancel_dialog_negative_button) { dialog, _ ->
                onDialogDismissed(dialog)
            }
            setPositiveButton(R.string.appointment_cancel_dialog_positive_button) { dialog, _ ->
                onCancelConfirmed(dialog)
            }
            // Back presses and outside taps do not close the dialog, so it ends only through one
            // of its two buttons.
            setCancelable(false)
        }.create().show()
    }

    private fun onCancelConfirmed(dialog: DialogInterface?) {
        // The confirmed request is sent before the dialog is dismissed.
        confirmCancellation()
        dialog?.dismiss()
    }

    private fun confirmCancellation() {
        appointmentDetailsViewModel.onCancelAppointmentConfirmed(appointmentViewModel.appointment)
    }

    private fun onDialogDismissed(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

    private fun onAddedToCalendar(ignoredAppointment: Appointment) {
        appointmentViewModel.onAddedToCalendar()
    }

    private fun edit() {
        appointmentViewModel.onEditAppointment()
    }

    private fun showFullscreenError(appException: AppException) {
        // Back leaves the screen through the shared model, while try-again repeats the load for
        // the same id.
        fullscreenErrorVisible(
            appException,
            binding.contentView,
            binding.errorScrollView,
            binding.spinnerView,
            ::onErrorNavigateBack,
            ::onErrorRetry
        )
    }

    private fun onErrorNavigateBack() {
        appointmentViewModel.navigateBack()
    }

    private fun fullscreenErrorVisible(
        exception: AppException,
        content: View,
        errorScroll: ErrorView,
        spinner: View,
        backAction: () -> Unit,
        tryAgainAction: () -> Unit
    ) {
        // The error panel is the target, and content and spinner are the other views handed to
        // crossfade.
        crossfade(listOf(content, errorScroll, spinner), errorScroll)
        errorScroll.setError(
            exception,
            onTryAgain = tryAgainAction,
            onPrimary = backAction
        )
    }

    private fun fullscreenSpinnerVisible(
        errorScroll: ErrorView,
        spinner: View,
        content: View
    ) {
        crossfade(listOf(content, errorScroll, spinner), spinner)
    }

    private fun hideFullscreenError(
        errorScroll: ErrorView,
        content: View
    ) {
        // The error panel is hidden at once; the spinner is not passed to this crossfade, so its
        // visibility is left as it was.
        errorScroll.visibility = View.GONE
        crossfade(listOf(content, errorScroll), content)
    }
}
