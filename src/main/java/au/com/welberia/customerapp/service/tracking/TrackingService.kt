/*
 * Builds analytics tags and sends them through AdobeAnalyticsHelper. A caller gets a
 * TrackingBuilder from event or view, or passes a finished TrackingTag to track. Both paths end in
 * processTrack. It adds the signed-in customer's details when the tag asks for them, then adds
 * fixed app details, and finally sends a VIEW as a state and an EVENT as an action. The age-range
 * and profile-type helpers read the customer record and the profile selected in
 * AuthoritiesManager.
 */
package au.com.welberia.customerapp.service.tracking

import android.content.Context
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.datamodels.authority.CustomerType
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.service.analytics.AdobeAnalyticsHelper
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.service.user.UserManager
import java.util.Calendar
import java.util.Date
import nz.co.state.R

class TrackingService(
    private val userManager: UserManager,
    private val authoritiesManager: AuthoritiesManager,
    private val context: Context
) {

    /**
     * Chooses which AdobeAnalyticsHelper call processTrack makes: VIEW goes to trackState and
     * EVENT goes to trackAction.
     */
    enum class EventType {
        VIEW,
        EVENT
    }

    /**
     * An inner class, so it can reach processTrack. It holds one tag, and a later setEvent or
     * setView replaces the earlier one.
     */
    inner class TrackingBuilder {
        private var trackingTag: TrackingTag? = null

        fun setEvent(eventName: EventName): TrackingBuilder {
            trackingTag = TrackingTag.createEvent(eventName)
            return this
        }

        fun setView(viewName: ViewName): TrackingBuilder {
            trackingTag = TrackingTag.createView(viewName)
            return this
        }

        /**
         * setEvent or setView must have run first, or the !! throws a NullPointerException. The
         * builders returned by event and view always already hold a tag.
         */
        fun track() {
            processTrack(trackingTag!!)
        }
    }

    private fun addAppDetails(trackingTag: TrackingTag) {
        trackingTag.contextData[KeyName.ADOBE_SITE] = context.getString(R.string.adobe_app_site_value, "9.6.0")
        trackingTag.contextData[KeyName.ADOBE_NAME] = "state-mobile-app"
        trackingTag.contextData[KeyName.ADOBE_BRAND] = "STATE"
        trackingTag.contextData[KeyName.ADOBE_TYPE] = "mobile"
    }

    private fun addUserDetails(trackingTag: TrackingTag) {
        // Does nothing when no user is loaded or the user has no details. The staff flag is added
        // only when it is true and the age range only when a birth date exists, while the profile
        // type is always added for a loaded user.
        userManager.userOrNull?.userDetails?.run {
            trackingData?.forEach {
                trackingTag.contextData[KeyName(it.key)] = it.value
            }
            if (isStaffMember == true) {
                trackingTag.contextData[KeyName.ADOBE_ROBO_VAR] = "staff"
            }
            getAgeRange()?.apply {
                trackingTag.contextData[KeyName.ADOBE_RANGE] = this
            }
            trackingTag.contextData[KeyName.ADOBE_PROFILE_TYPE] = getProfileType(authoritiesManager)
        }
    }

    private fun processTrack(trackingTag: TrackingTag) {
        if (trackingTag.addUser) {
            addUserDetails(trackingTag)
        }
        // Runs after addUserDetails, so these app values replace any equal key copied from the
        // user's tracking data. The tag's own map is changed in place.
        addAppDetails(trackingTag)

        when (trackingTag.eventType) {
            EventType.VIEW -> AdobeAnalyticsHelper.trackState(trackingTag.name, trackingTag.contextData)
            EventType.EVENT -> AdobeAnalyticsHelper.trackAction(trackingTag.name, trackingTag.contextData)
        }
    }

    fun event(eventName: EventName): TrackingBuilder {
        return TrackingBuilder().setEvent(eventName)
    }

    fun track(trackingTag: TrackingTag) {
        processTrack(trackingTag)
    }

    fun view(viewName: ViewName): TrackingBuilder {
        return TrackingBuilder().setView(viewName)
    }

    companion object {
        private fun Customer.getAgeRange(): String? {
            dateOfBirth?.apply {
                return getAgeRange(this)
            }
            return null
        }

        private fun getAgeRange(dateOfBirth: Date): String {
            val today = Calendar.getInstance()
            val dobCalendar = Calendar.getInstance()
            dobCalendar.time = dateOfBirth

            // A birth date in the future falls into the lowest band.
            if (dobCalendar.after(today)) {
                return "0 - 15"
            }

            var age = today.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR)

            val endOfWeekOfBirth = dobCalendar.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)
            val sameMonthBasicButNoBirthday = dobCalendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) && dobCalendar.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)

            if (endOfWeekOfBirth > 3 || dobCalendar.get(Calendar.MONTH) > today.get(Calendar.MONTH) || sameMonthBasicButNoBirthday) {
                age -= 1
            }

            // Bands are chosen by tens. For example, 45 / 10 = 4 gives "40 - 49", and ages 16 to
            // 19 give 1. Ages 70 to 79 give "70 +", and ages of 80 or more reach else, which also
            // gives "70 +".
            if (age < 16) {
                return "0 - 15"
            }

            return when (age / 10) {
                7 -> "70 +"
                6 -> "60 - 69"
                5 -> "50 - 59"
                4 -> "40 - 49"
                3 -> "30 - 39"
                2 -> "20 - 29"
                1 -> "16 - 19"
                else -> "70 +"
            }
        }

        private fun getProfileType(authoritiesManager: AuthoritiesManager): String {
            // Any authority type other than Primary, including a missing profile, reads as TPA.
            // Any customer type other than INDIVIDUAL reads as Organisation. For example, Primary
            // with INDIVIDUAL gives "Primary Individual".
            val authorityType = if (authoritiesManager.selectedProfile?.authorityType == AuthorityType.Primary) "Primary" else "TPA"
            val customerType = if (authoritiesManager.selectedProfile?.customerType == CustomerType.INDIVIDUAL) "Individual" else "Organisation"
            return String.format("%s %s", authorityType, customerType)
        }
    }
}
