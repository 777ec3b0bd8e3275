package au.com.welberia.customerapp.util.accessibility

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Reads a group of views as one unit for accessibility services: the texts (or content
 * descriptions) of its visible children, in layout order, joined with ", ".
 */
object GroupContentDescription {

    fun resolve(group: ViewGroup): String = buildList { collect(group, this) }.joinToString(", ")

    private fun collect(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        when {
            view is TextView && !view.text.isNullOrBlank() -> into += view.text.toString()
            !view.contentDescription.isNullOrBlank() -> into += view.contentDescription.toString()
            view is ViewGroup -> for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
        }
    }
}
