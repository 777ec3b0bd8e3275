/*
 * Holds the heading and body text for an error card.
 */
package au.com.welberia.customerapp.core.ui.rewards.error

data class UiErrorCard(
    val title: String,
    val description: String
)
