/*
 * Holds hail alert help content and maps it to the domain HailAlertDetails, reducing both
 * description objects to their plain text.
 */
package au.com.welberia.customerapp.core.data.model.rewards.hail

import au.com.welberia.customerapp.core.data.model.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.data.model.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.domain.model.rewards.hail.HailAlertDetails

data class HailAlertDetailsContentResponse(
    val helpTitle: String,
    val helpDescription: AemDescriptionResponse,
    val helpCtaTitle: String,
    val helpCtaIcon: String,
    val helpFooterDescription: AemDescriptionResponse,
    val learnMore: AemActionResponse,
) {
    /**
     * Arguments are passed by position, so their order must match the HailAlertDetails
     * constructor; a null plainText becomes an empty string.
     */
    fun toDomainModel(): HailAlertDetails =
        HailAlertDetails(
            helpTitle,
            helpDescription.plainText.orEmpty(),
            helpCtaTitle,
            helpCtaIcon,
            helpFooterDescription.plainText.orEmpty(),
            learnMore.toDomainModel(),
        )
}
