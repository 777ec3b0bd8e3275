/*
 * Common contract for asking whether a given accessibility feature is currently on.
 */
package au.com.welberia.customerapp.util.accessibility

interface AccessibilityReader {

    fun isAccessibilityOn(feature: AccessibilityFeature): Boolean
}
