/*
 * Retrofit service that fetches a claim's tracker data with a GET request, passing the claim
 * number as the path id.
 */
package au.com.welberia.customerapp.feature.claims.details.data.service

import au.com.welberia.customerapp.core.datamodels.claim.details.DataClaimDetails
import retrofit2.http.GET
import retrofit2.http.Path

interface ClaimDetailsService {
    @GET("claim/v3/claims/{id}/tracker")
    suspend fun getClaimDetails(@Path("id") claimNumber: String): DataClaimDetails
}
