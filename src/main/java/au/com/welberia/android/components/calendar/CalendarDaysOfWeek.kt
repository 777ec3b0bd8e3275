/*
 * Builds the header row of a calendar: each column is a centred, tinted text view whose label is
 * taken by index from the weekday_headers string array, so that array needs an entry for every
 * column index.
 */
package au.com.welberia.android.components.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import au.com.welberia.android.components.R
import au.com.welberia.android.components.typography.AppTextView
import au.com.welberia.android.components.tablelayout.TableLayout
import theming.resolveColor

class CalendarDaysOfWeek(context: Context, attrs: AttributeSet?) : TableLayout<AppTextView>(context) {

    override fun createItem(index: Int): AppTextView {
        return AppTextView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            setTextColor(
                this@CalendarDaysOfWeek.context.resolveColor(R.attr.BrandUiTint03Color)
            )
            text = this@CalendarDaysOfWeek.resources.getStringArray(R.array.weekday_headers)[index]
            // Kept out of accessibility, so screen readers skip the header labels.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
