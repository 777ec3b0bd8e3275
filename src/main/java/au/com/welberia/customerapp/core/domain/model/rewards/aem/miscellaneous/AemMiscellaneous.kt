/*
 * Groups a list of info items under one string identifier.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.aem.miscellaneous

import au.com.welberia.customerapp.core.domain.model.rewards.aem.AemInfoItem

data class AemMiscellaneous(
    val id: String,
    val items: List<AemInfoItem>
)
