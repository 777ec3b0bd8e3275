/*
 * Answers text-to-speech, braille and closed-caption queries from the system AccessibilityManager
 * and CaptioningManager, and returns false for any other feature. The spoken and braille checks
 * ask for enabled services that give that type of feedback.
 */
package au.com.welberia.customerapp.util.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager

class AccessibilityServiceInfoReader(
    private val accessibilityManager: AccessibilityManager,
    private val captioningManager: CaptioningManager
) : AccessibilityReader {

    private fun isServiceEnabled(accessibilityServiceId: Int): Boolean {
        // When accessibility is turned off overall, no service list is fetched and the answer is
        // false.
        return if (accessibilityManager.isEnabled) {
            val audibleServices = accessibilityManager.getEnabledAccessibilityServiceList(accessibilityServiceId)
            // A null service list is treated the same as an empty one.
            audibleServices?.isNotEmpty() ?: false
        } else {
            false
        }
    }

    private fun isClosedCaptioningEnabled(): Boolean {
        return captioningManager.isEnabled
    }

    override fun isAccessibilityOn(feature: AccessibilityFeature): Boolean {
        return when (feature) {
            AccessibilityFeature.TEXT_TO_SPEECH -> isServiceEnabled(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
            AccessibilityFeature.BRAILLE -> isServiceEnabled(AccessibilityServiceInfo.FEEDBACK_BRAILLE)
            AccessibilityFeature.CLOSED_CAPTION -> isClosedCaptioningEnabled()
            else -> false
        }
    }
}
