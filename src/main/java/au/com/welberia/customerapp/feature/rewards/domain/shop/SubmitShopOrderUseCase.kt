/*
 * Turns a PurchaseItem into an order request, submits it through ShopManager and reports the
 * outcome to rewards events, then hands back the result unchanged.
 */
package au.com.welberia.customerapp.feature.rewards.domain.shop

import au.com.welberia.customerapp.core.datamodels.rewards.shop.toDataModel
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.PurchaseItem
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.SubmitShopOrder
import au.com.welberia.customerapp.feature.rewards.common.RewardsEvents

/**
 * Submits a shop order.
 */
internal class SubmitShopOrderUseCase(
    private val shopManager: ShopManager,
    private val rewardsEvents: RewardsEvents,
) {
    suspend fun execute(purchase: PurchaseItem): RewardResult<SubmitShopOrder> {
        val orderRequest = purchase.toDataModel()
        val result = shopManager.submitOrder(orderRequest)
        // Runs after submission so the flag reflects the real outcome, and failed orders are
        // reported too, as false.
        rewardsEvents.onGiftCardPurchase(result.isSuccess)
        return result
    }
}
