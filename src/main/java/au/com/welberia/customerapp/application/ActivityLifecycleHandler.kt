/*
 * Forwards an activity's create, start and resume callbacks to
 * IAGApplication.trackCurrentActivity, logging each one. As a result, the tracked activity follows
 * whichever activity reached one of those states last. Nothing here clears it when an activity
 * pauses, stops or is destroyed.
 */
package au.com.welberia.customerapp.application

import android.app.Activity
import android.os.Bundle
import android.util.Log
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.logging.TAG

class ActivityLifecycleHandler(private val iagApplication: IAGApplication) :
    NoOpActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        logActivityTrackingChange(activity, "Activity created")
        iagApplication.trackCurrentActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        logActivityTrackingChange(activity, "Activity started")
        iagApplication.trackCurrentActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        logActivityTrackingChange(activity, "Activity resumed")
        iagApplication.trackCurrentActivity(activity)
    }

    /**
     * Debug log only; it is written even for activities that trackCurrentActivity then ignores.
     */
    private fun logActivityTrackingChange(activity: Activity, lifecycleEvent: String) {
        Log.d(TAG, "$lifecycleEvent. Setting current activity to ${activity.javaClass.simpleName}")
    }
}
