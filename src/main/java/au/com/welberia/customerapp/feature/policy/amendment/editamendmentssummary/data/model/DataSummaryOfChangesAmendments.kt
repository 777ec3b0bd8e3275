/*
 * Holds a policy amendment summary-of-changes response that Gson reads from JSON, mapping
 * snake_case keys onto camelCase properties through SerializedName. The payment, amendment and
 * header sections reuse DataAmendmentsHeader, the three actions use Action, and data holds Group
 * values keyed by string.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any section being absent. Alerts has no
 * SerializedName, so it binds to the JSON key matching its property name. The four tracking fields
 * default to null when the class is built in Kotlin code.
 */
data class DataSummaryOfChangesAmendments(
    val alerts: List<Alert>?,

    @SerializedName("payment_header")
    val paymentHeader: DataAmendmentsHeader?,

    @SerializedName("payment_amount_field")
    val paymentField: DataAmendmentsHeader?,

    @SerializedName("payment_information_field")
    val paymentInfoField: DataAmendmentsHeader?,

    @SerializedName("amendments")
    val amendments: List<DataAmendmentsHeader>?,

    @SerializedName("amendments_header")
    val amendmentsHeader: DataAmendmentsHeader?,

    @SerializedName("more_changes_action")
    val moreChangesAction: Action?,

    @SerializedName("payment_action")
    val paymentAction: Action?,

    @SerializedName("payment_schedule_action")
    val paymentScheduleAction: Action?,

    @SerializedName("data")
    val data: Map<String, Group>?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("tracking")
    val tracking: Tracking? = null,

    @SerializedName("display_tracking")
    val displayTracking: Tracking? = null,

    @SerializedName("continue_tracking")
    val continueTracking: Tracking? = null,

    @SerializedName("delete_tracking")
    val deleteTracking: Tracking? = null
)
