package au.com.welberia.android.components.calendar

import android.content.Context
import android.util.AttributeSet
import app.calendar.CalendarCell
import au.com.welberia.android.components.tablelayout.TableLayout

/**
 * Grid of CalendarCell items with no month logic of its own.
 */
class CalendarDayPickerView(context: Context, attrs: AttributeSet?) : TableLayout<CalendarCell>(context, attrs) {
    var cellView: CalendarCell? = null

    override fun createItem(index: Int): CalendarCell {
        return CalendarCell(context)
    }

    /** The cell of day [index] + 1 (cells are counted from 0, row by row); null past the grid. */
    fun findDayInCalendar(index: Int): CalendarCell? =
        cells.getOrNull(index / columns)?.getOrNull(index % columns)?.getChildAt(0) as? CalendarCell
}
