/*
 * Carries the content shown when hail alerts are turned off and converts it into
 * UnsubscribeHailAlertsDetails, reducing each description object to its plain text.
 */
package au.com.welberia.customerapp.core.data.model.rewards.hail

import au.com.welberia.customerapp.core.data.model.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.data.model.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.domain.model.rewards.hail.UnsubscribeHailAlertsDetails

data class UnsubscribeHailAlertsResponse(
    val disableTitle: String,
    val disableDescription: AemDescriptionResponse,
    val disableFooter: AemDescriptionResponse,
    val disableTermsAndConditionsAction: AemActionResponse? = null,
    val disablePrimaryCtaTitle: String,
    val disableSecondaryCtaTitle: String,
    val disableToastIcon: String,
    val disableToastTitle: String,
    val disableToastDescription: AemDescriptionResponse,
) {
    /**
     * Positional arguments must follow the domain constructor's order; a null plainText becomes an
     * empty string, and an absent terms action stays null rather than being mapped.
     */
    fun toDomainModel() = UnsubscribeHailAlertsDetails(
        disableTitle,
        disableDescription.plainText ?: "",
        disableFooter.plainText ?: "",
        disableTermsAndConditionsAction?.toDomainModel(),
        disablePrimaryCtaTitle,
        disableSecondaryCtaTitle,
        disableToastIcon,
        disableToastTitle,
        disableToastDescription.plainText ?: ""
    )
}
