/*
 * Plain holder for one icon row: leading icon, title, AemDescription and an optional AemAction for
 * navigation.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.offer

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemDescription

/**
 * All fields default to null, so IconRowItem() builds an empty row.
 */
data class IconRowItem(
    val id: String? = null,
    val description: AemDescription? = null,
    val leadingIcon: String? = null,
    val title: String? = null,
    val navigationAction: AemAction? = null
)
