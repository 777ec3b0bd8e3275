package au.com.welberia.customerapp.feature.roadsideassist

import android.view.View
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.feature.claims.press
import au.com.welberia.customerapp.feature.claims.await
import au.com.welberia.customerapp.feature.claims.shows
import au.com.welberia.customerapp.feature.claims.shownText
import au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetRoadsideAssistStatusUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns

/**
 * The roadside request as the customer makes it from home (the server's breakdown quick action for the seeded car
 * with a flat tyre, into home's graph): the breakdown spot found by address search on the map, the issue described
 * and sent, the request confirmed and its status read as the dashboard reads it.
 */
@RunWith(RobolectricTestRunner::class)
class RoadsideRequestJobsTest {

    @Test
    fun `the spot is found by address search, the issue described and sent, confirmed, and its status read`() {
        val host = openLocationScreen()
        host.searchAddress("Bridge Rd")
        host.pickFirstResult()
        await { host.shows("4 Bridge Rd, Glebe NSW 2037") && host.requireViewById<View>(R.id.confirm_location).isEnabled }
        host.shownText("Confirm location").press()
        await { host.at(R.id.roadside_add_details_assistance) }
        assertTrue(host.shows("4 Bridge Rd, Glebe NSW 2037"))

        host.requireViewById<View>(R.id.contact_number).type("0400 000 000")
        host.requireViewById<View>(R.id.note).type("Rear left tyre")
        host.shownText("Submit request").press()

        await { host.at(R.id.roadside_confirmed_details) }
        await { host.shows("4 Bridge Rd, Glebe NSW 2037") && host.shows("0400 000 000") && host.shows("Go to home") }
        val sent = StandIns.server!!.store.data.getAsJsonArray("roadside_requests").single().asJsonObject
        assertEquals("4 Bridge Rd, Glebe NSW 2037", sent.get("address").asString)
        assertEquals("FLAT_TYRE", sent.get("breakdown_issue").asString)
        assertEquals("Rear left tyre", sent.get("note").asString)

        // The request's status, as the dashboard's tracker reads it for the vehicle.
        val rego = sent.get("rego").asString
        // (off the main thread, as the dashboard's view model calls it: the app's sign-in header needs the main looper)
        var read: Any? = null
        thread { read = runBlocking { GlobalContext.get().get<GetRoadsideAssistStatusUseCase>()(rego).first() } }
        await { read != null }
        val status = read as Result.Success<*>
        assertEquals("Help is on the way", (status.data as RoadsideAssistStatus).message)
        assertEquals(false, (status.data as RoadsideAssistStatus).closed)
        assertTrue(status.data.toString(), (status.data as RoadsideAssistStatus).steps.isNotEmpty())
    }
}
