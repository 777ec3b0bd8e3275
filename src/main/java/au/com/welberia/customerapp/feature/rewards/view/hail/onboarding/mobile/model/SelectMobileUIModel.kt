/*
 * Holds the five display strings that toSelectMobileUiModel builds for the onboarding mobile
 * screen.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.model

data class SelectMobileUIModel(
    val title: String,
    val description: String,
    val footer: String,
    val primaryButton: String,
    val secondaryButton: String,
)
