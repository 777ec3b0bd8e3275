/*
 * Retrofit interface for the rewards offers endpoints: a list fetch, a detail fetch whose id fills
 * the path segment, and an activation post that sends the request as the JSON body.
 */
package au.com.welberia.customerapp.core.data.rewards.offers.service

import au.com.welberia.customerapp.core.datamodels.rewards.offer.OfferDetailContainerResponse
import au.com.welberia.customerapp.core.datamodels.rewards.offer.OffersResponse
import au.com.welberia.customerapp.core.datamodels.rewards.offer.activate.ActivateOfferRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface OffersService {
    @GET("offers")
    suspend fun getOffers(): OffersResponse

    @GET("offers/{id}")
    suspend fun getOfferDetail(@Path("id") id: String): OfferDetailContainerResponse

    /**
     * Nothing is returned, so the caller learns of a failed activation only through the exception
     * the suspend call throws.
     */
    @POST("offers/activation")
    suspend fun activateOffer(@Body requestBody: ActivateOfferRequest)
}
