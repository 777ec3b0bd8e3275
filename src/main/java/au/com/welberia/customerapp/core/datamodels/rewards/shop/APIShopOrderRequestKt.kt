/*
 * Builds the order request from a PurchaseItem, choosing the fixed-increment or open-amount form
 * by fixedIncrementId.
 */
@file:JvmName("APIShopOrderRequestKt")

package au.com.welberia.customerapp.core.datamodels.rewards.shop

import au.com.welberia.customerapp.core.domainmodels.rewards.shop.PurchaseItem

fun PurchaseItem.toDataModel(): APIShopOrderRequest {
    return APIShopOrderRequest(
        itemId = itemId,
        fixedIncrementItemId = fixedIncrementId,
        categoryId = categoryId,
        originalValue = if (fixedIncrementId == null) {
            // With no increment id, the amount is sent with its currency, and a null currency is
            // sent as empty.
            APIOriginalValue(
                currencyCode = currency.orEmpty(),
                value = amount
            )
        } else {
            null
        }
    )
}
