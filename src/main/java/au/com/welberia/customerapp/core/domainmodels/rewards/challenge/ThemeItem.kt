/*
 * Identifies a theme by id and name, with an optional summary.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.challenge

data class ThemeItem(
    val id: String,
    val name: String,
    val summary: String? = null
)
