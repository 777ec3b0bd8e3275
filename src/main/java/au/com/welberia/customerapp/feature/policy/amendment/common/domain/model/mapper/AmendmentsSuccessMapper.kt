package au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper

import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsSuccess
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess

/**
 * Arguments are positional, so reordering the constructor breaks this. Only payment, policy and
 * contact fields are converted, and each stays null when absent.
 */
fun DataAmendmentsSuccess.toDomainModel() = AmendmentsSuccess(
    alertField,
    paymentField?.toDomainModel(),
    informationFields,
    policyFields?.toDomainModel(),
    contactField?.toDomainModel(),
    title,
    data
)
