/*
 * Maps the mobile-screen fields of HailOnboardingContent onto a SelectMobileUIModel, copying each
 * string unchanged.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.model

import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailOnboardingContent

/**
 * Each output field takes exactly one content field, with no fallback, trimming or formatting.
 */
fun HailOnboardingContent.toSelectMobileUiModel(): SelectMobileUIModel =
    SelectMobileUIModel(
        title = onboardingMobileTitle,
        description = onboardingMobileDescription,
        footer = onboardingMobileFooter,
        primaryButton = onboardingMobilePrimaryCtaTitle,
        secondaryButton = onboardingMobileSecondaryCtaTitle,
    )
