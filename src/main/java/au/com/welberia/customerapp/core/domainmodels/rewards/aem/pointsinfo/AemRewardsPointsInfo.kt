/*
 * Bundles a title, an ordered list of sections and one primary action into one immutable value.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemSection

data class AemRewardsPointsInfo (
    val title: String,
    val sectionItems: List<AemSection>,
    val ctaPrimaryButton: AemAction
)
