/*
 * Holds the text, icon and optional emoji for a reward error that offers one or two buttons.
 */
package au.com.welberia.customerapp.feature.rewards.view.component

import androidx.annotation.DrawableRes

data class UIRewardError(
    val title: String,
    val description: String,
    val primaryButtonLabel: String,
    val secondaryButtonLabel: String? = null,
    @DrawableRes val icon: Int,
    val emoji: String? = null
) {
    /**
     * Computed once at construction; a null or blank label gives false.
     */
    val showSecondaryButton: Boolean = !secondaryButtonLabel.isNullOrBlank()
}
