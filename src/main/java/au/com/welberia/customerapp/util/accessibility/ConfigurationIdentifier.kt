/*
 * Works out display-related features from the application's configuration, its display metrics and
 * Settings.Secure values. The font scale and the density ratio must exceed 1 to count as on.
 * Inversion and magnification read integer secure settings, where 1 means on and a missing setting
 * means off. Any feature outside its five returns false.
 */
package au.com.welberia.customerapp.util.accessibility

import android.content.res.Configuration
import android.provider.Settings
import android.provider.Settings.SettingNotFoundException
import android.util.DisplayMetrics
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.COLOUR_INVERSION
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.DARK_THEME
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.DISPLAY_SIZE
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.LARGE_FONT_SIZE
import au.com.welberia.customerapp.util.accessibility.AccessibilityFeature.MAGNIFICATION

class ConfigurationIdentifier(
    private val iagApplication: IAGApplication
) : AccessibilityReader {
    /**
     * The secure setting name is read as an integer, where 1 means magnification is enabled.
     */
    private val displayMagnificationEnabledKey = "accessibility_display_magnification_enabled"

    /**
     * The default fontScale is 1.0, so 1.15 counts as large while 1.0 or 0.85 does not.
     */
    private fun isLargeFontSize() =
        iagApplication
            .resources
            .configuration
            .fontScale > 1f

    /**
     * The current density is divided by the device's stable density. For example, 480/420 ≈ 1.14
     * counts as an enlarged display size, and equal densities give exactly 1, which counts as off.
     */
    private fun isDisplaySizeEnabled() =
        iagApplication
            .resources
            .displayMetrics
            .densityDpi
            .toFloat()
            .div(DisplayMetrics.DENSITY_DEVICE_STABLE) > 1f

    private fun isColourInversionEnabled(): Boolean {
        // The value starts false, so a missing setting leaves the result false.
        var isInverted = false
        try {
            val accessibilityDisplayInversionEnabled = Settings.Secure
                .getInt(iagApplication.contentResolver, "accessibility_display_inversion_enabled")
            // Any stored value other than 1 counts as not inverted.
            isInverted = accessibilityDisplayInversionEnabled == 1
        } catch (e: SettingNotFoundException) {
            // just catching that exception then the colour not inverted is returned
        }

        return isInverted
    }

    // this is a function with 1 exception within try/ catch as that's how you control to use default values
    private fun isMagnificationEnabled(): Boolean {
        var magnificationEnabled = false
        try {
            val accessibilityDisplayInversionEnabled = Settings.Secure
                .getInt(iagApplication.contentResolver, displayMagnificationEnabledKey)
            // As with inversion, only the value 1 counts as enabled.
            magnificationEnabled = accessibilityDisplayInversionEnabled == 1
        } catch (e: SettingNotFoundException) {
            // just catching that exception then the false returned
        }

        return magnificationEnabled
    }

    /**
     * Masking with UI_MODE_NIGHT_MASK keeps only the night bits, so only UI_MODE_NIGHT_YES returns
     * true. NIGHT_NO and UNDEFINED both give false.
     */
    private fun isDarkModeEnabled() =
        iagApplication
            .resources
            .configuration
            .uiMode
            .and(Configuration.UI_MODE_NIGHT_MASK)
            .equals(Configuration.UI_MODE_NIGHT_YES)

    override fun isAccessibilityOn(feature: AccessibilityFeature): Boolean {
        return when (feature) {
            LARGE_FONT_SIZE -> isLargeFontSize()
            COLOUR_INVERSION -> isColourInversionEnabled()
            MAGNIFICATION -> isMagnificationEnabled()
            DISPLAY_SIZE -> isDisplaySizeEnabled()
            DARK_THEME -> isDarkModeEnabled()
            else -> false
        }
    }
}
