/*
 * Holds the icon, header, body and section-header strings plus a subscription flag for one tile.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model

data class UiHailTile(
    val icon: String,
    val header: String,
    val body: String,
    val sectionHeader: String,
    val isSubscribed: Boolean
)
