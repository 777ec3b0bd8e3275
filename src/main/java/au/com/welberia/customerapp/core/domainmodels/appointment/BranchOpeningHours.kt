/*
 * Pairs a days text with an hours text, both as plain strings.
 */
package au.com.welberia.customerapp.core.domainmodels.appointment

data class BranchOpeningHours(
    val days: String,
    val hours: String
)
