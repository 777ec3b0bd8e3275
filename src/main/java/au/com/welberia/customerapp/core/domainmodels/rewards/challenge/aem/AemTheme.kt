/*
 * Bundles titles, button labels, an action and a redemption code for a theme's completed and
 * redemption states; only the completed description may be null.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction

data class AemTheme(
    val completedTitle: String,
    val completedDescription: String?,
    val completedAction: AemAction,
    val redemptionCode: String,
    val redemptionTitle: String,
    val redemptionPrimaryCtaButtonLabel: String,
    val redemptionSecondaryCtaButtonLabel: String,
)
