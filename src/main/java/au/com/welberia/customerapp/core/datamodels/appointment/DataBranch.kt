/*
 * Carries one branch's location, name, address and opening hours, with opening hours read from the
 * JSON key opening_hours.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

import com.google.gson.annotations.SerializedName

data class DataBranch(
    val id: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val address: String? = null,
    @SerializedName("opening_hours") val openingHours: List<DataBranchOpeningHours> = emptyList()
)
