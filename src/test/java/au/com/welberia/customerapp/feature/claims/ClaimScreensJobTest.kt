package au.com.welberia.customerapp.feature.claims

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.customerapp.common.view.map.MapFragment
import au.com.welberia.customerapp.feature.claims.details.view.ClaimDetailsActivity
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import stubserver.list
import stubserver.str

/**
 * The claim screens as the app opens them from home's Claims tab: a claim's card starts its details (its progress),
 * whose step starts the motor claim's repairer choice: a repairer added by hand, and the transport chosen for a
 * partner repairer's booking before it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimScreensJobTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val store get() = StandIns.server!!.store

    /** Signed in, home's Claims tab pressed and the claim's card touched: the screen that the app starts. */
    private fun claimDetails(): Activity {
        val claims = SignedInScreens.homeTab(R.id.claims_list_dest)
        await { claims.shows("CLM500") }
        claims.touchCard("CLM500", R.id.card_view)
        return startedActivity()
    }

    /** The claim's details, its step's repairer action pressed: the repairer screen that the app starts, its map (made
     * ready by Play services: the run's stand-in map) moved to the customer's suburb, where it lists the repairers. */
    private fun repairerChoice(): Activity {
        val details = claimDetails()
        await { details.shows("Choose a repairer") }
        details.tap("Choose a repairer")
        val screen = startedActivity()
        assertEquals(ClaimRepairerActivity::class.java, screen.javaClass)
        val host = (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.activity_claim_repairer_nav_host)!!
        val map = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.allocate_repairer_map_fragment)
        (map as MapFragment).map().moveCamera(CameraUpdateFactory.newLatLng(LatLng(-33.8792, 151.1859)))
        await { screen.shows("Glebe Smash Repairs") }
        return screen
    }

    private fun Activity.at(destination: Int) = Navigation.findNavController(this, R.id.activity_claim_repairer_nav_host).currentDestination?.id == destination

    @Test
    fun `a claim's card opens its progress as the server tracks it`() {
        val details = claimDetails()
        assertEquals(ClaimDetailsActivity::class.java, details.javaClass)
        await { details.shows("In progress") }
        assertTrue(details.shows("Motor"))
    }

    @Test
    fun `a repairer added by hand needs a name and is kept for the claim`() {
        val screen = repairerChoice()
        screen.tap(app.getString(R.string.claim_allocate_repairer_add_repairer_action))
        await { screen.at(R.id.claim_add_repairer_dest) }
        screen.press(R.id.submit_button)
        await { screen.shows(app.getString(R.string.claim_allocate_repairer_add_repairer_empty_name)) }
        assertEquals(1, store.data.list("repairers").size())

        screen.requireViewById<FormInputText>(R.id.repairer_name_input).editText!!.shown().setText("Hillside Panel Beaters")
        screen.requireViewById<FormInputText>(R.id.repairer_address_input).editText!!.shown().setText("12 Hill St, Ryde NSW 2112")
        screen.press(R.id.submit_button)
        await { screen.at(R.id.claim_repairer_confirmation_dest) }
        val added = store.data.list("repairers").map { it.asJsonObject }.single { it.str("name") == "Hillside Panel Beaters" }
        assertEquals("12 Hill St, Ryde NSW 2112", added.str("display_address"))
        assertEquals("CLM500", added.str("claim_number"))
    }

    @Test
    fun `a partner repairer is booked with the transport the customer chose`() {
        val screen = repairerChoice()
        screen.tap("Glebe Smash Repairs")
        await { screen.shows("Book now") }
        screen.tap("Book now")
        await { screen.shows("Rideshare credit") && screen.shows("Hire car") }

        screen.press(R.id.confirm_book_button)
        await { screen.shows(app.getString(R.string.claim_allocate_repairer_select_complimentary_transport_option)) }
        assertEquals(0, store.claim("CLM500").list("service_requests").size())

        screen.tap("Hire car")
        screen.press(R.id.confirm_book_button)
        await { screen.at(R.id.claim_repairer_confirmation_dest) }
        val request = store.claim("CLM500").list("service_requests").single().asJsonObject
        assertEquals("REP1", request.str("supplier_id"))
        assertEquals("HIRE_CAR", request.str("mobility_option"))
    }

    @Test
    fun `back from the transport choice returns to the repairers and stays there`() {
        val screen = repairerChoice()
        screen.tap("Glebe Smash Repairs")
        await { screen.shows("Book now") }
        screen.tap("Book now")
        await { screen.at(R.id.claim_repairer_choose_transport_dest) }

        (screen as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        await { screen.at(R.id.claim_repairer_dest) }
        // the repairer list resumes without being handed the booking's event again
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.at(R.id.claim_repairer_dest))
    }
}
