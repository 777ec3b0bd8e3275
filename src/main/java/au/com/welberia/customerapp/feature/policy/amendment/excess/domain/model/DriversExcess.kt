/*
 * Groups a validity flag, an explanation field and two separate forms, one for named drivers and
 * one for unnamed drivers.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model

import au.com.welberia.customerapp.core.datamodels.component.Field

data class DriversExcess(
    val valid: Boolean?,
    val excessExplainedField: Field?,
    val namedDriverExcessData: DriversExcessForm?,
    val unnamedDriverExcessData: DriversExcessForm?,
)
