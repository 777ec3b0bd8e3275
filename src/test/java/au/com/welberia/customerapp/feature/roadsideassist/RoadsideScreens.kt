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
import au.com.welberia.customerapp.feature.claims.GraphHostActivity
import au.com.welberia.customerapp.feature.claims.await
import au.com.welberia.customerapp.feature.claims.has
import au.com.welberia.customerapp.feature.claims.texts
import au.com.welberia.customerapp.feature.claims.textView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import mapsstandin.ReadyGoogleMap
import nz.co.state.R
import org.robolectric.Robolectric

/** The roadside screens as the app opens them, and what the customer does on them, for the roadside tests. */
private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

fun GraphHostActivity.screen(): Fragment =
    supportFragmentManager.findFragmentById(android.R.id.content)!!.childFragmentManager.primaryNavigationFragment!!

/** The screen's map becomes ready, as the map service would make it (the stand-in map). */
fun GraphHostActivity.mapReady(): GoogleMap = ReadyGoogleMap.create().also {
    (screen().childFragmentManager.findFragmentById(R.id.roadside_map_fragment) as MapFragment).onMapReady(it)
}

/** The destination is current and its screen is the one shown. */
fun GraphHostActivity.at(destination: Int) = navController.currentDestination?.id == destination &&
    (navController.currentDestination as FragmentNavigator.Destination).className == screen()::class.java.name && screen().view != null

fun openLocationScreen(): GraphHostActivity {
    val directions = NavActionOpenRoadsideAssistanceLocation("MOT100200", "Blue", "FLAT_TYRE")
    val intent = Intent(app, GraphHostActivity::class.java).putExtra(GraphHostActivity.GRAPH, R.navigation.nav_roadside_assistance_location_graph)
        .putExtra(GraphHostActivity.ARGS, directions.arguments)
    return Robolectric.buildActivity(GraphHostActivity::class.java, intent).setup().get()
}

/** Where the pin is dropped the server knows no address; the customer searches for one instead. */
fun GraphHostActivity.searchAddress(query: String) {
    mapReady().moveCamera(CameraUpdateFactory.newLatLng(LatLng(-33.8688, 151.2093)))
    await { has(app.getString(R.string.roadside_assist_no_location)) }
    textView(app.getString(R.string.roadside_assist_manually_add_location)).performClick()
    await { at(R.id.roadside_assistance_address_search) }
    screen().requireView().findViewById<EditText>(R.id.navigationbar_edittext)!!.setText(query)
}

fun GraphHostActivity.pickFirstResult() {
    val results = screen().requireView().findViewById<RecyclerView>(R.id.postal_address_recycler_view)
        ?: throw AssertionError("at ${navController.currentDestination?.label} ${screen()} " + texts().map { it.text })
    await { results.findViewHolderForAdapterPosition(0) != null }
    results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    await { at(R.id.roadside_assistance_location) }
    mapReady()
}

fun View.editText(): EditText = this as? EditText ?: (0 until (this as ViewGroup).childCount).asSequence()
    .mapNotNull { runCatching { getChildAt(it).editText() }.getOrNull() }.first()

/** From the map, by address search, to the details step with the found address. */
fun GraphHostActivity.toDetails(query: String) {
    searchAddress(query)
    pickFirstResult()
    await { requireViewById<View>(R.id.confirm_location).isEnabled }
    requireViewById<View>(R.id.confirm_location).performClick()
    await { at(R.id.roadside_add_details_assistance) }
}
