/*
 * Checks whether a Facebook Messenger chat can be opened, then opens it through deep-link URIs.
 * startChat stores the callback, checks whether Messenger is installed and parses the main and
 * fallback schemes into fields. openFacebookMessenger reads those fields, so it must run after
 * startChat. It tries the main URI only when Messenger is installed, then the fallback, and
 * reports failure through the stored callback when neither launches.
 */
package au.com.welberia.customerapp.service.facebookmessenger

import android.app.Activity
import android.net.Uri
import au.com.welberia.customerapp.core.domainmodels.facebook.FacebookMessengerDetails

class FacebookMessengerService(private val activity: Activity,
                               private val facebookMessengerDetails: FacebookMessengerDetails,
                               private val utils: FacebookMessengerServiceUtils) {

    private var hasMessengerInstalled = false
    private var mainSchemeUri: Uri? = null
    private var fallbackSchemeUri: Uri? = null
    private var startActivityCallback: StartActivityCallback? = null

    interface StartActivityCallback {
        fun onReadyToOpenMessenger()
        fun onStartActivityFailed()
    }

    fun startChat(startActivityCallback: StartActivityCallback) {
        this.startActivityCallback = startActivityCallback
        hasMessengerInstalled = utils.hasMessengerInstalled(activity)
        // A null or empty scheme leaves the URI null, so that route counts as unavailable.
        mainSchemeUri = facebookMessengerDetails.mainScheme?.takeIf { it.isNotEmpty() }?.let { utils.getURI(it) }
        fallbackSchemeUri = facebookMessengerDetails.fallbackScheme?.takeIf { it.isNotEmpty() }?.let { utils.getURI(it) }

        // Since && binds tighter than ||, a fallback URI alone reports ready, even when Messenger
        // is not installed.
        if (hasMessengerInstalled && mainSchemeUri != null || fallbackSchemeUri != null) {
            startActivityCallback.onReadyToOpenMessenger()
        } else {
            startActivityCallback.onStartActivityFailed()
        }
    }

    fun openFacebookMessenger() {
        if (hasMessengerInstalled && mainSchemeUri != null) {
            try {
                utils.openMessenger(activity, mainSchemeUri!!)
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (fallbackSchemeUri != null) {
            try {
                utils.openMessenger(activity, fallbackSchemeUri!!)
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        startActivityCallback!!.onStartActivityFailed()
    }
}
