/*
 * Hosts a TabLayout inflated from a layout and links it to a ViewPager2, giving each tab a custom
 * title view and an optional badge dot. Callers fill titles and badgeStyles, set pagerAdapter, and
 * then call setupWithViewPager. That call copies the fragments into the adapter and attaches a
 * TabLayoutMediator that builds each tab through bindTabItem. It also registers a listener that
 * swaps each tab's selected and unselected text views. detach removes the mediator and listener
 * and empties both lists, so the lists must be filled again before the next setup.
 */
package au.com.welberia.android.components.navigationtab

import au.com.welberia.android.components.navigationsegment.NavigationSegmentPagerAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import au.com.welberia.android.components.R

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.visible

import app.drawable.IconDrawable

import app.util.ViewVisibility
import theming.resolveColor

/**
 * Tab bar that binds a TabLayout to a ViewPager2 through NavigationSegmentPagerAdapter. Entries in titles and
 * badgeStyles are matched to tabs by position.
 */
class NavigationTab(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {


    /**
     * Must be set before setupWithViewPager, which dereferences it with !!.
     */
    var pagerAdapter: NavigationSegmentPagerAdapter? = null

    /**
     * Pairs of tab title and the fragment the adapter shows at the same position.
     */
    val titles: MutableList<Pair<String, Fragment>> = mutableListOf()

    /**
     * A null entry, or a list shorter than titles, leaves those tabs without a badge.
     */
    val badgeStyles: MutableList<BadgeStyle?> = mutableListOf()

    var mediator: TabLayoutMediator? = null

    /**
     * Marks badge ImageViews so setupWithViewPager can find and remove them.
     */
    val badgeTag = "badge"


    init {
        clipChildren = false
        clipToPadding = false

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_tab_layout, this)
    }

    /**
     * Property initialisers and init blocks run in declaration order, so the layout is already
     * inflated when this lookup runs; a missing view makes construction throw.
     */
    val tabLayout: TabLayout = findViewById<TabLayout>(R.id.app_tab_layout_tabs)
        ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(R.id.app_tab_layout_tabs)
        )

    /**
     * Removes the same lazily created listener instance that setupWithViewPager added.
     */
    fun detach() {
        mediator?.detach()
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        titles.clear()
        badgeStyles.clear()
    }


    fun setupWithViewPager(viewPager: ViewPager2, currentIndex: Int) {
        // The children are copied with toList before views are removed, so removal does not
        // disturb the iteration; only direct children of this view are checked.
        children.toList().forEach {
            if (it is ImageView && it.tag?.toString() == badgeTag) {
                this.removeView(it)
            }
        }
        // The adapter's fragments are replaced in titles order, so page i always pairs with title
        // i.
        pagerAdapter!!.fragments.clear()
        pagerAdapter!!.fragments.addAll(titles.map { it.second })

        viewPager.adapter = pagerAdapter
        mediator = TabLayoutMediator(tabLayout, viewPager) { tab, i ->
            bindTabItem(tab, i)
        }
        // The page changes before this view's selection listener is added, so the jump triggers
        // none of its callbacks.
        viewPager.setCurrentItem(currentIndex, false)

        tabLayout.addOnTabSelectedListener(onTabSelectedListener)

        // Attaching makes the mediator create the tabs, calling bindTabItem for each page
        // position.
        mediator?.attach()
    }

    /**
     * Inflates a fresh item view for each tab, with both text views showing the same title; the
     * selection listener later toggles which of them is visible.
     */
    private fun bindTabItem(tab: TabLayout.Tab, position: Int) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val tabItemView: FrameLayout =
            inflater.inflate(R.layout.view_tab_item_layout, null, false) as FrameLayout

        // If titles has fewer entries than the adapter has pages, the extra tabs get a null title.
        val title = titles.getOrNull(position)?.first
        tabItemView.findViewById<TextView?>(R.id.tab_item_text_selected)?.text = title
        tabItemView.findViewById<TextView?>(R.id.tab_item_text_unselected)?.text = title
        tab.customView = tabItemView

        // The badge waits for the unselected text to be laid out, because its position is taken
        // from that view's bounds.
        badgeStyles.getOrNull(position)?.let { badgeStyle ->
            tab.customView?.let { customView ->
                customView.findViewById<TextView>(R.id.tab_item_text_unselected)?.let { badgeTarget ->
                    badgeTarget.doOnLayout {
                        val imageView = ImageView(context)
                        imageView.tag = badgeTag
                        val lp =
                            FrameLayout.LayoutParams(this@NavigationTab.badgeSize, this@NavigationTab.badgeSize)
                        // Clamps the badge inside the item view. With width 200 and badgeSize 30,
                        // a text right edge of 180 gives marginStart 170, while a right edge of
                        // 120 gives 120.
                        val maxMarginStart = customView.width - this@NavigationTab.badgeSize
                        lp.marginStart =
                            if (badgeTarget.right < maxMarginStart) badgeTarget.right else maxMarginStart
                        lp.topMargin = badgeTarget.top
                        imageView.layoutParams = lp
                        (customView as? ViewGroup)?.addView(imageView)

                        // Colours are set on the drawable by field name: the alert colour comes
                        // from the badge style's attribute and the stroke colour from the brand
                        // white attribute.
                        val icon = IconDrawable(R.drawable.ic_ui_bullet_alert, context).apply {
                            setFieldValueByName(
                                name = "errorColor",
                                value = context.resolveColor(badgeStyle.colorAttr),
                            )
                            setFieldValueByName(
                                name = "strokeColor",
                                value = context.resolveColor(R.attr.BrandWhiteColor)
                            )
                        }
                        imageView.setImageDrawable(icon)
                    }
                }
            }
        }
    }

    /**
     * 10dp is converted to pixels once, on first use.
     */
    private val badgeSize: Int by lazy { ViewVisibility.dpToPx(resources, 10f) }

    /**
     * A null position, which comes from a null tab, does nothing.
     */
    private fun setTabSelected(position: Int?) {
        position?.let {
            getTabItemView(it, R.id.tab_item_text_selected)?.let { textView ->
                textView.visible()
            }
            getTabItemView(it, R.id.tab_item_text_unselected)?.let { textView ->
                textView.invisible()
            }
        }
    }

    private fun setTabUnselected(position: Int?) {
        position?.let {
            getTabItemView(it, R.id.tab_item_text_unselected)?.let { textView ->
                textView.visible()
            }
            getTabItemView(it, R.id.tab_item_text_selected)?.let { textView ->
                textView.invisible()
            }
        }
    }

    private val onTabSelectedListener: TabLayout.OnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = setTabSelected(tab?.position)
            override fun onTabUnselected(tab: TabLayout.Tab?) = setTabUnselected(tab?.position)
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit // No-op
        }
    }

    /**
     * Returns null if there is no tab at that position, the tab has no custom view, or the id is
     * not found.
     */
    fun getTabItemView(position: Int, id: Int): TextView? =
        tabLayout.getTabAt(position)?.customView?.findViewById(id)

    companion object {
        const val INITIAL_INDEX = 0
    }
}
