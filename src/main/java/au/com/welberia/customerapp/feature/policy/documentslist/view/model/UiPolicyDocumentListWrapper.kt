/*
 * Holds everything the policy documents list screen renders. That is the header, the grouped
 * documents, the optional requestCocAction, alert, contacts and footer, and a screen option state
 * that picks which option the screen offers.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentGroup
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentListHeader

data class UiPolicyDocumentListWrapper(
    val documentsListHeader: PolicyDocumentListHeader,
    val documents: List<PolicyDocumentGroup>,
    val requestCocAction: Action?,
    val alert: Alert?,
    val contacts: Contacts?,
    val footer: Field?,
    val screenOptionsState: UiPolicyDocumentsListScreenOptionsState,
    val isEpNz: Boolean
)
