/*
 * Retrofit suspend endpoint that fetches one claim by id for ClaimsRepositoryImpl.
 */
package au.com.welberia.customerapp.feature.claims.common.data.service

import au.com.welberia.customerapp.core.datamodels.claim.Claim
import retrofit2.http.GET
import retrofit2.http.Path

interface ClaimsApiService {

    @GET("claim/v3/claims/{id}")
    suspend fun getClaim(@Path("id") claimId : String): Claim
}
