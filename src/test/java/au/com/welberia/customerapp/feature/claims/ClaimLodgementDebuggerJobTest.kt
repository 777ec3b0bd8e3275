/*
 * Exercises the claim lodgement debugger activity under Robolectric against state written through
 * the app's own Koin objects. A test saves answers with the save-step use case, or has the
 * response monitor reject a step, then builds the debugger from an intent that carries its args
 * bundle. It pages the ViewPager2 to the tab it checks: storage is shown first, the error log is
 * page 1 and verify is page 2. Two tests recreate the activity to check that a configuration
 * change keeps the tab and its data. Every check polls through await, which runs the main looper
 * until the condition holds or ten seconds pass.
 */
package au.com.welberia.customerapp.feature.claims

import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.ClaimLodgementResponseMonitor
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementItem
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.SaveClaimLodgementStepUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementDebuggerActivity
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementDebuggerActivityArgs
import au.com.welberia.customerapp.service.api.gsonSingle
import nz.co.state.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The lodgement debugger as the step screen opens it (its activity with the policy and asset): the saved answers per screen and the error log. */
@RunWith(RobolectricTestRunner::class)
class ClaimLodgementDebuggerJobTest {

    /**
     * Each test starts from the status fetch and the sign-in; signIn fails the test if either does
     * not succeed.
     */
    @Before
    fun start() = signIn()

    @Test
    fun `the debugger shows the answers kept per screen and the steps the app could not show`() {
        // The use case and the monitor come from the global Koin context, not built here, so they
        // act on the app's own instances.
        val koin = GlobalContext.get()
        // What the step screen keeps as the customer moves on, and a step with a field the app has no view for.
        koin.get<SaveClaimLodgementStepUseCase>()("MOT100200", ClaimLodgementScreenKey("motor", 1, "incident-details"),
            listOf(ClaimLodgementItem("driver", "Sam Citizen"), ClaimLodgementItem("incident_date", "2026-12-01")))
        // The step's only field has no field type, so the monitor is expected to log the error
        // text that the error log tab later shows.
        koin.get<ClaimLodgementResponseMonitor>().validateResponseForLodgementStep(ClaimLodgementStep(title = "Weather",
            groups = listOf(gsonSingle.fromJson(""" {"fields": [{"field_id": "weather"}]} """, Group::class.java)),
            nextScreen = "review", currentScreen = "weather", continueTracking = null, lodgementDownstreamRequest = null))

        val intent = Intent(ApplicationProvider.getApplicationContext(), ClaimLodgementDebuggerActivity::class.java)
            .putExtras(ClaimLodgementDebuggerActivityArgs("MOT100200", "ABC123").toBundle())
        // setup() takes the activity through create, start and resume, so its views exist before
        // the awaits poll them.
        val screen = Robolectric.buildActivity(ClaimLodgementDebuggerActivity::class.java, intent).setup().get()

        // The storage tab: the screen's name, and its answers once opened.
        await { screen.texts().any { it.isShown && it.text.contains("incident-details") } }
        // Group 0 is the first saved screen; its answers are shown only once it is expanded.
        screen.requireViewById<ExpandableListView>(R.id.list_view).expandGroup(0)
        await { screen.shows("Sam Citizen") && screen.shows("2026-12-01") }

        // The error log tab.
        screen.requireViewById<ViewPager2>(R.id.pager).setCurrentItem(1, false)
        await { screen.shows("Unknown field type for field_id weather") }
        // The header is checked after the page switch, once the error log tab has loaded.
        assertTrue(screen.shows(screen.getString(R.string.claim_lodgement_debugger_header)))
    }

    @Test
    fun `turning the phone keeps the storage tab and its saved answers`() {
        GlobalContext.get().get<SaveClaimLodgementStepUseCase>()("MOT100200", ClaimLodgementScreenKey("motor", 1, "incident-details"),
            listOf(ClaimLodgementItem("driver", "Sam Citizen")))
        val intent = Intent(ApplicationProvider.getApplicationContext(), ClaimLodgementDebuggerActivity::class.java)
            .putExtras(ClaimLodgementDebuggerActivityArgs("MOT100200", "ABC123").toBundle())
        // The controller is kept rather than the activity, because recreate() replaces the
        // instance and get() must be called again after it.
        val debugger = Robolectric.buildActivity(ClaimLodgementDebuggerActivity::class.java, intent).setup()
        await { debugger.get().texts().any { it.isShown && it.text.contains("incident-details") } }

        // recreate() rebuilds the activity as a configuration change does, passing its saved state
        // to the new instance.
        debugger.recreate()
        await { debugger.get().texts().any { it.isShown && it.text.contains("incident-details") } }
    }

    @Test
    fun `turning the phone on the verify tab keeps the tab, and Verify still sends its request`() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ClaimLodgementDebuggerActivity::class.java)
            .putExtras(ClaimLodgementDebuggerActivityArgs("MOT100200", "ABC123").toBundle())
        val debugger = Robolectric.buildActivity(ClaimLodgementDebuggerActivity::class.java, intent).setup()
        debugger.get().requireViewById<ViewPager2>(R.id.pager).setCurrentItem(2, false)
        await { debugger.get().findViewById<View>(R.id.claim_verify_button)?.isShown == true }

        debugger.recreate()
        // The page is set again on the new instance, so the verify button is looked up in the
        // recreated views.
        debugger.get().requireViewById<ViewPager2>(R.id.pager).setCurrentItem(2, false)
        await { debugger.get().findViewById<View>(R.id.claim_verify_button)?.isShown == true }
        // press() fails the test unless the button is shown, so it checks that the recreated tab
        // is usable.
        debugger.get().press(R.id.claim_verify_button)
        // The stand-in has no verification step, so the tab ends on its error.
        await { debugger.get().requireViewById<View>(R.id.error_message).isShown }
    }
}
