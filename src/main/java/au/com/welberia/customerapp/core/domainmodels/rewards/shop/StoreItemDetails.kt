/*
 * Holds one reward shop item's supplier branding, terms link, optional currency, allowed
 * increments and BigDecimal minimum, maximum and point conversion rate, most of them nullable.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.shop

import java.math.BigDecimal

data class StoreItemDetails(
    val supplierColor: Int,
    val supplierName: String,
    val supplierLogoUrl: String?,
    val validityInfo: String?,
    val allowedIncrements: List<AllowedIncrementsItem>?,
    val tncUrl: String,
    val itemId: String,
    val currencyCode: String?,
    val minimum: BigDecimal?,
    val maximum: BigDecimal?,
    val pointConversionRate: BigDecimal?,
)
