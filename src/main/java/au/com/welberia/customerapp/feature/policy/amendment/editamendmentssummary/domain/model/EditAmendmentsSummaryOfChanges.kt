/*
 * Holds, as a single value, the pieces a summary of amendment changes is built from: alerts,
 * payment and amendment headers, actions, string resource ids, a map of groups keyed by string, a
 * title and several tracking objects. It contains no logic of its own.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

/**
 * Every parameter defaults to null, so callers can pass any subset by name and everything omitted
 * stays null. submissionAction and submitButtonResId are var, so they can be set after
 * construction; because this is a data class, changing them also changes what equals and hashCode
 * return.
 */
data class EditAmendmentsSummaryOfChanges(
    val alerts: List<Alert>? = null,
    val paymentHeader: AmendmentsHeader? = null,
    val paymentField: AmendmentsHeader? = null,
    val paymentInfoField: AmendmentsHeader? = null,
    val amendments: List<AmendmentsHeader>? = null,
    val amendmentsHeader: AmendmentsHeader? = null,
    val paymentAction: Action? = null,
    val paymentScheduleAction: Action? = null,
    val noChangesDoneStatementResId: Int? = null,
    var submissionAction: SummaryOfChangesSubmissionAction? = null,
    var submitButtonResId: Int? = null,
    val moreChangesAction: Action? = null,
    val data: Map<String, Group>? = null,
    val title: String? = null,
    val tracking: Tracking? = null,
    val displayTracking: Tracking? = null,
    val continueTracking: Tracking? = null,
    val deleteTracking: Tracking? = null
)
