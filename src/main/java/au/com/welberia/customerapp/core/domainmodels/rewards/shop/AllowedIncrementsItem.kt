/*
 * Holds one fixed-value option for a shop item: its id, SKU, currency, BigDecimal amount and
 * optional validity text.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.shop

import java.math.BigDecimal

data class AllowedIncrementsItem(val fixedIncrementItemId:String,
                                 val sku: String,
                                 val currencyCode: String,
                                 val value: BigDecimal,
                                 val validityInfo: String?)
