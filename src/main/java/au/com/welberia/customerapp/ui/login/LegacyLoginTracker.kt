/*
 * Sends login analytics through TrackingService. trackEvent and trackView each build a
 * TrackingTag, and the private track adds the ADOBE_FIRST_LOGIN key before handing the tag on.
 */
package au.com.welberia.customerapp.ui.login

import au.com.welberia.customerapp.feature.login.commonauth.domain.LoginTracker
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.KeyName
import au.com.welberia.customerapp.service.tracking.TrackingService
import au.com.welberia.customerapp.service.tracking.TrackingTag
import au.com.welberia.customerapp.service.tracking.ViewName

class LegacyLoginTracker(
    private val trackingService: TrackingService
) : LoginTracker {
    override fun trackEvent(eventName: EventName) {
        track(TrackingTag.createEvent(eventName))
    }

    override fun trackView(viewName: ViewName) {
        track(TrackingTag.createView(viewName))
    }

    /*
     * First login is not tracked; the value is hardcoded to false.
     */
    private fun isFirstLogin(): Boolean {
        return false
    }

    /**
     * Every tag, whether it is a view or an event, gets the first-login key from isFirstLogin
     * before TrackingService receives it.
     */
    private fun track(trackingTag: TrackingTag) {
        trackingTag.addData(KeyName.ADOBE_FIRST_LOGIN, isFirstLogin())
        trackingService.track(trackingTag)
    }
}
