/*
 * Response body that wraps a list of core Group components.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.component.Group

data class PaymentGroupsResponse(
    val groups: List<Group>
)
