package au.com.welberia.android.components.navigationsegment

import au.com.welberia.android.components.R
import com.google.android.material.tabs.TabLayout

/**
 * The brand's own tab styling of a [NavigationSegment]: the selected tab takes the selected
 * background, rounded at the segment's start for the first tab and at its end for the last; the
 * others take the plain tab background.
 */
class SegmentTabStyling(private val tabLayout: TabLayout) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.view.setBackgroundResource(
            when (tab.position) {
                0 -> R.drawable.navigation_segment_tab_selected_first
                tabLayout.tabCount - 1 -> R.drawable.navigation_segment_tab_selected_last
                else -> R.drawable.navigation_segment_tab_selected
            },
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.view.setBackgroundResource(R.drawable.navigation_segment_tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
