/*
 * Holds a customer's roadside assistance request, with every field optional and defaulting to
 * null.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.model

data class RoadsideAssistRequest(
    val policyNumber: String? = null,
    val vehicleColour: String? = null,
    val issueType: String? = null,
    val phoneNumber: String? = null,
    val address: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val requestedTime: Long? = null,
    val note: String? = null
) {
    /**
     * Needs both coordinates non-null and non-empty; whitespace-only values still pass.
     */
    fun hasLocation(): Boolean = !latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()
}
