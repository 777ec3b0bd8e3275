/*
 * Lets the user pick a new policy payment day from a 31-cell calendar and submit it. onViewCreated
 * reads the saved day from the policyDetailsViewModel summary, clears the selected day in
 * paymentUpdateViewModel, and builds the calendar. Cell clicks go through onDaySelected, which
 * updates the title, the button state and the selected day. The update button shows the spinner
 * and calls putPolicyPaymentDayService with the policy number and selected day. onSuccess or
 * onFailed then hides the spinner and navigates. The calendar must be built after
 * currentPaymentDay is read, because markAssignedDay compares each cell against it.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.day.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.android.components.calendar.CalendarDayPickerView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentDayUpdate
import au.com.welberia.customerapp.databinding.FragmentPolicyPaymentDayBinding
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.policy.common.data.service.putPolicyPaymentDayService
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PolicyPaymentFragmentBase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import app.calendar.CalendarCell
import calendar.CalendarDayClickListener
import au.com.welberia.customerapp.feature.policy.policypayment.util.toDayOfMonthText
import nz.co.state.R

@PolicySuite
/**
 * Fragment for Policy Payment Day
 */
class PolicyPaymentDayFragment : PolicyPaymentFragmentBase() {

    /**
     * Update is enabled only when the clicked day differs from the saved one. For example, with a
     * saved day of 15, clicking 15 keeps the button disabled and clicking 20 enables it.
     */
    private fun onDaySelected(day: Int) {
        // Update button enabled
        binding.updateButton.isEnabled = currentPaymentDay != day
        val newDay = getString(R.string.policy_payment_day_header, day.toDayOfMonthText())
        binding.title.text = newDay

        // Update Payment Day View Model
        paymentUpdateViewModel.selectedPaymentDay = day
    }

    /**
     * Cancelled and no-connection errors only hide the spinner and stay on this screen. A timeout
     * opens the error screen with TIMEOUT, and any other error opens it with SERVICE, both as an
     * UPDATE transaction.
     */
    private fun onFailed(error: ServiceErrorType) {
        policyDetailsViewModel.spinner.value = false
        when (error) {
            ServiceErrorType.SERVICE_CANCELED,
            ServiceErrorType.NO_CONNECTION -> Unit
            ServiceErrorType.TIMEOUT -> navigateTo(
                PolicyPaymentDayFragmentDirections.navActionPolicyPaymentDayUpdateError(
                    ErrorType.TIMEOUT, TransactionType.UPDATE
                )
            )
            else -> navigateTo(
                PolicyPaymentDayFragmentDirections.navActionPolicyPaymentDayUpdateError(
                    ErrorType.SERVICE, TransactionType.UPDATE
                )
            )
        }
    }

    private fun onSuccess(data: DataPolicyPaymentDayUpdate) {
        policyDetailsViewModel.spinner.value = false
        // The returned paymentId replaces the cached one only when the cache already holds a
        // non-empty paymentId. A null or empty cached value is left unchanged.
        if (!policyDetailsViewModel.summaryResource.value?.data?.paymentId.isNullOrEmpty()) {
            policyDetailsViewModel.summaryResource.value?.data?.paymentId = data.paymentId
        }

        // Marks the dashboard and policy details for refresh, and also refreshes the details right
        // away, before the success screen opens.
        refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD, PolicyRefreshType.POLICY_DETAILS)
        policyDetailsViewModel.refresh()
        tracker.trackAction(ContactHistoryAction.CHANGED_PAYMENT_DATE)
        navigateTo(R.id.nav_action_open_payment_day_update_success)
    }

    override fun handleBackPressed() {
        super.handleBackPressed()
        tracker.trackEvent(EventName.PAYMENT_CHANGE_DATE_CANCEL)
    }

    /**
     * The policy's saved payment day, set in onViewCreated. It stays 0 until then.
     */
    private var currentPaymentDay = 0

    private val binding: FragmentPolicyPaymentDayBinding by viewBinding(
        FragmentPolicyPaymentDayBinding::bind
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_policy_payment_day, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that no earlier selection carries into this screen.
        paymentUpdateViewModel.selectedPaymentDay = 0
        // The `!!` throws if the summary or its payment day is not loaded when the view is
        // created.
        currentPaymentDay = (policyDetailsViewModel.summaryResource.value)?.data?.paymentDetails?.paymentDay!!
        toolbar.setTitle(R.string.policy_payment_day_title)
        // Stays disabled until a day other than the saved one is clicked.
        binding.updateButton.isEnabled = false
        val formattedCurrentDay = getString(
            R.string.policy_payment_day_header,
            currentPaymentDay.toDayOfMonthText()
        )
        binding.title.text = formattedCurrentDay

        setUpDateCalendar()

        binding.updateButton.setOnClickListener(updateButtonListener)

        // Log analytics
        tracker.apply {
            trackView(ViewName.PAYMENT_CHANGE_DATE_CALENDAR)
            trackAction(ContactHistoryAction.CHANGE_PAYMENT_DATE_START)
        }
    }

    /**
     * Cell index x holds day x + 1, so index 0 is day 1 and index 30 is day 31. The tag stores the
     * same day number. Because of the `!!`, the calendar view must return a cell for every index
     * from 0 to 30.
     */
    private fun setUpDateCalendar() {
        val calendarView = binding.calendar
        // A payment day can be any day from 1 to 31
        for (x in 0 until 31) {
            val dayOfTheMonth = calendarView.findDayInCalendar(x)!!

            dayOfTheMonth.setDate(x + 1)
            dayOfTheMonth.tag = x + 1
            // Each cell's listener gets the calendar and a callback that forwards the day to
            // onDaySelected.
            dayOfTheMonth.setClickListener(
                CalendarDayClickListener(calendarView, onCalendarDaySelected())
            )

            markAssignedDay(x, dayOfTheMonth)
            markClickedDates(calendarView, dayOfTheMonth, x + 1)
        }
    }

    private fun markAssignedDay(x: Int, dayOfTheMonth: CalendarCell?) {
        // x is zero-based, so a saved day of 15 marks the cell at index 14.
        if (x == currentPaymentDay - 1) {
            dayOfTheMonth?.markAssigned()
        }
    }

    /**
     * Marks this cell as clicked when its day equals the Int tag on the calendar's cellView. A
     * null or non-Int tag marks nothing.
     */
    private fun markClickedDates(calendarView: CalendarDayPickerView, dayOfTheMonth: CalendarCell?, date: Int) {
        val clickedDay = calendarView.cellView?.tag

        if (clickedDay is Int) {
            if (date == clickedDay) {
                dayOfTheMonth?.markClicked()
            }
        }
    }

    private fun onCalendarDaySelected(): (Int) -> Unit {
        return { day -> onDaySelected(day) }
    }

    /**
     * The button is enabled only after choosing a day that differs from the saved one, so the
     * value sent is in 1–31. The `!!` on the policy number throws if the summary has no data.
     */
    private val updateButtonListener = View.OnClickListener {
        // Start spinner
        policyDetailsViewModel.spinner.value = true

        // Track event
        tracker.trackEvent(EventName.PAYMENT_CHANGE_DATE_UPDATE)

        val currentPolicy = (policyDetailsViewModel.summaryResource.value)?.data
        putPolicyPaymentDayService(
            ::onSuccess,
            ::onFailed,
            currentPolicy?.policyNumber!!,
            paymentUpdateViewModel.selectedPaymentDay
        ).runService()
    }
}
