/*
 * Decides how the summary screen submits, based on the fetched summary. Without amendments it
 * builds a fresh "no changes" model. Otherwise it marks the given model for payment or plain
 * submission, changing that instance in place.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase

import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.EditAmendmentsSummaryOfChanges
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.SummaryOfChangesSubmissionAction

import nz.co.state.R

class ValidateAmendmentsChangesUseCase {

    /**
     * Builds a new object rather than changing the input. Payment sections, amendments and data
     * are cleared, and the OK action with its copy is set. Only title and the four tracking values
     * are carried over.
     */
    private fun getNoChangesDoneDetails(
        editAmendmentsSummaryOfChanges: EditAmendmentsSummaryOfChanges
    ): EditAmendmentsSummaryOfChanges {
        return EditAmendmentsSummaryOfChanges(
            paymentHeader = null,
            paymentInfoField = null,
            amendments = null,
            amendmentsHeader = null,
            paymentScheduleAction = null,
            noChangesDoneStatementResId = R.string.edit_amendments_submitted_no_changes_copy,
            submissionAction = SummaryOfChangesSubmissionAction.OK,
            submitButtonResId = R.string.edit_amendments_summary_submit_ok,
            data = null,
            title = editAmendmentsSummaryOfChanges.title,
            tracking = editAmendmentsSummaryOfChanges.tracking,
            displayTracking = editAmendmentsSummaryOfChanges.displayTracking,
            continueTracking = editAmendmentsSummaryOfChanges.continueTracking,
            deleteTracking = editAmendmentsSummaryOfChanges.deleteTracking
        )
    }

    fun getDetails(editAmendmentsSummaryOfChanges: EditAmendmentsSummaryOfChanges): EditAmendmentsSummaryOfChanges {
        // A null list and an empty list both count as no changes: null == true and false == true
        // are both false.
        val hasChanges = editAmendmentsSummaryOfChanges.amendments?.isNotEmpty() == true
        if(!hasChanges){
            return getNoChangesDoneDetails(editAmendmentsSummaryOfChanges)
        }

        if(editAmendmentsSummaryOfChanges.paymentAction != null){
            // apply changes the caller's instance and returns it. submitButtonResId is left as it
            // was for the PAY case.
            return editAmendmentsSummaryOfChanges.apply {
                submissionAction = SummaryOfChangesSubmissionAction.PAY
            }
        }

        // This is reached only when amendments exist and there is no paymentAction.
        return editAmendmentsSummaryOfChanges.apply {
            submissionAction = SummaryOfChangesSubmissionAction.SUBMIT
            submitButtonResId = R.string.edit_amendments_summary_submit_button
        }
    }
}
