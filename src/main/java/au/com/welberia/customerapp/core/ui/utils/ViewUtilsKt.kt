package au.com.welberia.customerapp.core.ui.utils

import android.util.Log
import android.view.View
import au.com.welberia.customerapp.common.logging.logTag

/**
 * post a delayed Runnable on the view with fail safe exception handling
 */
fun View.postDelayedSafe(delayInMillis: Long, action: () -> Unit) {
    try {
        // The action runs on the main thread after the delay only while the view stays attached.
        postDelayed(action, delayInMillis)
    } catch (exception: Exception) {
        // Failures are logged and swallowed, so the action may silently never run.
        Log.e(logTag(), exception.message ?: "")
    }
}
