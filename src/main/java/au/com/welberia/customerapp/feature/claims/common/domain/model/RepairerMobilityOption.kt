/*
 * Pairs a mobility option type with display text and an optional description.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

data class RepairerMobilityOption(
    val id: RepairerMobilityOptionType,
    val text: String,
    val description: String?
)
