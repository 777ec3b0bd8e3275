/*
 * Declares the Retrofit endpoints for the rewards shop: a store's categories, the items within a
 * category, one item's details, and submitting a gift card order. Each call is a suspend function.
 * Its path segments are filled from its String arguments, and the response body is parsed into the
 * named response type.
 */
package au.com.welberia.customerapp.feature.rewards.data.shop

import au.com.welberia.customerapp.core.datamodels.rewards.shop.APIShopOrderRequest
import au.com.welberia.customerapp.core.datamodels.rewards.shop.GetStoreCategoriesResponse
import au.com.welberia.customerapp.core.datamodels.rewards.shop.ShopOrderResponse
import au.com.welberia.customerapp.core.datamodels.rewards.shop.StoreItemDetailsResponse
import au.com.welberia.customerapp.core.datamodels.rewards.shop.StoresResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ShopService {
    /**
     * Gets the list of shop categories
     */
    @GET("store/{storeId}/categories")
    suspend fun getCategories(
        @Path("storeId") storeId: String
    ): GetStoreCategoriesResponse

    /**
     * Gets the list of stores under a category
     */
    @GET("store/{storeId}/categories/{categoryId}/items")
    suspend fun getStores(
        @Path("storeId") storeId: String,
        @Path("categoryId") categoryId: String,
    ): StoresResponse

    /**
     * Gets details of a store item
     */
    @GET("items/{itemId}")
    suspend fun getStoreItemDetails(
        @Path("itemId") itemId: String
    ): StoreItemDetailsResponse

    /**
     * Submits a gift card order.
     */
    @POST("order/giftCard")
    suspend fun submitShopOrder(
        @Body order: APIShopOrderRequest
    ): ShopOrderResponse
}
