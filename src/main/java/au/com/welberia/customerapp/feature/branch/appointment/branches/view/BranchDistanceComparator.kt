/*
 * Orders branches by straight-line distance from a reference point. Each comparison computes both
 * branches' distances in metres with Location.distanceBetween. When used with sortedWith, branches
 * at equal distances keep their earlier order.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.view

import android.location.Location
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch
import com.google.android.gms.maps.model.LatLng
import java.util.Comparator

class BranchDistanceComparator(
    private val currentLocation: LatLng,
    private val defaultLocation: LatLng?
) : Comparator<Branch> {

    override fun compare(branch1: Branch, branch2: Branch): Int {
        // Each missing coordinate falls back on its own to the default location's value, then to
        // 0.0 if there is no default. A branch without coordinates therefore sorts as if it stood
        // at that point.
        val location1Lat = branch1.latitude ?: defaultLocation?.latitude ?: 0.0
        val location1Lng = branch1.longitude ?: defaultLocation?.longitude ?: 0.0
        val location2Lat = branch2.latitude ?: defaultLocation?.latitude ?: 0.0
        val location2Lng = branch2.longitude ?: defaultLocation?.longitude ?: 0.0

        val distance1 = FloatArray(1)
        val distance2 = FloatArray(1)

        Location.distanceBetween(
            currentLocation.latitude, currentLocation.longitude,
            location1Lat, location1Lng, distance1
        )
        Location.distanceBetween(
            currentLocation.latitude, currentLocation.longitude,
            location2Lat, location2Lng, distance2
        )
        // The metre distances are compared directly. For example, 1500.7 and 1500.2 differ by 0.5,
        // so the second orders first.
        return distance1[0].compareTo(distance2[0])
    }
}
