/*
 * Holds one branch: a required id, nullable coordinates, name and address, and opening hours that
 * default to an empty list.
 */
package au.com.welberia.customerapp.core.domainmodels.appointment

data class Branch(
    val id: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val address: String? = null,
    val openingHours: List<BranchOpeningHours> = emptyList()
)
