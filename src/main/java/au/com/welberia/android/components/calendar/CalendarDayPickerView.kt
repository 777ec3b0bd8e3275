package au.com.welberia.android.components.calendar

import android.content.Context
import android.util.AttributeSet
import app.calendar.CalendarCell
import tablelayout.OfferListItemBindingBase

/**
 * Grid of CalendarCell items with no month logic of its own.
 */
class CalendarDayPickerView(context: Context, attrs: AttributeSet?) : OfferListItemBindingBase<CalendarCell>(context, attrs) {
    var cellView: CalendarCell? = null

    override fun createItem(index: Int): CalendarCell {
        return CalendarCell(context)
    }
}
