/*
 * Signs in, starts home, waits until its navigation host shows an AppFragment, then hands parsed
 * server actions to that fragment's handleAction and checks where each one lands. An action that
 * starts an activity is read back from Robolectric's record of started intents. One that navigates
 * inside home is read from its NavController, and a sheet is looked for among the fragment's child
 * fragments. The second test loops over a table of routes, returning to the dashboard and clearing
 * started activities before each one, so every check sees only that route's effect.
 */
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
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlActivity
import au.com.welberia.customerapp.common.framework.message.fullscreen.view.FullScreenMessageActivity
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.feature.claims.details.view.ClaimDetailsActivity
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementActivity
import au.com.welberia.customerapp.feature.claims.makeclaim.view.MakeClaimActivity
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerActivity
import au.com.welberia.customerapp.feature.loginpreferences.uplift.view.LoginPreferencesActivity
import au.com.welberia.customerapp.feature.payments.view.AdyenPaymentsActivity
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.SwitchToEmailActivity
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivity
import au.com.welberia.customerapp.feature.policy.documentslist.view.PolicyDocumentsActivity
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PaymentsActivity
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsActivity
import au.com.welberia.customerapp.feature.policy.requestcoc.view.RequestCocActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.bottomsheet.HailBottomSheetFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    /**
     * Read on each use, from the test application context that Robolectric sets up.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** An app link as the server sends it. */
    private fun appLink(screen: String, parameters: String = "") = action(
        """{"type":"app_link","configuration":{"screen_name":"$screen","parameters":[$parameters]}}""")

    /**
     * Parses the server's JSON with Gson into an Action and wraps it as the AppAction that
     * handleAction takes; an app link's parameters are a JSON array of name and value objects.
     */
    private fun action(json: String) = AppAction(Gson().fromJson(json, Action::class.java))

    /**
     * nextStartedActivity removes the intent it returns, so the predicate keeps the first start it
     * sees and later calls look only at starts after it; intent stays null if settle returns
     * before any start is recorded.
     */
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
        // handleAction is called on the nav host's primary fragment, so the test waits until that
        // fragment is an AppFragment.
        settle { host.childFragmentManager.primaryNavigationFragment is AppFragment }
        // Clears the activities that home started while starting up, so started() below returns
        // only what the action opens.
        shadowOf(app).clearNextStartedActivities()
        // Read again on each call, since navigation can replace the primary fragment.
        fun screen() = host.childFragmentManager.primaryNavigationFragment as AppFragment

        // The POLICY and TAB parameters become the policyId and landingTab extras; landingTab is
        // read with a default of 0, so getting 1 shows the TAB value "1" arrived as an int.
        screen().handleAction(appLink("POLICY", """{"name":"POLICY","value":"MOT100200"},{"name":"TAB","value":"1"}"""))
        val details = started()
        assertEquals(PolicyDetailsActivity::class.java.name, details?.component?.className)
        assertEquals("MOT100200", details?.getStringExtra("policyId"))
        assertEquals(1, details?.getIntExtra("landingTab", 0))

        screen().handleAction(appLink("CONTACT_US"))
        assertEquals(CallUsActivity::class.java.name, started()?.component?.className)

        // An unknown screen name and an unknown action type both open UpdateActivity instead of
        // failing.
        screen().handleAction(appLink("A_SCREEN_OF_A_LATER_VERSION"))
        assertEquals(UpdateActivity::class.java.name, started()?.component?.className)
        screen().handleAction(action("""{"type":"an_action_of_a_later_version"}"""))
        assertEquals(UpdateActivity::class.java.name, started()?.component?.className)

        // These app links navigate inside home instead of starting an activity, so the test waits
        // for the NavController's current destination.
        screen().handleAction(appLink("ALL_POLICIES"))
        settle { home.navController.currentDestination?.id == R.id.policies_list_bottom_nav_dest }
        assertEquals(R.id.policies_list_bottom_nav_dest, home.navController.currentDestination?.id)
        screen().handleAction(appLink("DASHBOARD"))
        settle { home.navController.currentDestination?.id == R.id.dashboard_destination }
        assertEquals(R.id.dashboard_destination, home.navController.currentDestination?.id)
    }

    /**
     * Every other route of the handler, taken from home: each opens its screen, a started activity (by class, or an
     * outside app by intent action), a destination of home's graph (or a graph that holds it), or a sheet over home.
     * The payment changes, the amendment summary, the policy app links, mailing addresses and switch to post are left
     * out: their screens read what only their own activities set up (the policy, the amendment, the personal details
     * scope), and home's graph has no way to them.
     */
    @Test
    fun `every route from home opens its screen`() {
        signIn()
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.activity_app_nav_host)!!
        settle { host.childFragmentManager.primaryNavigationFragment is AppFragment }
        fun screen() = host.childFragmentManager.primaryNavigationFragment as AppFragment
        // p builds one parameter object; several are joined with commas, and appLink puts them
        // inside the array.
        fun p(name: String, value: String) = """{"name":"$name","value":"$value"}"""
        val policy = p("POLICY", "MOT100200")
        val claim = p("CLAIM", "CLM500")
        val group = p("GROUP_ID", "G1")
        // A URL route carries two parameters, so url already holds a comma between them.
        val url = p("DATA_PATH", "https://example.com/help/page") + "," + p("TITLE", "Help")
        // DYNAMIC_DATA names a field f, and the builder attaches a map from f to a Group with no
        // fields, so the action arrives with the data it names.
        val dynamicData = AppAction.Builder(appLink("DYNAMIC_DATA", p("DATA_FIELD", "f")).action)
            .dynamicData(mapOf("f" to Gson().fromJson("""{"fields":[]}""", Group::class.java))).build()
        // Each expected target is one of three kinds, told apart by the when below: an Int
        // destination or graph id, a String intent action, or a Class that is either a Fragment
        // shown as a sheet or an activity matched by class name.
        val routes: List<Pair<AppAction, Any>> = listOf(
            appLink("POLICY_CLAIMS", policy) to R.id.claims_list_modal_dest,
            appLink("POLICY_DRIVERS_EXCESSES", policy) to R.id.drivers_excess_dest,
            appLink("POLICY_LISTED_DRIVERS_EXCESSES") to R.id.driver_excess_dest,
            appLink("POLICY_DOCUMENTS", policy) to PolicyDocumentsActivity::class.java,
            appLink("CERTIFICATE_OF_CURRENCY", policy) to RequestCocActivity::class.java,
            appLink("POLICIES_DOCUMENTS") to R.id.documents_policies_list_dest,
            appLink("CANCELLED_POLICIES") to R.id.policies_list_dest,
            appLink("MANAGE_PAYMENTS") to PaymentsActivity::class.java,
            appLink("PAYMENT_DETAILS", policy + "," + p("PAYMENT", "PAY1")) to PolicyDetailsActivity::class.java,
            appLink("CUSTOMER_SWITCH_TO_EMAIL", group) to SwitchToEmailActivity::class.java,
            appLink("CUSTOMER_WHY_SWITCH_TO_EMAIL") to SwitchToEmailActivity::class.java,
            appLink("POLICY_LOYALTY_DISCOUNT_CALCULATOR") to R.id.loyalty_discount_dest,
            appLink("DYNAMIC_DATA_URL", url) to DynamicDataUrlActivity::class.java,
            appLink("DYNAMIC_DATA_URL", url + "," + p("SCREEN_TYPE", "SHEET")) to R.id.dynamic_data_url_bottom_sheet_dest,
            appLink("GET_HELP_URL", url) to DynamicDataUrlActivity::class.java,
            appLink("DYNAMIC_MESSAGE_URL", url) to FullScreenMessageActivity::class.java,
            appLink("CUSTOMER_EDIT_CONTACT_DETAILS") to R.id.nav_contacts_details_fragment,
            appLink("POLICY_EDIT_CORRESPONDENCE_PREFERENCE", policy) to R.id.document_delivery_method_dest,
            appLink("CLAIM_DETAILS", claim) to ClaimDetailsActivity::class.java,
            appLink("CLAIM_ALLOCATE_REPAIRER", claim) to ClaimRepairerActivity::class.java,
            appLink("CLAIM_ALLOCATE_REPAIRER_ADD_MANUALLY", claim) to R.id.claim_add_repairer_dest,
            appLink("LOYALTY_OFFER_DETAILS") to R.id.benefits_dest,
            appLink("HAIL_ALERTS_WARNING", p("NOTIFICATION_ID", "N1")) to HailAlertDetailsActivity::class.java,
            appLink("HAIL_ALERTS_INVITE") to HailBottomSheetFragment::class.java,
            appLink("REWARDS_DASHBOARD") to R.id.benefits_dest,
            appLink("ACTIVITY_STATEMENT") to R.id.activity_statement,
            appLink("CLAIM_POLICIES", policy) to MakeClaimActivity::class.java,
            appLink("LOGIN_PREFERENCES") to LoginPreferencesActivity::class.java,
            appLink("PRE_MIGRATION_SELECTOR", policy + "," + p("ORIGIN", "PAYMENT")) to R.id.dynamic_action_dest,
            appLink("GET_HELP", url) to R.id.module_nav_get_help,
            appLink("VIEW_RENEWAL", policy) to RenewalDetailsActivity::class.java,
            appLink("POLICY_DETAILS_MTA", policy) to PolicyDetailsActivity::class.java,
            appLink("NATIVE_PAYMENTS", policy) to AdyenPaymentsActivity::class.java,
            appLink("NATIVE_PAYMENTS", policy + "," + p("PAYMENT_STATUS_CHECKED", "true")) to R.id.make_payment_dest,
            appLink("NATIVE_MOTOR_CLAIM_LODGE", policy) to ClaimLodgementActivity::class.java,
            appLink("POLICY_EDIT_VEHICLE", policy) to EditAmendmentsActivity::class.java,
            appLink("BREAKDOWN_SELECT_LOCATION", policy) to R.id.roadside_assistance_location_graph,
            dynamicData to R.id.dynamic_screen_graph,
            action("""{"type":"content","content":{"title":"About","text":"Cover"}}""") to R.id.html_content_dest,
            action("""{"type":"contact","contacts":{}}""") to R.id.contact_us_dest,
            action("""{"type":"call","contacts":{"local_phone_number":{"type":"phone_number","contact":"131234"}}}""") to Intent.ACTION_DIAL,
            action("""{"type":"web_link","link":{"type":"External","url":"https://example.com/rewards"}}""") to Intent.ACTION_VIEW,
        )
        for ((route, screen) in routes) {
            // Pops back to the dashboard without removing it, so every route starts from the same
            // place as a first action from home.
            home.navController.popBackStack(R.id.dashboard_destination, false)
            settle { host.childFragmentManager.primaryNavigationFragment is AppFragment }
            // Clears starts left over from the previous route, so started() sees only this one.
            shadowOf(app).clearNextStartedActivities()
            // Used in messages: app links are named by their screen name, other actions by their
            // type.
            val name = route.action.configuration?.screenName ?: route.action.type
            screen().handleAction(route)
            when {
                screen is Int -> {
                    // Walks up from the current destination through its parent graphs, so a route
                    // counts as reached when it lands on the id itself or anywhere inside a graph
                    // with that id.
                    fun reached() = generateSequence(home.navController.currentDestination) { it.parent }.any { it.id == screen }
                    settle { reached() }
                    assertTrue("$name opens ${app.resources.getResourceEntryName(screen)}", reached())
                }
                // For DIAL and VIEW the target is another app, so the started intent is matched by
                // its action rather than by a component.
                screen is String -> assertEquals("$name", screen, started()?.action)
                // A Fragment class is a sheet shown over home, looked for among the current
                // AppFragment's child fragments.
                Fragment::class.java.isAssignableFrom(screen as Class<*>) -> {
                    settle { screen().childFragmentManager.fragments.any(screen::isInstance) }
                    assertTrue("$name shows ${screen.simpleName}", screen().childFragmentManager.fragments.any(screen::isInstance))
                }
                else -> assertEquals("$name", screen.name, started()?.component?.className)
            }
        }
    }
}
