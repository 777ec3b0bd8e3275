/*
 * Maps an API increment item to AllowedIncrementsItem, copying id into fixedIncrementItemId.
 */
@file:JvmName("APIAllowedIncrementsItemKt")

package au.com.welberia.customerapp.core.datamodels.rewards.shop

import au.com.welberia.customerapp.core.domainmodels.rewards.shop.AllowedIncrementsItem
import java.math.BigDecimal

fun APIAllowedIncrementsItem.toDomainModel(): AllowedIncrementsItem {
    // The whole-number amount becomes a BigDecimal of scale zero, so 50 maps to exactly 50.
    return AllowedIncrementsItem(
        fixedIncrementItemId = this.id, sku = this.sku, currencyCode = this.amount.currencyCode,
        value = amount.run { BigDecimal(value) }, validityInfo = this.validityInfo
    )
}
