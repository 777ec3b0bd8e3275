/*
 * Provides a paged set of month calendars for choosing a payment date, where the page at position
 * n shows the month n months after the effective date's month. Each page is a CalendarDateView
 * that is rebuilt on every bind and set up with the shared effective, start and end dates and the
 * selection callback. Bound holders are retained so that updateSelectedDate can push a new
 * selection to the page at a given adapter position.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.date.view

import au.com.welberia.customerapp.feature.policy.policypayment.util.monthsUntilToday
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.android.components.calendar.CalendarDateView
import java.util.Calendar
import nz.co.state.R

class PolicyPaymentDateCalendarPagerAdapter(
    private val context: Context?,
    private val effectiveDate: Calendar,
    private val startDate: Calendar,
    private val endDate: Calendar,
    private val onDateSelected: (Calendar) -> Unit
) : RecyclerView.Adapter<PolicyPaymentDateCalendarPagerAdapter.PaymentDateCalendarViewHolder>() {

    /**
     * Holders are matched by their current adapterPosition, so a recycled holder that is re-bound
     * to another page is found under its new position.
     */
    private var viewHolders: MutableList<PaymentDateCalendarViewHolder> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentDateCalendarViewHolder {
        // The layout root must be a CalendarDateView, because the holder casts itemView to that
        // type.
        val itemView = LayoutInflater.from(context).inflate(R.layout.view_payment_date_calendar, parent, false)
        return PaymentDateCalendarViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PolicyPaymentDateCalendarPagerAdapter.PaymentDateCalendarViewHolder, position: Int) {
        // A fresh Calendar is used so effectiveDate itself is never shifted. For example, an
        // effective date in March at position 2 gives May.
        val month = Calendar.getInstance().apply {
            timeInMillis = effectiveDate.timeInMillis
            add(Calendar.MONTH, position)
        }

        holder.initialise(month, effectiveDate, startDate, endDate, onDateSelected)

        // Keeps each holder once; updateSelectedDate finds a page's view by the holder's position.
        if (!viewHolders.contains(holder)) viewHolders.add(holder)
    }

    // One page per month, from the effective date's month through the end date's month
    override fun getItemCount() = effectiveDate.monthsUntilToday(endDate) + 1

    /**
     * A null date does nothing, and so does a position with no currently bound holder.
     */
    fun updateSelectedDate(selectedDate: Calendar?, position: Int) {
        if (selectedDate != null) {
            viewHolders.firstOrNull { it.adapterPosition == position }?.updateSelectedDate(selectedDate)
        }
    }

    inner class PaymentDateCalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun initialise(
            month: Calendar,
            effectiveDate: Calendar,
            startDate: Calendar,
            endDate: Calendar,
            onDateSelected: (Calendar) -> Unit
        ) {
            with(itemView as CalendarDateView) {
                // Clearing before buildView stops a recycled page from stacking a new month's
                // views on top of the old ones.
                removeAllViews()
                buildView()

                // Only year and zero-based month are taken from month, so its day of month is
                // ignored.
                setupMonth(
                    month.get(Calendar.YEAR),
                    month.get(Calendar.MONTH),
                    effectiveDate,
                    null,
                    startDate,
                    endDate,
                    emptyList(),
                    onDateSelected
                )
            }
        }

        fun updateSelectedDate(selectedDate: Calendar) {
            with(itemView as CalendarDateView) {
                this.selectedDate = selectedDate
                refreshSelectionState()
            }
        }
    }
}
