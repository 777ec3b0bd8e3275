/*
 * Retrofit interface for redeemed gift cards: list them filtered by status, load one by its order
 * reference number, and update one. Every call carries a storeId query parameter alongside its
 * other arguments.
 */
package au.com.welberia.customerapp.feature.rewards.data.giftcards.service

import au.com.welberia.customerapp.core.datamodels.rewards.giftcards.DataGiftCardStatus
import au.com.welberia.customerapp.core.datamodels.rewards.giftcards.GiftCardDetailsResponse
import au.com.welberia.customerapp.core.datamodels.rewards.giftcards.GiftCardListResponse
import au.com.welberia.customerapp.core.datamodels.rewards.giftcards.UpdateGiftCardRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface GiftCardsService {

    /**
     * Each status in the list becomes its own repeated status[] query parameter, and an empty list
     * sends none. JvmSuppressWildcards keeps the element type exact for Retrofit's reflection.
     */
    @GET("member/rewards/redeemed/giftCards")
    suspend fun getRedeemedGiftCards(
        @Query("status[]") statusList: List<@JvmSuppressWildcards DataGiftCardStatus>,
        @Query("storeId") storeId: String,
    ): GiftCardListResponse

    @GET("member/rewards/redeemed/giftCards/{orderReferenceNumber}")
    suspend fun getGiftCardDetails(
        @Path("orderReferenceNumber") orderReferenceNumber: String,
        @Query("storeId") storeId: String,
    ): GiftCardDetailsResponse

    /**
     * Has no return value, so a normal return means the server accepted the update and a failed
     * status is thrown.
     */
    @PUT("member/rewards/redeemed/giftCards/{orderReferenceNumber}")
    suspend fun updateGiftCard(
        @Path("orderReferenceNumber") orderReferenceNumber: String,
        @Body updateGiftCardRequest: UpdateGiftCardRequest,
        @Query("storeId") storeId: String,
    )
}
