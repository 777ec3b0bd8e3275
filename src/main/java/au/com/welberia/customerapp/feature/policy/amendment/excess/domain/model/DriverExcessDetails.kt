/*
 * Data holder for one driver's excess breakdown: condition text lines, a header for the total
 * excess, and a list of field rows.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

/**
 * Every property defaults to null, so an instance can be built from any subset of the three parts.
 */
data class DriverExcessDetails(
    val conditions: List<String>? = null,
    val totalExcessHeaderField: AmendmentsHeader? = null,
    val excessDetails: List<Field>? = null,
)
