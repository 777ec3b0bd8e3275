/*
 * Holds the text for a disable screen, its two call-to-action buttons and a follow-up toast; the
 * terms-and-conditions action is the only nullable field.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.hail

import au.com.welberia.customerapp.core.domain.model.rewards.aem.AemAction

data class UnsubscribeHailAlertsDetails(
    val disableTitle: String,
    val disableDescription: String,
    val disableFooter: String,
    val disableTermsAndConditionsAction: AemAction?,
    val disablePrimaryCtaTitle: String,
    val disableSecondaryCtaTitle: String,
    val disableToastIcon: String,
    val disableToastTitle: String,
    val disableToastDescription: String
)
