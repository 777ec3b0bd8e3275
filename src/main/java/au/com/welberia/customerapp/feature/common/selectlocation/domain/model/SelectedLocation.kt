/*
 * Domain form of a chosen location, with coordinates kept as strings.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.domain.model

data class SelectedLocation(
    val selectedLocationType: SelectLocationType?,
    val storageKey: String?,
    val address: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val systemAddress: String? = null
) {
    fun hasLocation(): Boolean {
        return (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty())
    }

    fun toLocationString(): String? {
        // Joins latitude and longitude with a comma, so "-33.8" and "151.2" give "-33.8,151.2"; a
        // null latitude gives null.
        return latitude?.let { "$it,$longitude" }
    }
}
