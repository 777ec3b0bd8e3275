package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName as b_2

data class DataSummaryOfChangesAmendments(
    val alerts: List<Alert>?,

    @b_2("payment_header")
    val paymentHeader: DataAmendmentsHeader?,

    @b_2("payment_amount_field")
    val paymentField: DataAmendmentsHeader?,

    @b_2("payment_information_field")
    val paymentInfoField: DataAmendmentsHeader?,

    @b_2("amendments")
    val amendments: List<DataAmendmentsHeader>?,

    @b_2("amendments_header")
    val amendmentsHeader: DataAmendmentsHeader?,

    @b_2("more_changes_action")
    val moreChangesAction: Action?,

    @b_2("payment_action")
    val paymentAction: Action?,

    @b_2("payment_schedule_action")
    val paymentScheduleAction: Action?,

    @b_2("data")
    val data: Map<String, Group>?,

    @b_2("title")
    val title: String?,

    @b_2("tracking")
    val tracking: Tracking? = null,

    @b_2("display_tracking")
    val displayTracking: Tracking? = null,

    @b_2("continue_tracking")
    val continueTracking: Tracking? = null,

    @b_2("delete_tracking")
    val deleteTracking: Tracking? = null
)
