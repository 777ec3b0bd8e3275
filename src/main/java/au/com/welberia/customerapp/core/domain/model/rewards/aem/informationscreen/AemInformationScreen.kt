/*
 * Holds the text, info items and actions of one information screen.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.aem.informationscreen

import au.com.welberia.customerapp.core.domain.model.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domain.model.rewards.aem.AemInfoItem

/**
 * The primary action is required; only the secondary one may be null.
 */
data class AemInformationScreen(
    val navigationTitle: String,
    val title: String,
    val description: String,
    val items: List<AemInfoItem>,
    val primaryCta: AemAction,
    val secondaryCta: AemAction?
)
