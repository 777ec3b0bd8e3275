/*
 * Counts down a ten-minute session and logs once a minute. On expiry it calls a settable callback,
 * and reset restarts the full countdown.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.util

import android.os.CountDownTimer
import android.util.Log

import au.com.welberia.customerapp.common.logging.TAG

private const val SESSION_TIMEOUT_IN_MILLS = 600000L
private const val SESSION_TIMER_COUNT_DOWN_INTERVAL = 60000L

class SessionTimer : CountDownTimer(
        /* 10 minute timeout */
        SESSION_TIMEOUT_IN_MILLS, SESSION_TIMER_COUNT_DOWN_INTERVAL
) {
    var onSessionTimerExpired: (() -> Unit)? = null

    override fun onFinish() {
        Log.d(TAG, "User session expired")
        // If no callback is set, expiry is only logged.
        onSessionTimerExpired?.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        Log.i(TAG, "User Session ends in  $millisUntilFinished milliseconds")
    }

    fun reset() {
        Log.i(TAG, "Resetting user expiration timer")
        // Cancelling first drops the current countdown, so start begins a fresh ten-minute period.
        cancel()
        start()
    }
}
