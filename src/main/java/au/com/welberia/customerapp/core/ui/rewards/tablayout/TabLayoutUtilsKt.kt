/*
 * Builds tab views that carry the same title in two text views, one for the selected look and one
 * for the unselected. It then toggles their visibility to mark which tab is selected. The toggle
 * helpers only act on a tab's custom view, so they need the view from generateCustomTabView. A
 * null tab or a missing custom view is ignored.
 */
package au.com.welberia.customerapp.core.ui.rewards.tablayout

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.IdRes

import au.com.welberia.customerapp.core.ui.R

import com.google.android.material.tabs.TabLayout

import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.show

fun generateCustomTabView(
    tabLayout: TabLayout,
    layoutInflater: LayoutInflater,
    title: String
): View {
    // The view is not attached here, and the cast throws if the layout's root is not a
    // FrameLayout.
    return (layoutInflater.inflate(
        R.layout.view_tab_item_layout,
        tabLayout,
        false
    ) as FrameLayout).also {
        tabItemTextView(
            it,
            R.id.tab_item_text_selected
        )?.text = title
        tabItemTextView(
            it,
            R.id.tab_item_text_unselected
        )?.text = title
    }
}

private fun tabItemTextView(view: View?, @IdRes resId: Int): TextView? =
    view?.findViewById(resId)

fun TabLayout.Tab?.setTabSelected() {
    this?.customView?.let {
        it.findViewById<TextView>(R.id.tab_item_text_unselected)?.invisible()
        it.findViewById<TextView>(R.id.tab_item_text_selected)?.show()
    }
}

fun TabLayout.Tab?.setTabUnselected() {
    this?.customView?.let {
        it.findViewById<TextView>(R.id.tab_item_text_unselected)?.show()
        it.findViewById<TextView>(R.id.tab_item_text_selected)?.invisible()
    }
}

fun TabLayout.updateSelectedTabState(selectedPosition: Int) {
    for (tabIndex in 0 until tabCount) {
        if (tabIndex == selectedPosition) {
            // A position outside 0 until tabCount leaves every tab showing its unselected text.
            getTabAt(tabIndex)?.apply { select() }?.setTabSelected()
        } else {
            getTabAt(tabIndex)?.setTabUnselected()
        }
    }
}
