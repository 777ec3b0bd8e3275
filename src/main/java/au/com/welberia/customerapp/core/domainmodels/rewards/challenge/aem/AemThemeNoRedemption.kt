/*
 * Holds the header and footer display content for a theme; the tag and both descriptions may be
 * absent, while every other field is required.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction

data class AemThemeNoRedemption(
    val headerImageUrl: String,
    val headerTag: String?,
    val headerTitle: String,
    val headerDescription: String?,
    val footerTitle: String,
    val footerDescription: String?,
    val footerLeadingIcon: String,
    val footerAction: AemAction
)
