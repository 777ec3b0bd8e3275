/*
 * Walks a fresh start from the splash through onboarding's feature-toggle button into the
 * developer settings screen, then flips one switch on its features page. Each wait uses settle
 * with a condition on the screen, because what it checks is not there straight after the click or
 * the page change. The final assertions compare the switch with the FeatureStatusSettings taken
 * from the Koin global context.
 */
package au.com.welberia.customerapp.common.framework.appsettings

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager2.widget.ViewPager2
import au.com.welberia.customerapp.common.featuretoggle.FeatureStatusSettings
import au.com.welberia.customerapp.common.framework.appsettings.view.AppSettingsActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.SignedInScreens.started
import au.com.welberia.customerapp.feature.splash.view.SplashActivity
import au.com.welberia.customerapp.screenText
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import au.com.welberia.customerapp.feature.claims.shown

/**
 * Developer settings, opened as a new install reaches them: the app starts at the splash, which opens onboarding, whose
 * feature-toggle button opens the settings; the environment tab lists the environments and a feature toggle is kept.
 */
@RunWith(RobolectricTestRunner::class)
class DeveloperSettingsJobTest {

    @Test
    fun onboardingsToggleButtonOpensTheEnvironmentsAndAFeatureToggleIsKept() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        started().requireViewById<View>(R.id.feature_toggle_button).shown().performClick()
        // Read again after the click, so the screen checked below is the one the button opened.
        val screen = started()
        assertTrue(screen.javaClass.name, screen is AppSettingsActivity)
        settle { screenText(screen).contains("Production") }
        assertTrue(screenText(screen).toString(), screenText(screen).containsAll(listOf("Environment", "Features", "Dev", "Production")))

        // Page index 2 is the third page. Passing false skips the smooth scroll, and the wait
        // below is for the switch view to appear in that page.
        screen.requireViewById<ViewPager2>(R.id.viewpager).shown().setCurrentItem(2, false)
        settle { screen.findViewById<View>(R.id.enable_feedback_switch) != null }
        val feedback = screen.requireViewById<SwitchCompat>(R.id.enable_feedback_switch)
        val settings = GlobalContext.get().get<FeatureStatusSettings>()
        // Recording the starting state lets the test pass whatever the stored toggle was. One
        // click must invert both the switch and the setting.
        val before = feedback.isChecked
        feedback.shown().performClick()
        assertEquals(!before, feedback.isChecked)
        assertEquals(!before, settings.isFeedbackEnabled)
    }
}
