/*
 * Holds the icon, title and description strings for a feedback tile.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model

data class UiFeedbackTile(
    val icon: String,
    val title: String,
    val description: String
)
