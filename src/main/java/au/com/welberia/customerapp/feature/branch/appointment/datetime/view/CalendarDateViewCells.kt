package au.com.welberia.customerapp.feature.branch.appointment.datetime.view

import android.view.ViewGroup
import au.com.welberia.android.components.calendar.CalendarDateView

/**
 * Puts a recycled month page's grid back after removeAllViews (written from its caller,
 * DateSelectionView): the rows of day cells that the table built are added again in order, so
 * setupMonth fills the same 42 cells for the new month.
 */
internal fun CalendarDateView.clearCells() {
    cells.forEach { row ->
        (row.firstOrNull()?.parent as? ViewGroup)?.let { rowLayout ->
            if (rowLayout.parent == null) addView(rowLayout)
        }
    }
}
