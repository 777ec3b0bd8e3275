package au.com.welberia.customerapp.service.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.AsyncTask
import java.io.IOException
import java.util.Locale

/**
 * Looks up the address of a location with the platform Geocoder off the main thread and hands it
 * to the callback; no address, a geocoder failure or no geocoder on the device report not found.
 */
@Suppress("DEPRECATION")
class GeocoderAsyncTask(
    context: Context,
    private val location: Location,
    private val callback: GeocoderCallback,
) : AsyncTask<Void, Void, Address?>() {

    interface GeocoderCallback {
        fun handleAddressFound(address: Address)
        fun handleAddressNotFound()
    }

    private val geocoder = Geocoder(context.applicationContext, Locale.getDefault())

    override fun doInBackground(vararg params: Void?): Address? = try {
        if (Geocoder.isPresent()) geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull() else null
    } catch (e: IOException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    override fun onPostExecute(address: Address?) {
        if (address != null) callback.handleAddressFound(address) else callback.handleAddressNotFound()
    }
}
