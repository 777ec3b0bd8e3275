/*
 * Lets the user pick a date and a time slot for a branch appointment, then hands both to the
 * activity-scoped appointment view model. On view creation, setupData restores any date and time
 * already stored on the shared appointment, sets up the date picker and asks this screen's own
 * view model for that branch's slots on that date. The ui-state observer switches between spinner,
 * slot list, empty header and full-screen error. On success each slot group is rebuilt as a
 * labelled single-choice set, and selections are kept to one across all sets. Choosing a new date
 * clears the time before slots are fetched again.
 */
package au.com.welberia.customerapp.feature.branch.appointment.datetime.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import au.com.welberia.android.components.flexisinglechoiceset.FlexiSingleChoiceSet
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.appointment.BranchAppointmentTimeSlots
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentDisclaimer
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewModel
import au.com.welberia.customerapp.feature.branch.appointment.common.view.CancellableBookingStep
import au.com.welberia.customerapp.feature.branch.common.utils.isEditing
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.android.components.flexisinglechoiceset.FlexLayoutType
import au.com.welberia.customerapp.databinding.FragmentAppointmentDateTimeBinding
import au.com.welberia.customerapp.util.format
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import dimensions.dpToPx
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AppointmentSuite
class AppointmentDateTimeFragment : BaseFragment(), AppointmentDisclaimer, CancellableBookingStep {

    /**
     * Activity-scoped, so the booking being built and navigation are shared with the other booking
     * steps, while viewModel below is scoped to this fragment and only loads slots.
     */
    private val appointmentViewModel: AppointmentViewModel by activityViewModel()
    private val viewModel: AppointmentDateTimeViewModel by viewModel()
    private val binding: FragmentAppointmentDateTimeBinding by viewBinding(FragmentAppointmentDateTimeBinding::bind)

    /**
     * Starts as now and is overwritten in setupData with the stored appointment date when one is
     * present.
     */
    private var selectedDate = Calendar.getInstance()
    /**
     * Holds a slot's value, not its label; null means no time is chosen, and that null is
     * submitted as is on continue.
     */
    private var selectedTime: String? = null
    /**
     * Holds one set per slot group, in the same order as timeSlots.groups, so a position here is
     * also an index into groups in getSelectedTime.
     */
    private var choiceSetList = mutableListOf<FlexiSingleChoiceSet>()

    /**
     * Every state crossfades among the same three views so that just one of them shows.
     */
    private fun appointmentDateTimeObserver() = observe(viewModel.uiState) { screenState ->
        with(binding) {
            when (screenState) {
                AppointmentDateTimeScreenState.Loading -> {
                    timeHeader.invisible()
                    crossfade(listOf(timeSelectorsLayout, errorView, spinnerView), spinnerView)
                }
                is AppointmentDateTimeScreenState.Success -> {
                    displayDateHeader()
                    displayTimeSlots(screenState.branchAppointmentTimeSlots)

                    crossfade(listOf(timeSelectorsLayout, errorView, spinnerView), timeSelectorsLayout)
                }
                AppointmentDateTimeScreenState.Empty -> {
                    // The selector layout is faded in and then hidden again by displayEmptyHeader,
                    // which also enables continue.
                    crossfade(listOf(timeSelectorsLayout, errorView, spinnerView), timeSelectorsLayout)
                    displayEmptyHeader()
                }
                is AppointmentDateTimeScreenState.Error -> {
                    crossfade(listOf(timeSelectorsLayout, errorView, spinnerView), errorView)
                    showFullscreenError(screenState.appException)
                }
            }
        }
    }

    // An index of -1 clears the selection
    private fun deselectTimeOptions() = choiceSetList.forEach { it.setCheckedIndex(null) }

    private fun displayDateHeader() = with(binding) {
        timeHeader.visible()
        timeHeader.text = getString(R.string.appointment_date_time_available_times,
                selectedDate.time.format(DateFormats.EEE_dd_MMM.formatStr))
    }

    private fun displayEmptyHeader() = with(binding) {
        timeHeader.setText(R.string.appointment_date_time_no_appointment)
        timeHeader.visible()
        timeSelectorsLayout.gone()
        continueButton.isEnabled = true
    }

    private fun displayError() = with(binding) {
        appointmentError.setTitle(R.string.appointment_date_time_error)
        appointmentError.visible()
    }

    /**
     * Rebuilds the list from scratch and replaces choiceSetList, so deselection never reaches sets
     * left from an earlier date. While building, it looks for selectedTime among the slot values.
     * For example, "10:30" found at index 2 of the second group selects that option. If it is
     * found in more than one group, the last match wins.
     */
    private fun displayTimeSlots(timeSlots: BranchAppointmentTimeSlots) {
        binding.timeSelectorsLayout.removeAllViews()
        choiceSetList = mutableListOf()

        var selectedChoiceSet: FlexiSingleChoiceSet? = null
        var choiceSetIndex = -1

        timeSlots.groups.forEach { group ->
            val labelView = BodyTextView(requireContext()).apply {
                text = group.label
                layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    setMargins(0, requireContext().resources.dpToPx(24f), 0, 0)
                }
            }
            binding.timeSelectorsLayout.addView(labelView)

            val choiceSet = FlexiSingleChoiceSet(requireContext(), null)
            val optionValues = mutableListOf<String>()
            group.timeSlots.forEachIndexed { index, timeSlot ->
                optionValues.add(timeSlot.label)
                if (timeSlot.value == selectedTime) {
                    choiceSetIndex = index
                    selectedChoiceSet = choiceSet
                }
            }

            choiceSet.setOptions(
                optionValues,
                FlexLayoutType.WRAPPED,
                allowDeselection = true,
                onOptionSelected = { newSelectionIndex, _ -> onTimeSelected(timeSlots, newSelectionIndex, choiceSet) }
            )

            binding.timeSelectorsLayout.addView(choiceSet)
            choiceSetList.add(choiceSet)
        }

        // No slot on this date matches the stored time, so it is dropped rather than submitted
        // with a date that lacks it.
        if(choiceSetIndex == -1){
            selectedTime = null
        }

        selectedChoiceSet?.setSelectedIndex(choiceSetIndex)

        // Continue is enabled even when no time is selected.
        binding.continueButton.isEnabled = true
    }

    /**
     * Returns the position of the given set in choiceSetList and clears every other set, so only
     * one time is selected across groups. It returns 0 if the set is absent.
     */
    private fun getCurrentChoiceSetIndexAndDeselectOptions(currentChoiceSet: FlexiSingleChoiceSet): Int {
        var choiceSetIndex = 0

        choiceSetList.forEachIndexed { index, choiceSet ->
            if (choiceSet == currentChoiceSet) {
                choiceSetIndex = index
            } else {
                choiceSet.setCheckedIndex(null)
            }
        }

        return choiceSetIndex
    }

    /**
     * A null index, which occurs when an option is deselected, yields a null time. For example,
     * choiceSetIndex 1 with index 0 gives the first slot of the second group.
     */
    private fun getSelectedTime(timeSlots: BranchAppointmentTimeSlots, newSelectionIndex: Int?, choiceSetIndex: Int): String? {
        return newSelectionIndex?.let { timeSlots.groups[choiceSetIndex].timeSlots[it].value }
    }

    private fun handleContinuePressed() = appointmentViewModel.onSubmitAppointmentDateAndTime(selectedDate, selectedTime)

    /**
     * Clears the time first so a slot from the old date is never submitted with the new one.
     */
    private fun onDateSelected(date: Calendar) {
        deselectTimeOptions()
        selectedTime = null
        selectedDate = date
        // The branch!! assertion throws if the appointment has no branch.
        viewModel.getTimeSlots(appointmentViewModel.appointment.branch!!.id, date.time)
        binding.appointmentError.gone()
    }

    private fun onTimeSelected(timeSlots: BranchAppointmentTimeSlots, newSelectionIndex: Int?, choiceSet: FlexiSingleChoiceSet)
    {
        val currentChoiceSetIndex = getCurrentChoiceSetIndexAndDeselectOptions(choiceSet)
        selectedTime = getSelectedTime(timeSlots, newSelectionIndex, currentChoiceSetIndex)
        binding.appointmentError.gone()
    }

    private fun setupData() = with(binding) {
        continueButton.setOnClickListener { handleContinuePressed() }
        setupCancelBookingFlowButton(cancelButton, isEditing = appointmentViewModel.appointment.isEditing()) {
            appointmentViewModel.onCancelBookingStep()
        }

        appointmentDateTimeObserver()
        // Any error reported by the shared view model shows the inline banner, which is hidden
        // again on the next date or time selection.
        appointmentViewModel.getErrorLiveData().observe(viewLifecycleOwner) { displayError() }
        // Restored before slots load so displayTimeSlots can reselect it.
        selectedTime = appointmentViewModel.appointment.time
        setupDateSelectionView()
        // The stored date is read with a year-month-day pattern in English locale. selectedDate is
        // changed in place, so the same Calendar already handed to the date picker carries the
        // restored date.
        appointmentViewModel.appointment.date?.let {
            SimpleDateFormat(DateFormats.YYYY_MM_DD.formatStr, Locale.ENGLISH).parse(it)?.let { date ->
                selectedDate.time = date
            }
        }
        viewModel.getTimeSlots(appointmentViewModel.appointment.branch!!.id, selectedDate.time)
    }

    private fun setupDateSelectionView() = with(binding) {
        // Fresh Calendars are built here: one day before now, now, and 60 days after now. They are
        // passed together with Saturday, Sunday and onDateSelected as the callback.
        val defaultSelectedDate = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        dateSelectionView.setup(selectedDate, Calendar.getInstance(), defaultSelectedDate,
                Calendar.getInstance().apply {
                    add(Calendar.DATE, 60)
                }, listOf(Calendar.SATURDAY, Calendar.SUNDAY), ::onDateSelected)
    }

    /**
     * Continue is disabled while the error shows. The back action navigates back, and try again
     * refetches slots for the current selectedDate.
     */
    private fun showFullscreenError(appException: AppException) {
        binding.continueButton.isEnabled = false
        binding.errorScrollView.setError(
            appException,
            { handleBackPressed() },
            onTryAgain = {
                viewModel.getTimeSlots(appointmentViewModel.appointment.branch!!.id, selectedDate.time)
            }
        )
    }

    override fun handleBackPressed() = appointmentViewModel.navigateBack()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_appointment_date_time, container, false)

    /**
     * The shared view model is notified on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        appointmentViewModel.onResumeAppointmentProcess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is set up and the first fetch is started before the screen is reported as
        // displayed.
        setupData()
        viewModel.onAppointmentDateTimesDisplayed()
    }
}
