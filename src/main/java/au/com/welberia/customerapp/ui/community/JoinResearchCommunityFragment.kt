/*
 * Research community screen built on InformationListFragment. It supplies that base class with a
 * table of resource ids, the navigation bar's title and back button, and the main button's text
 * and click action. Tracking covers the view action when the view is created, a back event before
 * the base back handling, and both a confirm event and a join action when the user joins. Joining
 * then opens the cached testCommunity link if one is available.
 */
package au.com.welberia.customerapp.ui.community

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.view.informationlist.InformationListFragment
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.manager.CacheManager
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.util.LinkHandler
import au.com.welberia.customerapp.util.TrackingHandler
import nz.co.state.R

class JoinResearchCommunityFragment : InformationListFragment() {

    /**
     * Created with the fragment and shared by the click listener, back handling and onViewCreated.
     */
    private val tracker = TrackingHandler()

    private val joinCommunityButtonListener = View.OnClickListener {
        tracker.trackEvent(EventName.IAG_RESEARCH_COMMUNITY_CONFIRM)
        tracker.trackAction(ContactHistoryAction.JOIN_RESEARCH_COMMUNITY)
        // If the cached links or this link are missing, nothing opens, but both tracking calls
        // have already run.
        CacheManager.links?.getLink(LinkName.testCommunity)?.let {
            LinkHandler(requireContext()).setup().open(it)
        }
    }

    /**
     * Key 0 holds the section title, then each triple holds a drawable, a title and a message for
     * one item: keys 1–3, 4–6 and 7–9. For example, key 5 is the second item's title. The capacity
     * of 10 matches the ten entries.
     */
    private val whySwitchToEmailInformation: SparseIntArray by lazy {
        SparseIntArray(10).apply {
            put(0, R.string.iag_research_community_section_title)

            put(1, R.drawable.ic_research_community_get_rewarded)
            put(2, R.string.iag_research_community_field_1_title)
            put(3, R.string.iag_research_community_field_1_message)

            put(4, R.drawable.ic_research_community_help_us)
            put(5, R.string.iag_research_community_field_2_title)
            put(6, R.string.iag_research_community_field_2_message)

            put(7, R.drawable.ic_research_community_your_opinion)
            put(8, R.string.iag_research_community_field_3_title)
            put(9, R.string.iag_research_community_field_3_message)
        }
    }

    override fun getConfiguration(): SparseIntArray {
        // Returns the same lazily built table on every call.
        return whySwitchToEmailInformation
    }

    override fun setNavigationBar(navigationBar: NavigationBar) {
        navigationBar.setTitle(R.string.iag_research_community_title)
        navigationBar.setBackButtonForFragment(this, null)
    }

    override fun handleBackPressed() {
        // Tracked before super handles the back press, so the event is recorded even when the
        // screen then closes.
        tracker.trackEvent(EventName.IAG_RESEARCH_COMMUNITY_BACK)

        super.handleBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, so the action is recorded again whenever the view is
        // rebuilt.
        tracker.trackAction(ContactHistoryAction.VIEW_RESEARCH_COMMUNITY)
    }

    override fun setButton(button: Button) {
        button.setText(R.string.iag_research_community_join_button)
        button.setOnClickListener(joinCommunityButtonListener)
    }
}
