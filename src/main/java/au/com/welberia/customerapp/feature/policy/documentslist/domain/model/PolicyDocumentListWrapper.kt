/*
 * Holds the mapped result of a policy document search: a header, the period-grouped documents, and
 * an optional certificate action, contacts, alert and footer.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts

/**
 * isEpNz is never null here, because the mapper turns a missing value into false.
 */
data class PolicyDocumentListWrapper(
    val documentsListHeader: PolicyDocumentListHeader,
    val documentGroups: List<PolicyDocumentGroup>,
    val requestCocAction: Action?,
    val contacts: Contacts?,
    val alert: Alert?,
    val footer: Field?,
    val isEpNz: Boolean
)
