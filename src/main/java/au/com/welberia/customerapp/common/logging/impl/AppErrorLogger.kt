/*
 * Implements ErrorLogger by writing to Logcat; report also forwards the error to the tracking
 * handler, so reported errors reach both Logcat and analytics.
 */
package au.com.welberia.customerapp.common.logging.impl

import android.util.Log
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.common.logging.ErrorLogger

class AppErrorLogger(private val trackingHandler: TrackingHandler): ErrorLogger {
    override fun log(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
    override fun report(tag: String, error: Throwable, shouldCrashOnNonProdBuild: Boolean) {
        Log.e(tag, "Reporting error: $error", error)
        // Wraps the Throwable as the cause of a new Exception, so any Throwable, including an
        // Error, reaches trackException as an Exception.
        trackingHandler.trackException(Exception(error))
    }
}
