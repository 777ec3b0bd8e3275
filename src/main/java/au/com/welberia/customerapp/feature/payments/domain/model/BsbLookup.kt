/*
 * Holds a single bank name, the domain result of a BSB lookup.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

data class BsbLookup(
    val bankName: String
)
