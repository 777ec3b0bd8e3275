/*
 * Lists the mobility option kinds, with a lookup from their names.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

enum class RepairerMobilityOptionType {
    Uber,
    HireCar,
    NoMobilityRequirement;

    companion object {
        /**
         * Matches names exactly and case-sensitively, and returns null for unknown strings instead
         * of throwing.
         */
        fun valueOfOrNull(value: String): RepairerMobilityOptionType? =
            values().find { it.name == value }
    }
}
