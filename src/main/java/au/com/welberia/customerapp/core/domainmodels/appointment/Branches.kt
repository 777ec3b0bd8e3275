/*
 * Wraps a list of Branch values in a single data class.
 */
package au.com.welberia.customerapp.core.domainmodels.appointment

data class Branches(
    val branches: List<Branch>
)
