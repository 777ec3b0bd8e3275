/*
 * Wraps CommonTracker for the invalid refresh token screen. trackView logs the ERROR_REFRESH_TOKEN
 * view, and trackEvent logs ERROR_REFRESH_TOKEN_OK when the button is tapped.
 */
package au.com.welberia.customerapp.ui.invalidrefreshtoken.view

import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

class InvalidRefreshTokenTracker(private val tracker: CommonTracker) {

    fun trackEvent() {
        tracker.trackEvent(EventName.ERROR_REFRESH_TOKEN_OK)
    }

    fun trackView() {
        tracker.trackView(ViewName.ERROR_REFRESH_TOKEN)
    }
}
