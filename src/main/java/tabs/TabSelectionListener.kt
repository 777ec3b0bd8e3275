package tabs

import com.google.android.material.tabs.TabLayout

/** Hands the position of each tab that becomes selected to [onTabPosition]. */
class TabSelectionListener(private val onTabPosition: (Int?) -> Unit) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) = onTabPosition(tab?.position)

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
