/*
 * Maps the domain documents-list wrapper into the UI model. It copies the fields across unchanged
 * and derives the screen option state from which optional fields are present.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view.model

import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentListWrapper

fun PolicyDocumentListWrapper.toUiModel(): UiPolicyDocumentListWrapper {
    return UiPolicyDocumentListWrapper(
        documentsListHeader = this.documentsListHeader,
        documents = this.documentGroups,
        requestCocAction = this.requestCocAction,
        alert = this.alert,
        contacts = this.contacts,
        footer = this.footer,
        screenOptionsState = when {
            // Order matters: a non-null requestCocAction wins even when alert and contacts are
            // also both set.
            this.requestCocAction != null -> {
                UiPolicyDocumentsListScreenOptionsState.REQUEST_COC
            }
            // Both alert and contacts must be non-null; either one alone falls through to INVALID.
            this.alert != null && this.contacts != null -> {
                UiPolicyDocumentsListScreenOptionsState.CALL_US
            }

            else -> {
                UiPolicyDocumentsListScreenOptionsState.INVALID
            }
        },
        isEpNz = isEpNz
    )
}
