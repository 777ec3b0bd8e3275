/*
 * Declares operations to start, check, reset and end a session, and observes lifecycle events
 * through LifecycleEventObserver.
 */
package au.com.welberia.customerapp.feature.login.commonauth.domain

import androidx.lifecycle.LifecycleEventObserver

/**
 * Manages User Session.
 */
interface UserSessionManager : LifecycleEventObserver {
    fun endSession()
    fun endSessionAndLogout()
    fun resetOnUserInteraction()
    fun startSession()
    fun isSessionValid(): Boolean
}
