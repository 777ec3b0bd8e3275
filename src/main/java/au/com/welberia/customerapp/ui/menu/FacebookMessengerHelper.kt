/*
 * Opens a Facebook Messenger chat using details cached in CacheManager. The public openMessenger
 * does nothing when no details are cached. Otherwise, the private overload builds a
 * FacebookMessengerService, starts a chat and reacts through a callback. When ready, it records
 * the contact action and opens Messenger. On failure, it shows a not-available dialog. Exceptions
 * thrown while starting are logged and reported, and a null tracker skips all tracking.
 */
package au.com.welberia.customerapp.ui.menu

import android.app.Activity
import android.util.Log
import au.com.welberia.customerapp.core.domainmodels.facebook.FacebookMessengerDetails
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.facebookmessenger.FacebookMessengerService
import au.com.welberia.customerapp.service.facebookmessenger.FacebookMessengerServiceUtils
import au.com.welberia.customerapp.service.manager.CacheManager
import au.com.welberia.customerapp.util.TrackingHandler

class FacebookMessengerHelper(
    val tracker: TrackingHandler?
) {
    /**
     * Log tag used for the error logged in openMessenger.
     */
    val TAG = FacebookMessengerHelper::class.simpleName

    fun openMessenger(activity: Activity) {
        try {
            CacheManager.facebookMessengerDetails?.let {
                openMessenger(activity, it)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Unable to open Facebook messenger", e)
            tracker?.trackException(e)
        }
    }

    private fun openMessenger(
        activity: Activity,
        facebookMessengerDetails: FacebookMessengerDetails
    ) {
        // The same utils instance goes into the service and shows the failure dialog.
        val utils = FacebookMessengerServiceUtils()
        val service = FacebookMessengerService(activity, facebookMessengerDetails, utils)
        service.startChat(object : FacebookMessengerService.StartActivityCallback {
            override fun onReadyToOpenMessenger() {
                // The contact action is recorded before Messenger is opened.
                tracker?.trackAction(ContactHistoryAction.FACEBOOK_MESSENGER)
                service.openFacebookMessenger()
            }

            override fun onStartActivityFailed() {
                utils.showNotAvailableDialog(activity)
            }
        })
    }
}
