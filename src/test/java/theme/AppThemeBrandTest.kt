/*
 * Checks under Robolectric that ThemeLocals picks its colours by brand and by dark mode, and
 * passes them on to MaterialTheme's colour scheme. The themed helper composes content in a fresh
 * activity and returns what that content saw. The test compares three such captures: two brands in
 * light mode, and one brand in both modes.
 */
package theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import brand.BrandId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The theme gives each brand its own colours, to the design system's locals and to material. */
@RunWith(RobolectricTestRunner::class)
class AppThemeBrandTest {

    /**
     * What the content saw inside the theme: the spec from ThemeLocals.current, next to the
     * primary and background that MaterialTheme reports there, so the two can be compared.
     */
    private class Seen(val spec: AppThemeSpec, val materialPrimary: Color, val materialBackground: Color)

    /**
     * Each call builds and starts a new activity, so every capture comes from its own composition
     * with one brand and one dark flag.
     */
    private fun themed(brand: BrandId, darkTheme: Boolean): Seen {
        var seen: Seen? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ThemeLocals(brand, darkTheme) {
                seen = Seen(ThemeLocals.current, MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.background)
            }
        }
        /**
         * setContent only schedules the first composition. Running the main looper's pending work
         * lets it happen, so seen is set before the method returns. checkNotNull fails the test if
         * the content never composed.
         */
        ShadowLooper.idleMainLooper()
        return checkNotNull(seen)
    }

    @Test
    fun eachBrandGetsItsOwnColoursInLightAndDark() {
        // Two brands in light mode are compared with each other, and the first brand in dark mode
        // is compared with its light mode.
        val state = themed(BrandId.STATE, darkTheme = false)
        val nrma = themed(BrandId.NRMA, darkTheme = false)
        val stateDark = themed(BrandId.STATE, darkTheme = true)

        assertEquals(BrandId.STATE, state.spec.brand)
        assertNotEquals(state.spec.colors.primary, nrma.spec.colors.primary)
        // The material colours must equal the spec's colours, which shows the spec reaches
        // MaterialTheme and is not only exposed through ThemeLocals.
        assertEquals(state.spec.colors.primary, state.materialPrimary)
        assertEquals(state.spec.colors.background, state.materialBackground)
        assertNotEquals(state.spec.colors.background, stateDark.spec.colors.background)
        assertEquals(stateDark.spec.colors.background, stateDark.materialBackground)
    }
}
