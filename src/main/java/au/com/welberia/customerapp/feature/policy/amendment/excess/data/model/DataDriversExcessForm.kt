/*
 * Describes one driver excess form read from JSON: title, asset id, tracking data, info and header
 * fields, a driver options input and a list of DataDriverExcessDetails entries. DataDriversExcess
 * uses this same shape for both its named and unnamed driver sections.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.data.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

/**
 * The JSON key info_field maps to driversInfoField, so the Kotlin name differs from the key, and
 * every property defaults to null.
 */
data class DataDriversExcessForm(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("asset_id")
    val assetId: String? = null,
    @SerializedName("tracking")
    val tracking: Tracking? = null,
    @SerializedName("info_field")
    val driversInfoField: Field? = null,
    @SerializedName("drivers_header_field")
    val driversHeaderField: Field? = null,
    @SerializedName("drivers_options")
    val driversOptions: DataOptionsInput? = null,
    @SerializedName("driver_details")
    val driverDetails: List<DataDriverExcessDetails>? = null,
)
