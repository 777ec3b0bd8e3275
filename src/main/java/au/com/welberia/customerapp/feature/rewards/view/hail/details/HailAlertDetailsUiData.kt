/*
 * Holds everything setupUi binds: alert texts, HTML for the web view, help section content, and an
 * optional learn-more action.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.details

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction

data class HailAlertDetailsUiData(
    val alertTitle: String,
    val alertDescription: String,
    val lastUpdated: Long?,
    val htmlData: String,
    val helpTitle: String,
    val helpDescription: String,
    val helpCtaTitle: String,
    val helpCtaIcon: String,
    val helpFooterDescription: String,
    val learnMore: AemAction? = null,
)
