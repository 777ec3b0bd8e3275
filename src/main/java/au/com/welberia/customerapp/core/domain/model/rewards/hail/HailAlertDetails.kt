package au.com.welberia.customerapp.core.domain.model.rewards.hail

import au.com.welberia.customerapp.core.domain.model.rewards.aem.AemAction

/**
 * data class HailAlertDetails to store the hail alert help content.
 *
 * @property helpTitle help title
 * @property helpDescription help description text
 * @property helpCtaTitle help cta title
 * @property helpCtaIcon help cta icon
 * @property helpFooterDescription help footer description text
 * @property learnMore learn more CTA action
 */
data class HailAlertDetails(
    val helpTitle: String,
    val helpDescription: String,
    val helpCtaTitle: String,
    val helpCtaIcon: String,
    val helpFooterDescription: String,
    val learnMore: AemAction
)
