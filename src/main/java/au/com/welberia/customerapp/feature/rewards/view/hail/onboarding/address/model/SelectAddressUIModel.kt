/*
 * Holds the five text strings shown on the address selection screen.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.model

data class SelectAddressUIModel(
    val title: String,
    val description: String,
    val footer: String,
    val primaryButton: String,
    val secondaryButton: String
)
