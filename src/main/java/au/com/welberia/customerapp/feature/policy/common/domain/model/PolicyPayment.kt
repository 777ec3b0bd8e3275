package au.com.welberia.customerapp.feature.policy.common.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import java.util.Date

/**
 * The policies paid on one date, under one label.
 */
data class PolicyPayment(
    val label: String,
    val date: Date?,
    val payments: List<Policy>
)
