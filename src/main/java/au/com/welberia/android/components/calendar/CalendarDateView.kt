/*
 * Lays out one month as a six-by-seven grid of CalendarCell views and tracks the selected and
 * assigned days. setupMonth must run first: it stamps each cell's tag with the epoch milliseconds
 * of its day, and anyCellTagMatches and refreshSelectionState find cells by those tags. A tap runs
 * onDayClicked, which resets the old selection, writes the tapped day into selectedDate through
 * selectCell, then hands that same Calendar to the caller's callback.
 */
package au.com.welberia.android.components.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import au.com.welberia.android.components.R
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.android.components.typography.HeadlineTextView
import app.calendar.CalendarCell
import au.com.welberia.customerapp.util.gone
import au.com.welberia.android.components.tablelayout.TableLayout
import theming.resolveColor
import java.util.Calendar
import java.util.GregorianCalendar

class CalendarDateView(context: Context, attrs: AttributeSet?) :
    TableLayout<CalendarCell>(context, attrs) {

    /**
     * setupMonth stores the caller's instance and selectCell overwrites its timeInMillis, so a tap
     * also changes the caller's Calendar object.
     */
    var selectedDate: Calendar? = null
    var assignedDate: Calendar? = null

    companion object {

        private fun onDayClicked(
            calendarDateView: CalendarDateView,
            onDateSelected: (Calendar) -> Unit,
            cell: CalendarCell
        ) {
            // Found by tag before selectedDate changes; after selectCell this lookup would return
            // the new cell.
            val selectedCell =
                calendarDateView.anyCellTagMatches(calendarDateView.selectedDate?.timeInMillis)
            selectedCell?.refreshState()
            selectCell(calendarDateView, cell)
            calendarDateView.selectedDate?.let {
                onDateSelected.invoke(it)
            }
        }

        private fun selectCell(calendarDateView: CalendarDateView, cell: CalendarCell) {
            if (calendarDateView.selectedDate == null) {
                calendarDateView.selectedDate = Calendar.getInstance()
            }
            calendarDateView.selectedDate?.timeInMillis = cell.tag as Long
            cell.markClicked()
        }
    }

    fun setupMonth(
        year: Int,
        month: Int,
        assignedDate: Calendar?,
        selectedDate: Calendar?,
        startDate: Calendar,
        endDate: Calendar,
        unselectableDaysOfWeek: List<Int>,
        onDateSelected: (Calendar) -> Unit
    ) {

        val calendarDateView = this
        calendarDateView.assignedDate = assignedDate
        calendarDateView.selectedDate = selectedDate
        val firstDayView = GregorianCalendar(year, month, 1)
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. If the 1st is a Wednesday this gives
        // 3, so the grid starts three days earlier on Sunday and cells 0 to 2 show the previous
        // month.
        val dayOfWeek = firstDayView.get(Calendar.DAY_OF_WEEK) - 1
        val calendar = GregorianCalendar(year, month, 1)
        calendar.add(Calendar.DAY_OF_MONTH, dayOfWeek * -1)
        val emptyCells = mutableListOf<CalendarCell>()
        val index = (0..41).mapNotNull { calendarDateView.getCell(it) }
        index.forEachIndexed { day, cellView ->
            cellView.tag = calendar.timeInMillis
            // Days outside the month get a body-text label and join emptyCells; any day inside the
            // month clears that list, so it only holds the trailing next-month run.
            if (calendar[Calendar.MONTH] != month) {
                emptyCells.add(cellView)
                val paddingTextView = BodyTextView(cellView.context)
                cellView.dayText = paddingTextView

                paddingTextView.gravity = Gravity.CENTER
                paddingTextView.isEnabled = false
                paddingTextView.setTextColor(
                    cellView.context.resolveColor(R.attr.BrandUiTint04Color)
                )
                cellView.addView(cellView.dayText)
            } else {
                val dayTextView = HeadlineTextView(cellView.context)
                cellView.dayText = dayTextView

                dayTextView.gravity = Gravity.CENTER
                dayTextView.isEnabled = false
                dayTextView.setTextColor(
                    cellView.context.resolveColor(R.attr.BrandUiTint04Color)
                )
                cellView.addView(cellView.dayText)
                emptyCells.clear()
            }
            // A full row of days from the next month is hidden
            val isLastRow = emptyCells.size >= 7 && day >= 28 && day % 7 == 6
            // True only at positions 34 and 41, the ends of the last two rows. A 28-day month
            // starting on Sunday fills 0 to 27, so at 34 the list holds 28 to 34 and that row is
            // hidden; at 41 it holds 14 cells and 35 to 41 are hidden.
            if (isLastRow) {
                emptyCells.takeLast(7).forEach { it.gone() }
            }
            if (assignedDate != null && isSameDay(calendar, assignedDate)) {
                cellView.markAssigned()
            }
            if (selectedDate != null && isSameDay(calendar, selectedDate)) {
                selectCell(calendarDateView, cellView)
            }

            cellView.setDate(calendar)

            // Only days within startDate to endDate, compared by instant, and whose DAY_OF_WEEK is
            // not listed get a click handler.
            if (!(calendar.before(startDate) || calendar.after(endDate) || unselectableDaysOfWeek.contains(
                    calendar[Calendar.DAY_OF_WEEK]
                ))
            ) {
                // Branch order picks the cell's shape. A day that both opens and closes a run is
                // single, and Sunday starts and Saturday ends a run before the range edges are
                // checked. After that, startDate starts, inner days are middles and endDate ends.
                // == is Calendar.equals, which needs the same instant and calendar settings.
                when {
                    (calendar == startDate && calendar == endDate) ||
                            (calendar[Calendar.DAY_OF_WEEK] == 1 && calendar == endDate) ||
                            (calendar[Calendar.DAY_OF_WEEK] == 7 && calendar == startDate) -> cellView.setClickableSingle {
                        onDayClicked(
                            calendarDateView,
                            onDateSelected,
                            it
                        )
                    }

                    calendar[Calendar.DAY_OF_WEEK] == 1 -> cellView.setClickableStart {
                        onDayClicked(
                            calendarDateView,
                            onDateSelected,
                            it
                        )
                    }

                    calendar[Calendar.DAY_OF_WEEK] == 7 -> cellView.setClickableEnd {
                        onDayClicked(
                            calendarDateView,
                            onDateSelected,
                            it
                        )
                    }

                    calendar == startDate -> cellView.setClickableStart {
                        onDayClicked(
                            calendarDateView,
                            onDateSelected,
                            it
                        )
                    }

                    calendar.after(startDate) && calendar.before(endDate) -> cellView.setClickable {
                        onDayClicked(
                            calendarDateView,
                            onDateSelected,
                            it
                        )
                    }

                    calendar == endDate -> cellView.setClickableEnd {
                        onDayClicked(
                            calendarDateView,
                            onDateSelected,
                            it
                        )
                    }
                }
            }

            if (calendarDateView.selectedDate?.timeInMillis == calendar.timeInMillis) {
                cellView.markClicked()
            }

            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // Finds nothing when selectedDate is null or outside the 42 days shown.
        val curCell =
            calendarDateView.anyCellTagMatches(calendarDateView.selectedDate?.timeInMillis)
        curCell?.markClicked()
    }

    override fun createItem(index: Int): CalendarCell {
        return CalendarCell(context)
    }

    fun anyCellTagMatches(timeInMillis: Long?): CalendarCell? {
        val cellList = (0..41).map { getCell(it) }
        return cellList.firstOrNull { (it?.tag as Long) == timeInMillis }
    }

    /**
     * Row-major: index 16 gives row 2, column 2. The cell is the first child of that slot, and
     * indices outside 0 to 41 return null.
     */
    fun getCell(index: Int): CalendarCell? {
        if (index <= -1 || index >= 42) return null
        val rowIndex = index / 7
        val columnIndex = index % 7
        val rowLayout: ViewGroup = cells[rowIndex][columnIndex]!!
        return rowLayout.getChildAt(0) as CalendarCell
    }

    /**
     * Redraws from the current fields without rebuilding the grid. The selected day is marked
     * clicked and the rest go through refreshState. The assigned mark is applied after that, so
     * one cell can carry both.
     */
    fun refreshSelectionState() {
        val index = (0..41).map { getCell(it)!! }
        index.forEach { cellView ->
            if (cellView.tag == selectedDate?.timeInMillis) {
                cellView.markClicked()
            } else {
                cellView.refreshState()
            }

            if (cellView.tag == assignedDate?.timeInMillis) {
                cellView.markAssigned()
            }
        }
    }

}
