/*
 * Maps API policy payments to the domain model: null content stays null, but null dynamicData
 * becomes empty.
 */
package au.com.welberia.customerapp.feature.policy.common.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.policy.DataPolicyPayments
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPayments

fun DataPolicyPayments.toDomainModel() = PolicyPayments(
    content = content?.toDomainModel(),
    dynamicData = dynamicData.orEmpty(),
    headerAction = headerAction
)
