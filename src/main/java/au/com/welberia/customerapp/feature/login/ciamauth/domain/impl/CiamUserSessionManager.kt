package au.com.welberia.customerapp.feature.login.ciamauth.domain.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.application.AppLifecycleObserver
import au.com.welberia.customerapp.feature.login.ciamauth.util.SessionTimer
import au.com.welberia.customerapp.feature.login.commonauth.domain.UserSessionManager
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.service.user.UserManager

/**
 * Responsible for managing the user session (Only used for CIAM users).
 * Responsible for managing the Session Timeout for both foreground and background scenario's
 */
class CiamUserSessionManager(
    private val userManager: UserManager,
    private val authoritiesManager: AuthoritiesManager,
    private val iagApplication: IAGApplication,
    private val sessionTimer: SessionTimer
) : UserSessionManager {

    /**
     * Set when the timer finishes while backgrounded, so logout is deferred until the next
     * ON_START instead of happening off-screen.
     */
    private var sessionExpiredInBackground = false

    init {
        // Replaces any callback already on this timer, so only the most recently built manager
        // reacts to expiry.
        sessionTimer.onSessionTimerExpired = {
            val appLifecycle = iagApplication.appLifecycleObserver
            when {
                // A background expiry only records the flag; ON_START performs the logout.
                appLifecycle.isInBackground -> {
                    sessionExpiredInBackground = true
                }
                else -> {
                    iagApplication.logoutUser()
                }
            }
        }
    }

    /**
     * Start the session timer
     */
    override fun startSession() {
        sessionTimer.start()
    }

    /**
     * Cancel session Timer
     */
    override fun endSession() {
        // Cancelling stops onFinish from firing, so an ended session never triggers a logout.
        sessionTimer.cancel()
    }

    /**
     * End the session and Log user out forcefully
     */
    override fun endSessionAndLogout() {
        iagApplication.logoutUser()
    }

    /**
     * @return true if the session is valid:
     * 1. User has access token
     * 2. User is logged in and has saved customer profile that user was logged in with
     * 3. customerId is non empty
     */
    override fun isSessionValid(): Boolean {

        // Checked first so an invalid token returns false without looking up the selected profile.
        val isTokenValid = userManager.isUserValid
        if (!isTokenValid) return false
        val selectedProfile = authoritiesManager.selectedProfile
        // A missing profile, customer or customerId yields null, which becomes false; an empty id
        // is also invalid.
        val isCustomerIdValid = selectedProfile?.customer?.customerId?.isNotEmpty()
        return isCustomerIdValid ?: false
    }

    /**
     * Logs the user out on Lifecycle.Event.ON_START if the session timer expired while the
     * app was in the background.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> if (sessionExpiredInBackground) {
                // Cleared before logging out so a later ON_START does not log out a second time.
                sessionExpiredInBackground = false
                iagApplication.logoutUser()
            }
            else -> {
                /* no-op */
            }
        }
    }

    /**
     *  Reset the timer if the user has made a user interaction
     */
    override fun resetOnUserInteraction() {
        when {
            // Only a valid user restarts the countdown, so interaction after logout never revives
            // the timer.
            userManager.isUserValid -> sessionTimer.reset()
            else -> {
                /* User is not authenticated hence no need to reset the session timer */
            }
        }
    }

    /**
     * returns if the session timer expired in background
     */
    fun getSessionExpiredInBackground(): Boolean {
        return sessionExpiredInBackground
    }

    /**
     * Set if the session timer expired in background
     * */
    fun setSessionExpiredInBackground(sessionExpiredInBackground: Boolean) {
        this.sessionExpiredInBackground = sessionExpiredInBackground
    }
}
