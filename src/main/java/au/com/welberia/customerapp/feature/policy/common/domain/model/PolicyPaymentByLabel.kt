package au.com.welberia.customerapp.feature.policy.common.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy

/**
 * One row of a payments list; only the first row of a date carries its label.
 */
data class PolicyPaymentByLabel(
    val label: String?,
    val date: String?,
    val policy: Policy
)
