package calendar

import app.calendar.CalendarCell
import au.com.welberia.android.components.calendar.CalendarDayPickerView

/**
 * A day cell's click in the payment-day picker: the picker's last clicked cell goes back to rest,
 * the clicked cell shows as clicked and is kept as the picker's cell, and its day of the month (the
 * cell's tag) is handed to [onDaySelected].
 */
class CalendarDayClickListener(
    private val picker: CalendarDayPickerView,
    private val onDaySelected: (Int) -> Unit
) : (CalendarCell) -> Unit {
    override fun invoke(cell: CalendarCell) {
        picker.cellView?.refreshState()
        picker.cellView = cell
        cell.markClicked()
        onDaySelected(cell.tag as Int)
    }
}
