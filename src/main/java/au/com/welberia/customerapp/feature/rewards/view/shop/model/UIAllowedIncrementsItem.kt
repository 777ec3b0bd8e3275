/*
 * Holds one fixed increment option as display strings, with validity text that may be absent.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.model

data class UIAllowedIncrementsItem(
    val fixedIncrementItemId: String,
    val value: String,
    val valid: String?
)
