package au.com.welberia.customerapp.common.framework.action.util

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsActivity
import au.com.welberia.customerapp.feature.policy.SignedInCustomer.signIn
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsActivity
import au.com.welberia.customerapp.feature.update.UpdateActivity
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.customerapp.ui.AppFragment
import com.google.gson.Gson
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in customer's home hands the server's actions to the app's ActionHandler (AppFragment.handleAction,
 * which gets it from Koin): each action opens the screen it names with its parameters, and an action or screen this
 * app doesn't know sends the customer to the update screen.
 */
@RunWith(RobolectricTestRunner::class)
class ActionHandlerRoutingTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** An app link as the server sends it. */
    private fun appLink(screen: String, parameters: String = "") = action(
        """{"type":"app_link","configuration":{"screen_name":"$screen","parameters":[$parameters]}}""")

    private fun action(json: String) = AppAction(Gson().fromJson(json, Action::class.java))

    private fun started(): Intent? {
        var intent: Intent? = null
        settle { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    @Test
    fun `an action opens the screen it names with its parameters, and an unknown one opens the update screen`() {
        signIn()
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.activity_app_nav_host)!!
        settle { host.childFragmentManager.primaryNavigationFragment is AppFragment }
        shadowOf(app).clearNextStartedActivities()
        fun screen() = host.childFragmentManager.primaryNavigationFragment as AppFragment

        screen().handleAction(appLink("POLICY", """{"name":"POLICY","value":"MOT100200"},{"name":"TAB","value":"1"}"""))
        val details = started()
        assertEquals(PolicyDetailsActivity::class.java.name, details?.component?.className)
        assertEquals("MOT100200", details?.getStringExtra("policyId"))
        assertEquals(1, details?.getIntExtra("landingTab", 0))

        screen().handleAction(appLink("CONTACT_US"))
        assertEquals(CallUsActivity::class.java.name, started()?.component?.className)

        screen().handleAction(appLink("A_SCREEN_OF_A_LATER_VERSION"))
        assertEquals(UpdateActivity::class.java.name, started()?.component?.className)
        screen().handleAction(action("""{"type":"an_action_of_a_later_version"}"""))
        assertEquals(UpdateActivity::class.java.name, started()?.component?.className)

        screen().handleAction(appLink("ALL_POLICIES"))
        settle { home.navController.currentDestination?.id == R.id.policies_list_bottom_nav_dest }
        assertEquals(R.id.policies_list_bottom_nav_dest, home.navController.currentDestination?.id)
        screen().handleAction(appLink("DASHBOARD"))
        settle { home.navController.currentDestination?.id == R.id.dashboard_destination }
        assertEquals(R.id.dashboard_destination, home.navController.currentDestination?.id)
    }
}
