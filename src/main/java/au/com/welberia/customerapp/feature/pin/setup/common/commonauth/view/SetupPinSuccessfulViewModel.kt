/*
 * Handles the PIN setup success screen: when the view is ready it flags dashboard alerts for
 * refresh and tracks both the success event and the view, and pressing OK tracks the confirmation
 * before the navigator completes the flow.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

import androidx.lifecycle.ViewModel

import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType

class SetupPinSuccessfulViewModel(
    private val navigator: SetupPinSuccessfulNavigator,
    private val tracker: SetupPinSuccessfulTracker,
    private val refreshHandler: RefreshHandler,
) : ViewModel() {
    fun onViewReady() {
        refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD_ALERTS)
        tracker.trackEventSetupSuccess()
        tracker.trackViewSetupSuccess()
    }

    fun onOkButtonPressed() {
        tracker.trackSetupSuccessConfirmed()
        navigator.onSetupPinCompleted()
    }
}
