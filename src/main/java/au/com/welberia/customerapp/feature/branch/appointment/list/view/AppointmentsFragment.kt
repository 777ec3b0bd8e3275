/*
 * Shows a branch's appointment list, driven by the screen state from an activity-scoped view
 * model, and lets the user pull to refresh, open an appointment or start a booking. onViewCreated
 * runs setupUi before observeUiState because the observer's branches use views and adapter, which
 * setupUi assigns. Each state crossfades between the list scroll view and the error scroll view,
 * and fills the adapter with real appointments, placeholder rows or nothing. All three view models
 * are scoped to the hosting activity, so the booking and viewing calls made here act on state that
 * other screens in that activity share.
 */
package au.com.welberia.customerapp.feature.branch.appointment.list.view

import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import au.com.welberia.customerapp.databinding.FragmentAppointmentsBinding
import androidx.navigation.fragment.navArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentActivity
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentDisclaimer
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentOptionsViewModel
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewModel
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentsScreenState
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentsViewModel
import au.com.welberia.customerapp.service.analytics.TransactionType
import au.com.welberia.customerapp.util.crossfade
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

@AppointmentSuite
class AppointmentsFragment : BaseFragment(), AppointmentDisclaimer {

    /**
     * Obtained through Koin with activity scope, so this instance lives as long as the activity
     * rather than this fragment.
     */
    private val appointmentsViewModel: AppointmentsViewModel by activityViewModel()
    private val appointmentViewModel: AppointmentViewModel by activityViewModel()
    private val appointmentOptionsViewModel: AppointmentOptionsViewModel by activityViewModel()
    private val binding by viewBinding(FragmentAppointmentsBinding::bind)
    private val appointmentsFragmentArgs: AppointmentsFragmentArgs by navArgs()

    /**
     * Set only in setupUi; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AppointmentsAdapter
    /**
     * The two views that crossfade switches between: the list content and the full-screen error.
     */
    private lateinit var views: List<View>

    /**
     * Notifies the options view model first, then the appointment view model.
     */
    private fun book() {
        appointmentOptionsViewModel.onBookAppointment()
        appointmentViewModel.onBookAppointment()
    }

    /**
     * Each branch picks which of the two views is shown and what the adapter and disclaimers hold.
     * Empty clears both the list and the disclaimers.
     */
    private fun observeUiState() {
        observe(appointmentsViewModel.uiState) { uiState ->
            when (uiState) {
                is AppointmentsScreenState.Loading -> {
                    views.crossfade(binding.scrollView)
                    showLoadingUi(uiState.savedAppointmentCount)
                }
                is AppointmentsScreenState.Success -> {
                    val appointments = uiState.appointments
                    views.crossfade(binding.scrollView)
                    binding.emptyView.show()
                    refreshRecyclerView(appointments.appointments)
                    showDisclaimers(binding.disclaimersLayout, appointments.disclaimers)
                }
                AppointmentsScreenState.Empty -> {
                    refreshRecyclerView(emptyList())
                    showEmptyView()
                    showDisclaimers(binding.disclaimersLayout, emptyList())
                }
                is AppointmentsScreenState.Error -> showFullscreenError(uiState.appException)
            }
        }
    }

    private fun showEmptyView() = binding.run {
        views.crossfade(scrollView)
        emptyView.hide()
    }

    /**
     * For a count of 3, the adapter gets three default Appointment() rows that stand in while
     * loading. A count of 0 takes the empty-state path instead.
     */
    private fun showLoadingUi(savedAppointmentCount: Int) {
        if (savedAppointmentCount != 0) {
            binding.emptyView.show()
            // Placeholder rows shown while the saved appointments load
            val placeholderAppointments = mutableListOf<Appointment>().apply {
                repeat(savedAppointmentCount) {
                    add(Appointment())
                }
            }
            adapter.updateDataSet(placeholderAppointments)
            showDisclaimers(binding.disclaimersLayout, emptyList())
        } else {
            showEmptyView()
        }
    }

    /**
     * The primary action acts like the back button; try again asks the view model to fetch the
     * appointments again.
     */
    private fun showFullscreenError(appException: AppException) = binding.run {
        errorScrollView.setError(
            appException = appException,
            onPrimary = { handleBackPressed() },
            onTryAgain = { appointmentsViewModel.getAppointments() }
        )
        views.crossfade(errorScrollView)
    }

    fun onAppointmentClicked(appointment: Appointment) {
        appointmentViewModel.onViewAppointment(appointment)
    }

    private fun refreshRecyclerView(appointments: List<Appointment>) {
        adapter.updateDataSet(appointments)
    }

    /**
     * Runs inside binding.run, so the bare names refer to views in the binding.
     */
    private fun setupUi() = binding.run {
        views = listOf(scrollView, errorScrollView)
        refreshLayout.run {
            isRefreshing = false

            // The swipe spinner is turned off at once, so only the screen states report progress
            // after a refresh starts.
            setOnRefreshListener {
                isRefreshing = false

                appointmentsViewModel.getAppointments()
            }
        }

        adapter = AppointmentsAdapter(::onAppointmentClicked)
        recyclerView.adapter = adapter
        bookButton.setOnClickListener { book() }

        // When the appointment came from a deep link, the view-appointments event is not sent.
        if (appointmentViewModel.appointmentComesFromDeepLink().not()) {
            appointmentsViewModel.onViewAppointments()
        }
    }

    /**
     * Finishes the activity when it is an AppointmentActivity, otherwise pops this fragment off
     * the navigation back stack.
     */
    override fun handleBackPressed() {
        if (activity is AppointmentActivity) {
            activity?.finish()
        } else {
            navController.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // branchId is a nullable navigation argument; when present, the booking options for that
        // branch open under the QR booking transaction type before any view exists.
        appointmentsFragmentArgs.branchId?.let {
            appointmentViewModel.displayAppointmentOptionsForBranch(it, TransactionType.BOOK_APPOINTMENT_QR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated here so that the viewBinding delegate can bind to this fragment's root view.
        return inflater.inflate(R.layout.fragment_appointments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is told first, then the UI is wired and the state observed.
        appointmentsViewModel.onViewCreated()

        setupUi()
        observeUiState()
    }
}
