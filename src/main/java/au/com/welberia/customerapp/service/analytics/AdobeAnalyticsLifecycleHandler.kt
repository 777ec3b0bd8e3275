/*
 * Starts Adobe lifecycle tracking whenever an activity resumes and pauses it whenever one pauses,
 * leaving every other activity callback to the no-op base class.
 */
package au.com.welberia.customerapp.service.analytics

import android.app.Activity
import au.com.welberia.customerapp.application.NoOpActivityLifecycleCallbacks

class AdobeAnalyticsLifecycleHandler : NoOpActivityLifecycleCallbacks() {
    override fun onActivityResumed(activity: Activity) {
        AdobeAnalyticsHelper.startLifecycle()
    }

    override fun onActivityPaused(activity: Activity) {
        AdobeAnalyticsHelper.pauseLifecycle()
    }
}
