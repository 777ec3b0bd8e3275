/*
 * Holds an information screen's text and items, a required primary action and an optional
 * secondary one.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.aem

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
data class AemInformationScreen (
    val navigationTitle: String,
    val title: String,
    val description: String,
    val items: List<AemInfoItem>,
    val primaryCta: AemAction,
    val secondaryCta: AemAction?
)
