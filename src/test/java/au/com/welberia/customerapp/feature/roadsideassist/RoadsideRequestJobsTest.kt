package au.com.welberia.customerapp.feature.roadsideassist

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.navigation.actions.NavActionOpenRoadsideAssistanceLocation
import au.com.welberia.customerapp.common.view.map.MapFragment
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.feature.claims.GraphHostActivity
import au.com.welberia.customerapp.feature.claims.await
import au.com.welberia.customerapp.feature.claims.has
import au.com.welberia.customerapp.feature.claims.signIn
import au.com.welberia.customerapp.feature.claims.texts
import au.com.welberia.customerapp.feature.claims.textView
import au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetRoadsideAssistStatusUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistStatus
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import mapsstandin.ReadyGoogleMap
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns

/**
 * The roadside request as the app makes it (its location graph, opened with the action handler's breakdown
 * directions for the seeded car with a flat tyre): the breakdown spot found by address search on the map, the
 * issue described and sent, the request confirmed and its status read as the dashboard reads it.
 */
@RunWith(RobolectricTestRunner::class)
class RoadsideRequestJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun start() = signIn()

    @Test
    fun `the breakdown spot is set by address search and the map moves to it`() {
        val host = openLocationScreen()
        host.searchAddress("Bridge Rd")
        host.pickFirstResult()

        await { host.has("4 Bridge Rd, Glebe NSW 2037") && host.requireViewById<View>(R.id.confirm_location).isEnabled }
        host.requireViewById<View>(R.id.confirm_location).performClick()
        await { host.at(R.id.roadside_add_details_assistance) }
        assertTrue(host.has("4 Bridge Rd, Glebe NSW 2037"))
    }

    @Test
    fun `the issue is described and sent, confirmed, and its status read`() {
        val host = openLocationScreen()
        host.searchAddress("Harbour")
        host.pickFirstResult()
        await { host.requireViewById<View>(R.id.confirm_location).isEnabled }
        host.requireViewById<View>(R.id.confirm_location).performClick()
        await { host.at(R.id.roadside_add_details_assistance) }

        host.requireViewById<View>(R.id.contact_number).editText().setText("0400 000 000")
        host.requireViewById<View>(R.id.note).editText().setText("Rear left tyre")
        host.requireViewById<View>(R.id.submit_button).performClick()

        await { host.at(R.id.roadside_confirmed_details) }
        host.mapReady()
        await { host.has("12 Harbour St, Sydney NSW 2000") && host.has("0400 000 000") }
        val sent = StandIns.server!!.store.data.getAsJsonArray("roadside_requests").single().asJsonObject
        assertEquals("12 Harbour St, Sydney NSW 2000", sent.get("address").asString)
        assertEquals("FLAT_TYRE", sent.get("breakdown_issue").asString)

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
