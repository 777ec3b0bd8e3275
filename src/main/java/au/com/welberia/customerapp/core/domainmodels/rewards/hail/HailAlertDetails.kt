/*
 * Bundles help title, description, call-to-action title and icon, footer text and a learnMore
 * AemAction; every field is required and non-null.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction

data class HailAlertDetails(
    val helpTitle: String,
    val helpDescription: String,
    val helpCtaTitle: String,
    val helpCtaIcon: String,
    val helpFooterDescription: String,
    val learnMore: AemAction
)
