/*
 * Holds a parcelable map position with a zoom level; the coordinates stay private and are read
 * only through a newly built LatLng.
 */
package au.com.welberia.customerapp.common.view.map

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLngZoom(
  private val lat: Double,
  private val lng: Double,
  val zoom: Float
) : Parcelable {

  fun latLng(): LatLng {
    return LatLng(lat, lng)
  }
}
