/*
 * Claims-list failure holder: both fields default, so an empty constructor means no error.
 */
package au.com.welberia.customerapp.feature.claims.list.view

import au.com.welberia.customerapp.service.exception.ServiceErrorType

data class ClaimsServiceError(
    val unifiedListView: Boolean = false,
    val error: ServiceErrorType? = null
)
