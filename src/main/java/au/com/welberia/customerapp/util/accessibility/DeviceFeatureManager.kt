/*
 * Sends each accessibility feature to the reader that can detect it, and reports enabled features
 * and push notification state to tracking. isAccessibilityOn looks up the reader in the readers
 * map and returns false for a feature with no reader. trackFeatures first sends the tracking id of
 * each enabled feature. Then, only when the app's feature status enables push notifications, it
 * sends an enabled or disabled event based on the system notification setting.
 */
package au.com.welberia.customerapp.util.accessibility

import android.util.Log
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.pushnotifications.PushNotificationManager
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.BRAILLE
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.CLOSED_CAPTION
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.COLOUR_INVERSION
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.DARK_THEME
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.DISPLAY_SIZE
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.LARGE_FONT_SIZE
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.MAGNIFICATION
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.SELECT_TO_SPEAK
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.SWITCH_ACCESS
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.TEXT_TO_SPEECH

class DeviceFeatureManager(
    serviceInfoReader: AccessibilityServiceInfoReader,
    servicePackageIdentifier: AccessibilityServicePackageIdentifier,
    configurationIdentifier: ConfigurationIdentifier,
    private val applicationManager: ApplicationManager,
    private val trackingHandler: TrackingHandler,
    private val pushNotificationManager: PushNotificationManager
) : AccessibilityReader {

    companion object {
        private const val TAG = "DeviceFeatureManager"
    }

    /**
     * Ten features are mapped here. A feature that is in the enum but not in this map always
     * reports false. Each reader is only given the features its own when handles.
     */
    private val readers = hashMapOf<AccessibilityFeature, AccessibilityReader>(
        TEXT_TO_SPEECH to serviceInfoReader,
        BRAILLE to serviceInfoReader,
        SELECT_TO_SPEAK to servicePackageIdentifier,
        CLOSED_CAPTION to serviceInfoReader,
        SWITCH_ACCESS to servicePackageIdentifier,
        LARGE_FONT_SIZE to configurationIdentifier,
        COLOUR_INVERSION to configurationIdentifier,
        MAGNIFICATION to configurationIdentifier,
        DISPLAY_SIZE to configurationIdentifier,
        DARK_THEME to configurationIdentifier
    )

    private fun trackAccessibilityFeatures() {
        // Each feature is checked inside its own try, so an exception from one reader is logged
        // and the remaining features are still tracked.
        AccessibilityFeature.values().forEach { feature ->
            try {
                if (isAccessibilityOn(feature)) {
                    trackingHandler.trackEvent(feature.trackingId)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Could not track accessibility feature ${feature.trackingId}", e)
            }
        }
    }

    override fun isAccessibilityOn(feature: AccessibilityFeature): Boolean {
        // A feature with no reader in the map gives null here, which becomes false.
        return readers[feature]?.isAccessibilityOn(feature) ?: false
    }

    fun trackFeatures() {
        // Accessibility events are sent before any push notification event.
        trackAccessibilityFeatures()
        // When the push notification feature is off, neither the enabled nor the disabled event is
        // sent.
        if (applicationManager.getFeatureStatus().isPushNotificationEnabled) {
            if (pushNotificationManager.isSystemNotificationSettingEnabled()) {
                trackingHandler.trackEvent(EventName.ACCESSIBILITY_FEATURE_PUSH_NOTIFICATION_ENABLED)
            } else {
                trackingHandler.trackEvent(EventName.ACCESSIBILITY_FEATURE_PUSH_NOTIFICATION_DISABLED)
            }
        }
    }
}
