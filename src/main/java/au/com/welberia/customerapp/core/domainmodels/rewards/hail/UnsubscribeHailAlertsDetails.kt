/*
 * Plain holder for the hail-alert disable content: title, description, footer, two button titles,
 * toast icon and text, plus an optional terms AemAction, the only nullable field.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction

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
