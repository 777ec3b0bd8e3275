package au.com.welberia.customerapp.feature.rewards.view.hail.address.success

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.core.analytics.Analytics

/**
 * Controls how updating address success data is operated for the UI.
 */
class HailUpdateAddressSuccessViewModel(
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Track the view for analytics purposes.
     */
    fun initialise() {
        // This path identifies the change of address success view; altering it splits the
        // analytics history.
        analytics.trackView("/rewards/hail-alerts/manage/change-of-address/success")
    }
}
