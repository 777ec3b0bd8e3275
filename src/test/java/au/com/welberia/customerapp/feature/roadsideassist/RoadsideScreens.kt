package au.com.welberia.customerapp.feature.roadsideassist

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.common.view.map.MapFragment
import au.com.welberia.customerapp.feature.claims.await
import au.com.welberia.customerapp.feature.claims.has
import au.com.welberia.customerapp.feature.claims.map
import au.com.welberia.customerapp.feature.claims.press
import au.com.welberia.customerapp.feature.claims.shown
import au.com.welberia.customerapp.feature.claims.texts
import au.com.welberia.customerapp.feature.claims.textView
import au.com.welberia.customerapp.feature.policy.SignedInScreens.quickActionOnHome
import au.com.welberia.customerapp.ui.AppActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import nz.co.state.R
import org.robolectric.Shadows.shadowOf

/** The roadside screens as the app opens them in home's graph, and what the customer does on them, for the roadside tests. */
private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

/** The screen that home's nav host shows. */
fun AppActivity.screen(): Fragment =
    supportFragmentManager.findFragmentById(R.id.activity_app_nav_host)!!.childFragmentManager.primaryNavigationFragment!!

/** The screen's map, once Play services has made it ready (the run's stand-in map). */
fun AppActivity.map(): GoogleMap = (screen().childFragmentManager.findFragmentById(R.id.roadside_map_fragment) as MapFragment).map()

/** The destination is current and its screen is the one shown. */
fun AppActivity.at(destination: Int) = navController.currentDestination?.id == destination &&
    (navController.currentDestination as FragmentNavigator.Destination).className == screen()::class.java.name && screen().view != null


/** Signed in, home's breakdown quick action pressed (the server's BREAKDOWN_SELECT_LOCATION action for the seeded car): its location screen. */
fun openLocationScreen(): AppActivity = quickActionOnHome("Breakdown service").also { home -> await { home.at(R.id.roadside_assistance_location) } }

/** Where the pin is dropped the server knows no address; the customer searches for one instead. */
fun AppActivity.searchAddress(query: String) {
    map().moveCamera(CameraUpdateFactory.newLatLng(LatLng(-33.8688, 151.2093)))
    // The pin's address lookup (the spinner shows while it runs) has answered before the customer moves on.
    shadowOf(Looper.getMainLooper()).idle()
    await { has(app.getString(R.string.roadside_assist_no_location)) && !screen().requireView().requireViewById<View>(R.id.loading_spinner).isVisible }
    textView(app.getString(R.string.roadside_assist_manually_add_location)).press()
    await { at(R.id.roadside_assistance_address_search) }
    screen().requireView().findViewById<EditText>(R.id.navigationbar_edittext)!!.type(query)
}

fun AppActivity.pickFirstResult() {
    val results = screen().requireView().findViewById<RecyclerView>(R.id.postal_address_recycler_view)
        ?: throw AssertionError("at ${navController.currentDestination?.label} ${screen()} " + texts().map { it.text })
    await { results.findViewHolderForAdapterPosition(0) != null }
    results.findViewHolderForAdapterPosition(0)!!.itemView.press()
    await { at(R.id.roadside_assistance_location) }
}

fun View.editText(): EditText = this as? EditText ?: (0 until (this as ViewGroup).childCount).asSequence()
    .mapNotNull { runCatching { getChildAt(it).editText() }.getOrNull() }.first()

/** Types the text into the view's field, which the screen must show. */
fun View.type(text: String) = editText().shown().setText(text)

/** From the map, by address search, to the details step with the found address. */
fun AppActivity.toDetails(query: String) {
    searchAddress(query)
    pickFirstResult()
    await { requireViewById<View>(R.id.confirm_location).isEnabled }
    requireViewById<View>(R.id.confirm_location).press()
    await { at(R.id.roadside_add_details_assistance) }
}
