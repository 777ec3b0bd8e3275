/*
 * Keeps a background flag from process lifecycle events: ON_START marks the app as in the
 * foreground and ON_STOP marks it as in the background, while every other event is ignored.
 */
package au.com.welberia.customerapp.application

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import au.com.welberia.customerapp.common.logging.TAG

class AppLifecycleObserver : LifecycleEventObserver {
    /**
     * False until the first ON_STOP arrives, so the app reads as in the foreground before any
     * event.
     */
    var isInBackground = false
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                Log.d(TAG, "App is in the foreground")
                isInBackground = false
            }
            Lifecycle.Event.ON_STOP -> {
                Log.d(TAG, "App is in the background")
                isInBackground = true
            }
            else -> {
            }
        }
    }
}
