/*
 * Holds one offer benefit's optional title, description and leading icon for display.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic

data class UiOfferBenefit(
    val title: String? = null,
    val description: String? = null,
    val leadingIcon: String? = null
)
