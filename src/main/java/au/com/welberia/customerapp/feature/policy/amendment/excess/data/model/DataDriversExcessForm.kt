package au.com.welberia.customerapp.feature.policy.amendment.excess.data.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName as b_2

/**
 * The serialized key "info_field" maps to driversInfoField, so renaming this property leaves the
 * key unchanged. Each entry in driverDetails carries its own conditions and excess fields.
 */
data class DataDriversExcessForm(
    @b_2("title")
    val title: String? = null,
    @b_2("asset_id")
    val assetId: String? = null,
    @b_2("tracking")
    val tracking: Tracking? = null,
    @b_2("info_field")
    val driversInfoField: Field? = null,
    @b_2("drivers_header_field")
    val driversHeaderField: Field? = null,
    @b_2("drivers_options")
    val driversOptions: DataOptionsInput? = null,
    @b_2("driver_details")
    val driverDetails: List<DataDriverExcessDetails>? = null,
)
