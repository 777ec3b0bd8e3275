/*
 * Wraps the rewards shop service calls in RewardResult values. Each method calls the service, maps
 * the response to a domain model and returns Success, and any thrown exception goes to
 * handleException instead. Item details and store lists also pass through the AEM resource
 * transformer before being returned.
 */
package au.com.welberia.customerapp.feature.rewards.domain.shop

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.datamodels.rewards.shop.APIShopOrderRequest
import au.com.welberia.customerapp.core.datamodels.rewards.shop.toDomainModel
import au.com.welberia.customerapp.core.domain.rewards.aem.AemResourceTransformer
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.StoreItemDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.SubmitShopOrder
import au.com.welberia.customerapp.feature.rewards.data.shop.ShopService

internal class ShopManager(
    private val shopService: ShopService,
    private val aemResourceTransformer: AemResourceTransformer
) {
    suspend fun getStoreItemDetails(itemId: String): RewardResult<StoreItemDetails> {
        return try {
            val storeDetails = shopService.getStoreItemDetails(itemId).toDomainModel()
            // The transformer gets the already mapped domain model, so it works on domain types,
            // not the raw service response.
            val oldAemLinksReplacedStoreDetails = aemResourceTransformer.transformStoreItemDetails(storeDetails)

            RewardResult.Success(oldAemLinksReplacedStoreDetails)
        } catch (exception: Exception) {
            // Failures in the service call, the mapping or the transform all land here, and
            // handleException supplies the RewardResult returned.
            handleException(exception)
        }
    }

    suspend fun getStores(): RewardResult<List<Store>> {
        return try {
            val categories = shopService.getCategories(STORE_ID).categories
            // With no categories, the store request is skipped and Empty is returned rather than
            // Success with an empty list.
            if (categories.isEmpty()) {
                return RewardResult.Empty()
            }
            // Only the first category is used: if three come back, stores for the second and third
            // are never fetched.
            val categoryId = categories[0].id
            val stores = shopService.getStores(STORE_ID, categoryId).toDomainModel(categoryId)
            val oldAemLinksReplacedStores = aemResourceTransformer.transformStoresList(stores)

            RewardResult.Success(oldAemLinksReplacedStores)
        } catch (exception: Exception) {
            handleException(exception)
        }
    }

    suspend fun submitOrder(order: APIShopOrderRequest): RewardResult<SubmitShopOrder> {
        return try {
            // Unlike the two read calls, the order response skips the AEM transformer.
            val submitShopOrder = shopService.submitShopOrder(order).toDomainModel()

            RewardResult.Success(submitShopOrder)
        } catch (exception: Exception) {
            handleException(exception)
        }
    }

    companion object {
        /**
         * Fixed value sent to both getCategories and getStores, so every call queries the same
         * store.
         */
        private const val STORE_ID = "AU"
    }
}
