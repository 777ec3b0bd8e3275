/*
 * Shows a fixed list of reasons to switch to email by handing InformationListFragment a table that
 * maps keys to resources. It tracks the screen view when the view is created and tracks a close
 * event on back press. The table is built once per fragment instance, on the first
 * getConfiguration call. The navigation bar gets a title and a close button.
 */
package au.com.welberia.customerapp.feature.personaldetails.view

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.view.informationlist.InformationListFragment
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler
import nz.co.state.R

class WhySwitchToEmailFragment : InformationListFragment() {

    private val tracker: TrackingHandler = TrackingHandler()

    private val whySwitchToEmailInformation by lazy { buildWhySwitchToEmailInformation() }

    override fun getConfiguration(): SparseIntArray =
        whySwitchToEmailInformation

    override fun handleBackPressed() {
        // The close event is logged before the parent handles the back press.
        tracker.trackEvent(EventName.WHY_SWITCH_TO_EMAIL_CLOSE)
        super.handleBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.trackView(ViewName.PERSONAL_DETAILS_WHY_SWITCH_TO_EMAIL)
    }

    override fun setNavigationBar(navigationBar: NavigationBar) {
        navigationBar.setTitle(R.string.why_switch_to_email_title)
        navigationBar.setCloseButtonForFragment(this, null)
    }

    companion object {
        private fun buildWhySwitchToEmailInformation(): SparseIntArray {
            // Keys 1 to 9 form three groups of drawable, title string and message string; for
            // example, keys 4, 5 and 6 hold the second item. Key 0 holds 0. The capacity of 10
            // matches the ten keys put.
            return SparseIntArray(10).apply {
                put(0, 0)
                put(1, R.drawable.ic_why_switch_time)
                put(2, R.string.why_switch_to_email_field_1_title)
                put(3, R.string.why_switch_to_email_field_1_message)
                put(4, R.drawable.ic_why_switch_convenience)
                put(5, R.string.why_switch_to_email_field_2_title)
                put(6, R.string.why_switch_to_email_field_2_message)
                put(7, R.drawable.ic_why_switch_paperless)
                put(8, R.string.why_switch_to_email_field_3_title)
                put(9, R.string.why_switch_to_email_field_3_message)
            }
        }
    }
}
