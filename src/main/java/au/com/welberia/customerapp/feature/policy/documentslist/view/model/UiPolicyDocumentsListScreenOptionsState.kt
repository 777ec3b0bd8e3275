/*
 * The three mutually exclusive option modes the documents list screen can show.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view.model

enum class UiPolicyDocumentsListScreenOptionsState {
    REQUEST_COC,
    CALL_US,
    INVALID
}
