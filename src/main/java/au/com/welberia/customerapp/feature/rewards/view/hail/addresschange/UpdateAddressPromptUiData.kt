/*
 * Carries the title, description and confirm-button text for the go-to-policies prompt.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.addresschange

data class UpdateAddressPromptUiData(
    val title: String,
    val description: String,
    val positiveAction: String
)
