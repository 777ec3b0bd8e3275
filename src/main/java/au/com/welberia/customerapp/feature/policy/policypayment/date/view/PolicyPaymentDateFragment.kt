/*
 * Lets the user move a policy's next instalment to another day, picked on a month-paged calendar
 * bounded by the policy's minimum and maximum delay dates, and submits the choice. onViewCreated
 * reads those dates and the next instalment date from the cached policy summary, builds the pager
 * adapter, and routes its date callbacks to onDateSelected. The chosen day is kept in
 * paymentUpdateViewModel.selectedPaymentDate, which the update button sends through
 * putPolicyPaymentDateService. The service reports back through onSuccess or onFailed. Page index
 * 0 is always the instalment date's month, so month titles and page moves are worked out as
 * effectiveDate plus the current page index.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.date.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import au.com.welberia.customerapp.databinding.FragmentPolicyPaymentDateBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentDayUpdate
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.policy.common.data.service.putPolicyPaymentDateService
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PolicyPaymentFragmentBase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import nz.co.state.R
import au.com.welberia.customerapp.feature.policy.policypayment.util.toDayOfMonthText

@PolicySuite
class PolicyPaymentDateFragment : PolicyPaymentFragmentBase() {

    /**
     * Binds to the view that onCreateView inflates, so it can only be used from onViewCreated
     * onward.
     */
    private val binding by viewBinding(FragmentPolicyPaymentDateBinding::bind)

    /**
     * The policy's current instalment date. It is the base for month arithmetic and the value a
     * new selection must differ from.
     */
    private lateinit var effectiveDate: Calendar
    /**
     * Set in onViewCreated. updateCalendar reads itemCount from it, so it must not run before
     * then.
     */
    lateinit var adapter: PolicyPaymentDateCalendarPagerAdapter

    private val updateButtonListener = View.OnClickListener {
        policyDetailsViewModel.spinner.value = true
        tracker.trackEvent(EventName.PAYMENT_EXTENSION_UPDATE)

        // The !! throws if the summary is missing. The button relies on a selection having been
        // stored first, which only onDateSelected does.
        val policyNumber =
            policyDetailsViewModel.summaryResource.value?.data?.policyNumber!!
        val date = paymentUpdateViewModel.selectedPaymentDate!!.time

        putPolicyPaymentDateService(
            ::onSuccess,
            ::onFailed,
            policyNumber,
            date
        ).runService()
    }

    private fun onDateSelected(selectedDate: Calendar) {
        // The button stays off while the picked Calendar equals the current instalment date, so an
        // unchanged date can't be submitted.
        binding.updateButton.isEnabled = effectiveDate != selectedDate

        // calculate page movement
        val effective = Calendar.getInstance().apply { timeInMillis = effectiveDate.timeInMillis }
        // Works out the month on screen. For example, effectiveDate in March 2024 with page 1
        // gives April 2024.
        effective.add(Calendar.MONTH, binding.viewPager.currentItem)
        // The year and month are compared, and the result is at most one page either way.
        val selectedMonthIndex =
            selectedDate.get(Calendar.YEAR) * 12 + selectedDate.get(Calendar.MONTH)
        // Months become one running count: April 2024 is 2024*12+3 = 24291. A pick in May (24292)
        // gives direction 1, so the pager moves one page forward.
        val effectiveMonthIndex =
            effective.get(Calendar.YEAR) * 12 + effective.get(Calendar.MONTH)
        val direction =
            if (selectedMonthIndex > effectiveMonthIndex) 1
            else if (selectedMonthIndex < effectiveMonthIndex) -1
            else 0

        // move page
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + direction, true)

        // update title
        val selectedDateMonth =
            selectedDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
        // Title reads as the ordinal day followed by the month name in the device locale.
        binding.title.text = getString(
            R.string.policy_payment_date_header_selected,
            selectedDate.get(Calendar.DAY_OF_MONTH).toDayOfMonthText(),
            selectedDateMonth
        )
        // Stored last, so onPageScrolled and the update button see the new date.
        paymentUpdateViewModel.selectedPaymentDate = selectedDate
    }

    private fun onSuccess(policyPaymentDayUpdate: DataPolicyPaymentDayUpdate) {
        policyDetailsViewModel.spinner.value = false

        // The returned paymentId replaces the cached one only when the cached summary already had
        // a non-empty one.
        if (!policyDetailsViewModel.summaryResource.value?.data?.paymentId.isNullOrEmpty()) {
            policyDetailsViewModel.summaryResource.value?.data?.apply {
                paymentId = policyPaymentDayUpdate.paymentId
            }
        }
        // Flags are set before refresh so the dashboard and policy details reload after the
        // change.
        refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD, PolicyRefreshType.POLICY_DETAILS)
        policyDetailsViewModel.refresh()
        tracker.trackAction(ContactHistoryAction.EXTENDED_PAYMENT_DATE)
        navigateTo(R.id.nav_action_open_payment_date_update_success)
    }

    private fun onFailed(serviceErrorType: ServiceErrorType) {
        policyDetailsViewModel.spinner.value = false
        // The spinner is cleared for every outcome. Only timeouts get their own error type, and
        // every other failure shows the generic service error.
        when (serviceErrorType) {
            ServiceErrorType.NO_CONNECTION,
            ServiceErrorType.SERVICE_CANCELED -> Unit // If no connection or canceled do nothing
            ServiceErrorType.TIMEOUT -> {
                navigateTo(
                    PolicyPaymentDateFragmentDirections.navActionPolicyPaymentDateUpdateError(
                        ErrorType.TIMEOUT, TransactionType.UPDATE
                    )
                )
            }
            else -> {
                navigateTo(
                    PolicyPaymentDateFragmentDirections.navActionPolicyPaymentDateUpdateError(
                        ErrorType.SERVICE, TransactionType.UPDATE
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_policy_payment_date, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears any earlier pick so a date from a previous visit is neither submitted nor
        // highlighted.
        paymentUpdateViewModel.selectedPaymentDate = null

        // setup view with policy data
        val latestDate = Calendar.getInstance()
            .apply { time = policyDetailsViewModel.summaryResource.value?.data?.paymentDetails?.maximumDelayDate!! }
        val earliestDate = Calendar.getInstance()
            .apply { time = policyDetailsViewModel.summaryResource.value?.data?.paymentDetails?.minimumDelayDate!! }
        val initialDate = Calendar.getInstance()
            .apply { time = policyDetailsViewModel.summaryResource.value?.data?.paymentDetails?.nextInstalmentDate!! }
        // The same Calendar instance is also handed to the adapter as its initial date.
        effectiveDate = initialDate

        toolbar.setTitle(R.string.policy_payment_date_title)

        // create pager
        adapter = PolicyPaymentDateCalendarPagerAdapter(
            context,
            initialDate,
            earliestDate,
            latestDate
        ) {
            // Each day the adapter reports is handled here: button state, page move, title and
            // stored selection.
            onDateSelected(it)
        }
        binding.viewPager.adapter = adapter

        // setup update button
        binding.updateButton.apply {
            // Disabled until the user picks a day that differs from the current instalment date.
            isEnabled = false
            setOnClickListener(updateButtonListener)
        }

        // setup arrows
        binding.nextMonth.setOnClickListener {
            // updateCalendar hides this arrow on the last page, so taps happen only where a next
            // page exists.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }

        binding.previousMonth.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }

        // setup pager listener
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // This fires repeatedly while dragging and animating, so the arrows, the month
                    // title and the adapter's highlighted day follow the page as it moves.
                    updateCalendar()
                    adapter.updateSelectedDate(
                        paymentUpdateViewModel.selectedPaymentDate,
                        position
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
        )

        // update layout
        updateCalendar()

        // go to next page after short delay if initial date is a Saturday (7) and not in the same month
        if (initialDate.get(Calendar.DAY_OF_WEEK) == 7
            && initialDate.get(Calendar.MONTH) != earliestDate.get(Calendar.MONTH)
        ) {

            // Runs once, 600 ms later, on the main thread, moving one page forward from wherever
            // the pager is then.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }, 600)
        }

        // tracking events
        tracker.trackView(ViewName.PAYMENT_EXTENSION_CALENDAR)
        tracker.trackAction(ContactHistoryAction.EXTEND_PAYMENT_DATE_START)
    }

    /**
     * Hides the previous arrow on page 0 and the next arrow on the last page, then titles the
     * pager with its month.
     */
    fun updateCalendar() {
        binding.nextMonth.visibility =
            if (binding.viewPager.currentItem >= adapter.itemCount - 1) View.INVISIBLE else View.VISIBLE
        binding.previousMonth.visibility =
            if (binding.viewPager.currentItem <= 0) View.INVISIBLE else View.VISIBLE

        val effective = Calendar.getInstance().apply { timeInMillis = effectiveDate.timeInMillis }
        effective.add(Calendar.MONTH, binding.viewPager.currentItem)
        // Month names are fixed to US English here, for example "April 2024", while the
        // selected-date header uses the device locale.
        val format = SimpleDateFormat("MMMM yyyy", Locale.US)
        binding.monthTitle.text = format.format(effective.time)
    }

    /**
     * Base back handling runs first, then the cancel event is tracked.
     */
    override fun handleBackPressed() {
        super.handleBackPressed()
        tracker.trackEvent(EventName.PAYMENT_EXTENSION_CANCEL)
    }
}
