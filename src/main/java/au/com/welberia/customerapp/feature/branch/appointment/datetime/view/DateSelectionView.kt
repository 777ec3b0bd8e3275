/*
 * A month-paged date picker in which a ViewPager2 shows one CalendarDateView page per month from
 * startDate through endDate, arrow buttons step the pager, and a title names a month. init only
 * inflates the layout and wires listeners. setup must then run before any scroll or updateCalendar
 * call, because it assigns the lateinit currentDate and adapter. A day tap goes through the
 * adapter's callback, which stores selectedDate here and forwards it to the caller; every page
 * scroll refreshes the title and arrows and pushes that selection to the bound page at the
 * scrolled position.
 */
package au.com.welberia.customerapp.feature.branch.appointment.datetime.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import au.com.welberia.android.components.calendar.CalendarDateView
import extensions.monthsBetween
import nz.co.state.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateSelectionView : FrameLayout {

    private lateinit var viewPager: ViewPager2
    private lateinit var monthTitle: TextView
    private lateinit var previousButton: ImageView
    private lateinit var nextButton: ImageView

    /**
     * Base month for the title: updateCalendar adds the page index to it in months, while the
     * pages themselves are offset from startDate.
     */
    private lateinit var currentDate: Calendar
    private lateinit var adapter: DateSelectionAdapter
    /**
     * Set by setup and by the adapter's day-tap callback, then re-applied to the page being
     * scrolled.
     */
    var selectedDate: Calendar? = null

    /**
     * Both constructors call init, so the child views exist before setup is called.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    fun init() {
        View.inflate(context, R.layout.view_date_selection, this)
        viewPager = requireViewById(R.id.view_date_selection_view_pager)
        nextButton = requireViewById(R.id.view_date_selection_next_month)
        previousButton = requireViewById(R.id.view_date_selection_previous_month)
        monthTitle = requireViewById(R.id.view_date_selection_month_title)

        // No bounds check is made here; updateCalendar makes the arrow INVISIBLE, and so not
        // clickable, when no page lies in that direction.
        nextButton.setOnClickListener {
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }

        previousButton.setOnClickListener {
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        }

        viewPager.apply{
            // onPageScrolled fires many times during a swipe or an animated setCurrentItem, so the
            // title and the selection refresh run repeatedly; position is the first page currently
            // displayed.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    updateCalendar()
                    // Reaches only a holder already bound at this position; a null selectedDate
                    // leaves pages untouched.
                    this@DateSelectionView.adapter.updateSelectedDate(selectedDate, position)
                }
            })
        }
    }

    fun setup(
        selectedDate: Calendar?,
        currentDate: Calendar,
        startDate: Calendar,
        endDate: Calendar,
        unselectableDaysOfWeek: List<Int>,
        onDateSelected: (date: Calendar) -> Unit) {

        this.currentDate = currentDate
        // The adapter gets a null assignedDate, and the tap callback updates this view's
        // selectedDate before notifying the caller, so later scroll refreshes use the latest pick.
        adapter = DateSelectionAdapter(context, null, selectedDate, startDate, endDate, unselectableDaysOfWeek) {
            this.selectedDate = it
            onDateSelected(it)
        }
        viewPager.apply {
            this.adapter = this@DateSelectionView.adapter
        }
        this.selectedDate = selectedDate
        updateCalendar()

        // Auto-advance case: if currentDate is a Saturday whose next day falls in another month,
        // for example a Saturday on the 31st of a 31-day month where the next day is the 1st, the
        // pager moves one page forward after 600 ms.
        val nextDay = Calendar.getInstance()
        nextDay.timeInMillis = currentDate.timeInMillis
        nextDay.add(Calendar.DAY_OF_MONTH, 1)
        if (currentDate.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY && currentDate.get(Calendar.MONTH) != nextDay.get(Calendar.MONTH)) {
            // Posted to the main looper, so the move happens after setup has returned and the
            // adapter has been attached.
            Handler(Looper.getMainLooper()).postDelayed({
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }, 600L)
        }
    }

    fun updateCalendar() {
        // The next arrow hides on the last page (index itemCount - 1) and the previous arrow on
        // page 0; INVISIBLE keeps their layout space.
        nextButton.visibility = if (viewPager.currentItem < adapter.itemCount - 1) View.VISIBLE else View.INVISIBLE
        previousButton.visibility = if (viewPager.currentItem > 0) View.VISIBLE else View.INVISIBLE
        val cal = Calendar.getInstance()
        cal.timeInMillis = currentDate.timeInMillis
        // Example: page 2 from a January currentDate gives March of the same year. Locale.US
        // yields English month names whatever the device locale is.
        cal.add(Calendar.MONTH, viewPager.currentItem)
        val sdf = SimpleDateFormat("MMMM yyyy", Locale.US)
        monthTitle.text = sdf.format(cal.time)
    }

    /**
     * Builds each page by adding its position in months to startDate. Its selectedDate is fixed at
     * construction, so a rebound page shows that initial date, not later taps.
     */
    class DateSelectionAdapter(
        private val context: Context?,
        private val assignedDate: Calendar?,
        private val selectedDate: Calendar?,
        private val startDate: Calendar,
        private val endDate: Calendar,
        private val unselectableDaysOfWeek: List<Int>,
        private val onDateSelected: (Calendar) -> Unit): RecyclerView.Adapter<DateSelectionAdapter.DateSelectionCalendarViewHolder>() {

        /**
         * Grows as holders are bound and is never pruned; recycled holders are found again through
         * their current adapterPosition.
         */
        private val viewHolders : MutableList<DateSelectionCalendarViewHolder> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateSelectionCalendarViewHolder {
            // The root of this layout must be a CalendarDateView, because the holder casts
            // itemView to it.
            val v = LayoutInflater.from(context).inflate(R.layout.view_payment_date_calendar, parent, false)
            return DateSelectionCalendarViewHolder(v)
        }

        override fun onBindViewHolder(holder: DateSelectionCalendarViewHolder, position: Int) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = startDate.timeInMillis
            cal.add(Calendar.MONTH, position)
            holder.initialise(cal, assignedDate, selectedDate, startDate, endDate, unselectableDaysOfWeek, onDateSelected)
            // The contains check stops a recycled holder from being listed twice.
            if (!viewHolders.contains(holder)) viewHolders.add(holder)
        }

        fun updateSelectedDate(selectedDate: Calendar?, position: Int) {
            selectedDate?.let {
                // Takes the first listed holder whose adapterPosition equals the page; if none is
                // bound there, nothing is updated.
                viewHolders.firstOrNull { it.adapterPosition == position }?.updateSelectedDate(selectedDate)
            }
        }

        override fun getItemCount(): Int {
            // Adds one so that both end months get a page, assuming monthsBetween returns the
            // month difference: a difference of 2 gives 3 pages.
            return startDate.monthsBetween(endDate) + 1
        }

        inner class DateSelectionCalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun initialise(
                month: Calendar,
                assignedDate: Calendar?,
                selectedDate: Calendar?,
                startDate: Calendar,
                endDate: Calendar,
                unselectableDaysOfWeek: List<Int>,
                onDateSelected: (Calendar) -> Unit) {

                with (itemView as CalendarDateView) {
                    // Holders are reused across positions, so the previous month's views and cells
                    // are cleared before the new month is built.
                    removeAllViews()
                    clearCells()
                    setupMonth(
                        month.get(Calendar.YEAR),
                        month.get(Calendar.MONTH),
                        assignedDate,
                        selectedDate,
                        startDate,
                        endDate,
                        unselectableDaysOfWeek,
                        onDateSelected
                    )
                }
            }

            /**
             * Changes only the highlight on an already-built month, without rebuilding its cells.
             */
            fun updateSelectedDate(selectedDate: Calendar) {
                with(itemView as CalendarDateView) {
                    this.selectedDate = selectedDate
                    refreshSelectionState()
                }
            }
        }
    }
}
