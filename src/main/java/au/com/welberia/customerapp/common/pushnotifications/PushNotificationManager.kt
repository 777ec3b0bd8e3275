package au.com.welberia.customerapp.common.pushnotifications

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.navigation.actions.NavActionOpenDeepLink
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.core.domainmodels.customer.User
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkSource
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The app's push notifications: whether the device can take them, the device token registered for
 * the signed-in user, and the notification that opened the app, which the dashboard opens as a
 * deep link of the notification's type.
 */
class PushNotificationManager(
    private val iagApplication: IAGApplication,
    private val applicationManager: ApplicationManager,
    private val environmentConfigHelper: EnvironmentConfigHelper,
    private val appSettings: AppSettings,
    private val trackingHandler: TrackingHandler,
) {

    /** The notification the app was opened from, until the dashboard has opened it. */
    private var pendingPushMessageData: PushMessageData? = null

    /** Push needs the remote feature on and Google Play services on the device. */
    fun isPushNotificationsSupported(): Boolean =
        applicationManager.getFeatureStatus().isPushNotificationEnabled &&
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(iagApplication) == ConnectionResult.SUCCESS

    fun isSystemNotificationSettingEnabled(): Boolean =
        NotificationManagerCompat.from(iagApplication).areNotificationsEnabled()

    /** The token last registered for this device, or null when none is. */
    fun getPushNotificationToken(): String? =
        appSettings.lastSuccessfullyRegisteredPushNotificationId.takeIf { appSettings.isPushRegistrationSuccess }

    /** Keeps the notification that an intent carries (its type) for handlePushNotificationIntent. */
    fun handleIntent(intent: Intent) {
        val pushMessageData = PushMessageData.buildFromIntent(intent)
        if (!pushMessageData.notificationType.isNullOrEmpty()) {
            pendingPushMessageData = pushMessageData
        }
    }

    /** Opens the pending notification's screen from the given fragment, once. */
    fun handlePushNotificationIntent(fragment: BaseFragment) {
        val pushMessageData = pendingPushMessageData ?: return
        pendingPushMessageData = null
        val type = DeepLinkType.entries.firstOrNull { it.name.equals(pushMessageData.notificationType, ignoreCase = true) }
            ?: return
        viewNameFor(type)?.let { trackingHandler.trackView(it, pushMessageData.policyId, pushMessageData.marketingId) }
        fragment.navController.navigate(
            NavActionOpenDeepLink(
                deepLinkType = type,
                deepLinkSource = DeepLinkSource.PUSH_NOTIFICATION,
                policyId = pushMessageData.policyId,
                secureCode = null,
                deepLink = null,
            )
        )
    }

    /** Registers this device's token for the signed-in user when push is supported. */
    fun enablePushNotificationsForLoggedInUser(user: User) {
        if (!isPushNotificationsSupported()) return
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val token = task.result.takeIf { task.isSuccessful }
            appSettings.isPushRegistrationSuccess = token != null
            if (token != null) appSettings.lastSuccessfullyRegisteredPushNotificationId = token
        }
    }

    private fun viewNameFor(type: DeepLinkType): ViewName? = when (type) {
        DeepLinkType.POLICY_PAYMENT -> ViewName.PUSH_NOTIFICATION_PAYMENT
        DeepLinkType.POLICY -> ViewName.PUSH_NOTIFICATION_POLICY
        DeepLinkType.POLICY_DETAILS -> ViewName.PUSH_NOTIFICATION_DETAILS
        DeepLinkType.EDOCS_SWITCH -> ViewName.PUSH_NOTIFICATION_EDOCS_SWITCH
        DeepLinkType.DASHBOARD -> ViewName.PUSH_NOTIFICATION_DASHBOARD
        DeepLinkType.PAYMENT_RENEWAL -> ViewName.PUSH_NOTIFICATION_PAYMENT_RENEWAL
        else -> null
    }
}
