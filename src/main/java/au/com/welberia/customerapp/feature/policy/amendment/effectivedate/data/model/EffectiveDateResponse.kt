/*
 * Holds the effective-date amendment payload that Gson builds from JSON: a validity flag, title,
 * alert, change and premium headers, future-date input and options, and tracking data for display
 * and for the two continue actions. Every property is nullable with a null default, so absent keys
 * come out null. Unannotated properties match JSON keys by name.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.data.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

/**
 * The key continue_with_future_date_tracking maps to continueWithDateTracking, whose name drops
 * "future". futureDateInput and futureDateOptions share the DataOptionsInput type.
 */
data class EffectiveDateResponse(
    val valid: Boolean? = null,
    val title: String? = null,
    val alert: Alert? = null,
    @SerializedName("change_field") val changeField: DataAmendmentsHeader? = null,
    @SerializedName("premium_field") val premiumField: DataAmendmentsHeader? = null,
    @SerializedName("future_date_input") val futureDateInput: DataOptionsInput? = null,
    @SerializedName("future_date_options") val futureDateOptions: DataOptionsInput? = null,
    @SerializedName("display_tracking") val displayTracking: Tracking? = null,
    @SerializedName("continue_tracking") val continueTracking: Tracking? = null,
    @SerializedName("continue_with_future_date_tracking") val continueWithDateTracking: Tracking? = null
)
