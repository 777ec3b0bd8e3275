/*
 * Describes one purchase: a BigDecimal amount, item and category ids, plus nullable validity,
 * increment id and currency.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.shop

import java.math.BigDecimal

data class PurchaseItem(
    val amount: BigDecimal,
    val valid: String?,
    val itemId: String,
    val fixedIncrementId: String?,
    val categoryId:String,
    val currency: String?
)
