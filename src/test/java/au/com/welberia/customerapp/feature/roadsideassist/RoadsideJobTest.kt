package au.com.welberia.customerapp.feature.roadsideassist

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.navigation.actions.NavActionOpenRoadsideAssistanceLocation
import au.com.welberia.customerapp.common.view.map.MapFragment
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.feature.claims.GraphHostActivity
import au.com.welberia.customerapp.feature.claims.signIn
import au.com.welberia.customerapp.feature.claims.await
import au.com.welberia.customerapp.feature.claims.has
import au.com.welberia.customerapp.feature.claims.shows
import au.com.welberia.customerapp.feature.claims.textView
import au.com.welberia.customerapp.feature.claims.texts
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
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
import org.robolectric.shadows.ShadowDialog

/**
 * Roadside assistance as the app opens it (its location graph, from the action handler's directions): the
 * breakdown spot found by address search on the map, the details sent, the request confirmed and its status.
 */
@RunWith(RobolectricTestRunner::class)
class RoadsideJobTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun start() = signIn()

    private fun GraphHostActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(android.R.id.content)!!.childFragmentManager.primaryNavigationFragment!!

    /** The screen's map becomes ready, as the map service would make it (the stand-in map). */
    private fun GraphHostActivity.mapReady(): GoogleMap = ReadyGoogleMap.create().also {
        (screen().childFragmentManager.findFragmentById(R.id.roadside_map_fragment) as MapFragment).onMapReady(it)
    }

    /** The customer drags the map until the pin is over the point. */
    private fun GoogleMap.panTo(latitude: Double, longitude: Double) = moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))

    /** The location screen as the app's breakdown action opens it, for the seeded car with a flat tyre. */
    private fun openLocationScreen(): GraphHostActivity {
        val directions = NavActionOpenRoadsideAssistanceLocation("MOT100200", "Blue", "FLAT_TYRE")
        val intent = Intent(app, GraphHostActivity::class.java).putExtra(GraphHostActivity.GRAPH, R.navigation.nav_roadside_assistance_location_graph)
            .putExtra(GraphHostActivity.ARGS, directions.arguments)
        return Robolectric.buildActivity(GraphHostActivity::class.java, intent).setup().get()
    }

    @Test
    fun `confirming before the vehicle's spot is known asks for it and stays on the map`() {
        val host = openLocationScreen()
        host.requireViewById<View>(R.id.confirm_location).performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val title = ShadowDialog.getLatestDialog().requireViewById<TextView>(androidx.appcompat.R.id.alertTitle)
        assertEquals(app.getString(R.string.roadside_assist_location_location_required_title), title.text.toString())
        assertEquals(R.id.roadside_assistance_location, host.navController.currentDestination?.id)
    }
}
