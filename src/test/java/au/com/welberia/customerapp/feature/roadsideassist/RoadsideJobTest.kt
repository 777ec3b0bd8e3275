/*
 * Opens the roadside location screen from home's breakdown quick action and presses confirm before
 * any pin position is known. It expects a location-required dialog and no navigation.
 */
package au.com.welberia.customerapp.feature.roadsideassist

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.feature.claims.press
import au.com.welberia.customerapp.feature.claims.await
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Roadside assistance opened from home's breakdown quick action: the spot must be known before it is confirmed. */
@RunWith(RobolectricTestRunner::class)
class RoadsideJobTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun `confirming before the vehicle's spot is known asks for it and stays on the map`() {
        val host = openLocationScreen()
        // Confirm is pressed at once, with no camera move, so no location is known yet.
        host.requireViewById<View>(R.id.confirm_location).press()
        // The dialog appears only after the looper runs, so the test waits for it.
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The title is read from AppCompat's alertTitle view inside the dialog.
        val title = ShadowDialog.getLatestDialog().requireViewById<TextView>(androidx.appcompat.R.id.alertTitle)
        assertEquals(app.getString(R.string.roadside_assist_location_location_required_title), title.text.toString())
        // The destination is unchanged, so the map screen is still current.
        assertEquals(R.id.roadside_assistance_location, host.navController.currentDestination?.id)
    }
}
