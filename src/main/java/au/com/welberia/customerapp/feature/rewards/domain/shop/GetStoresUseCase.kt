/*
 * Loads stores from ShopManager and, on success, returns them sorted alphabetically by supplier
 * name; any other result is returned unchanged.
 */
package au.com.welberia.customerapp.feature.rewards.domain.shop

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetStoresUseCase internal constructor(private val shopManager: ShopManager) {

    suspend fun execute(): RewardResult<List<Store>> = withContext(Dispatchers.Default) {
        val result = shopManager.getStores()
        when (result) {
            is RewardResult.Success -> RewardResult.Success(
                result.data.sortedBy {
                    // Lowercasing makes the order case-insensitive, so "apple" sorts before
                    // "Banana"; sortedBy is stable, so equal names keep their original order.
                    it.supplierName.lowercase()
                },
            )

            else -> result
        }
    }
}
