/*
 * One policy entry in the documents list; every field, including its AppAction, may be null.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.domain.model

import au.com.welberia.customerapp.common.framework.action.domain.AppAction

data class DocumentPolicy(val type: String?, val description: String?, val registrationNumber: String?, val icon: String?, val action: AppAction?)
