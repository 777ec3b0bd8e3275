/*
 * Gson-mapped data for editing a vehicle's drivers in a policy amendment: tracking for the
 * display, remove, continue and add-driver events, the listed drivers with their header and
 * action, option inputs for updated driver history and conditions, an alert, and a template for a
 * new driver. Every field is nullable and defaults to null.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

data class DataEditVehicleDrivers(
    override val valid: Boolean? = null,
    val title: String? = null,
    @SerializedName("asset_id") val assetId: String? = null,

    @SerializedName("display_tracking") val displayTracking: Tracking? = null,
    @SerializedName("remove_tracking") val removeTracking: Tracking? = null,
    @SerializedName("continue_tracking") val continueTracking: Tracking? = null,

    @SerializedName("listed_drivers_header_field") val listedDriversHeader: DataAmendmentsHeader? = null,
    @SerializedName("listed_drivers") val listedDrivers: List<DataVehicleDriver>? = null,
    @SerializedName("listed_driver_action") val listedDriverAction: Action? = null,

    @SerializedName("updated_driver_history_header_field") val updatedDriverHistoryHeader: DataAmendmentsHeader? = null,
    @SerializedName("updated_driver_history_options") val updatedDriverHistoryInput: DataOptionsInput? = null,
    @SerializedName("updated_driver_conditions_options") val updatedDriverConditionsInput: DataOptionsInput? = null,
    @SerializedName("driver_alert") val driverAlert: Alert? = null,
    @SerializedName("driver_template") val addDriver: DataAddDriver? = null,
    @SerializedName("add_driver_tracking") val addDriverTracking: Tracking? = null
) : DataValidationModel
