package au.com.welberia.android.components.navigationsegment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

import au.com.welberia.android.components.R
import au.com.welberia.customerapp.ui.AppFragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator


import au.com.welberia.android.components.theme.getResBool

/**
 * View to display a tab style navigation layout
 *
 * @property tabLayout Tab layout for navigation segment
 * @property fragments List of fragments to be displayed
 * @property pagerAdapter Adapter for the view pager
 */
class NavigationSegment : FrameLayout {

    val tabLayout: TabLayout
    private val fragments: MutableList<Pair<String?, AppFragment>> = mutableListOf()
    private var pagerAdapter: NavigationSegmentPagerAdapter? = null

    /**
     * TabLayout's child count is its strip of tab views, not the number of tabs, so zero only
     * means no strip has been added.
     */
    private val firstTab: TabLayout.Tab?
        get() = if (tabLayout.getChildCount() == 0) null else tabLayout.getTabAt(0)

    private val lastTab: TabLayout.Tab?
        get() = if (tabLayout.getChildCount() == 0) null else tabLayout.getTabAt(tabLayout.tabCount - 1)

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
    ) {
        clipChildren = false
        clipToPadding = false

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_navigation_segment_layout, this)

        tabLayout = findViewById<TabLayout>(R.id.navigation_segment_layout_tabs)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.navigation_segment_layout_tabs)
            )

        if (context.getResBool(R.attr.BrandRequiresCustomTabLayoutStyling)) {
            tabLayout.addOnTabSelectedListener(
                SegmentTabStyling(tabLayout),
            )
        }
    }

    /**
     * Adds fragments to hold in the view pager.
     *
     * @param fragment Fragment to add
     */
    fun addTab(fragment: AppFragment, tabTitle: String?) {
        // Order matters: the index of a fragment here is both its page position and its tab
        // position.
        fragments.add(Pair(tabTitle, fragment))
    }

    /**
     * Creates an [NavigationSegmentPagerAdapter]
     *
     * @param fragmentManager [FragmentManager] to set on pager adapter
     * @param lifecycle [Lifecycle] to set on pager adapter
     */
    fun initAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) {
        // Replacing the adapter after attachToPager does not rebind the pager.
        pagerAdapter = NavigationSegmentPagerAdapter(fragmentManager, lifecycle)
    }

    /**
     * With no adapter from initAdapter, the pager gets null and no fragments are handed over.
     * Calling this again replaces the adapter's fragments instead of appending them.
     */
    private fun mediateViewPager(
        viewPager: ViewPager2,
    ) {
        pagerAdapter?.let { pagerAdapter ->
            pagerAdapter.fragments.clear()
            pagerAdapter.fragments.addAll(
                fragments.map { it.second },
            )
        }

        // bind tab layout with the provided view pager
        with(viewPager) {
            adapter = this@NavigationSegment.pagerAdapter
            // Swiping is disabled, so pages change only through the tabs or code.
            isUserInputEnabled = false
            val tabLayoutStrategy =
                TabLayoutMediator(
                    tabLayout,
                    this,
                ) { tab: TabLayout.Tab, position: Int ->
                    tab.text = fragments[position].first
                }

            tabLayoutStrategy.attach()
        }
    }

    /**
     * Mediates tab layout with provided view pager.
     *
     * @param viewPager Managed view pager
     * @param defaultIndex Target index to be 'selected'
     * @see TabLayout
     */
    fun attachToPager(
        viewPager: ViewPager2,
        defaultIndex: Int,
    ) {
        mediateViewPager(viewPager)
        // Jumps without animation. The index is not range-checked here.
        viewPager.setCurrentItem(defaultIndex, false)
    }
}
