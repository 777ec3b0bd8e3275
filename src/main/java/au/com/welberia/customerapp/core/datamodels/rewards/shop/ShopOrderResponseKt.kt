/*
 * Turns the raw status text of an order reply into a SubmitShopOrder, passing it through
 * ShopOrderStatus.safeValueOf instead of plain valueOf.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.shop

import au.com.welberia.customerapp.core.domainmodels.rewards.shop.ShopOrderStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.SubmitShopOrder

fun ShopOrderResponse.toDomainModel() = SubmitShopOrder(
    status = ShopOrderStatus.safeValueOf(status)
)
