/*
 * Lists the three values that a summary's submissionAction can take.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model

enum class SummaryOfChangesSubmissionAction {
    SUBMIT, OK, PAY
}
