package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.mapper

import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.data.model.DataSummaryOfChangesAmendments
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.EditAmendmentsSummaryOfChanges

fun DataSummaryOfChangesAmendments.toDomainModel(): EditAmendmentsSummaryOfChanges {
    // The ?. calls keep a missing nested section as null rather than failing. Fields not named
    // here, such as submissionAction and submitButtonResId, keep their constructor defaults until
    // ValidateAmendmentsChangesUseCase sets them.
    return EditAmendmentsSummaryOfChanges(
        alerts = alerts,
        paymentHeader = paymentHeader?.toDomainModel(),
        paymentField = paymentField?.toDomainModel(),
        paymentInfoField = paymentInfoField?.toDomainModel(),
        amendments = amendments?.toDomainModel(),
        amendmentsHeader = amendmentsHeader?.toDomainModel(),
        paymentAction = paymentAction,
        paymentScheduleAction = paymentScheduleAction,
        moreChangesAction = moreChangesAction,
        data = data,
        title = title,
        tracking = tracking,
        displayTracking = displayTracking,
        continueTracking = continueTracking,
        deleteTracking = deleteTracking
    )
}
