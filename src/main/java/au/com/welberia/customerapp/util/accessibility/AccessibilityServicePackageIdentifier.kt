/*
 * Detects Switch Access and Select to Speak by looking for their exact component ids among all
 * enabled accessibility services, whatever their feedback type. Any other feature returns false.
 */
package au.com.welberia.customerapp.util.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager

class AccessibilityServicePackageIdentifier(private val accessibilityManager: AccessibilityManager) : AccessibilityReader {
    companion object {
        /**
         * These package/class strings are compared with each enabled service's id by exact
         * equality, so any difference in spelling means the service is not found.
         */
        const val SwitchAccessServicePackageId = "com.google.android.marvin.talkback/com.android.switchaccess.SwitchAccessService"
        const val SelectToSpeakServicePackageId = "com.google.android.marvin.talkback/com.google.android.accessibility.selecttospeak.SelectToSpeakService"
    }

    private fun isAccessibilityServiceEnabled(serviceName: String): Boolean {
        // FEEDBACK_ALL_MASK covers every feedback type, so the service matches whatever feedback
        // it declares.
        return accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK).any {
            serviceName == it.id
        }
    }

    override fun isAccessibilityOn(feature: AccessibilityFeature): Boolean {
        return when (feature) {
            AccessibilityFeature.SWITCH_ACCESS -> isAccessibilityServiceEnabled(SwitchAccessServicePackageId)
            AccessibilityFeature.SELECT_TO_SPEAK -> isAccessibilityServiceEnabled(SelectToSpeakServicePackageId)
            else -> false
        }
    }
}
