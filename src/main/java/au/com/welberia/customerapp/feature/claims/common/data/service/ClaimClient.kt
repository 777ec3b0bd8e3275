package au.com.welberia.customerapp.feature.claims.common.data.service

import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicies
import au.com.welberia.customerapp.core.datamodels.claim.Claims
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API client for Claim related services
 */
interface ClaimClient {


    /**
     * Get all claims
     * @return Call for the claims
     */
    @GET("claims")
    fun getClaims(
        @Header("Authorization") accessToken: String,
        @Query("includeCurrent") includeCurrent: Boolean,
        @Query("includeFinished") includeFinished: Boolean,
        @Query("includeDraft") includeDraft: Boolean,
        @Query("customer") customerId: String?
    ): Call<Claims>

    /**
     * Get a list of claim policy info for all claims for the user
     */
    @GET("claims/policies")
    fun getClaimPolicies(
        @Header("Authorization") accessToken: String,
        @Query("customerId") customerId: String? = null,
        @Query("origin") origin: String? = null
    ): Call<ClaimPolicies>

    /**
     * Delete a specific claim
     * @return Call with no response body
     */
    @POST("claims/{claim_number}/deletions")
    fun deleteClaim(
        @Header("Authorization") accessToken: String,
        @Path("claim_number") claimNumber: String
    ): Call<Unit>

    /**
     * Get all the claims for a specific policy
     * @return Call for the claims
     */
    @GET("claims/policies/{policy_number}/claims")
    fun getClaimsByPolicyNumber(
        @Header("Authorization") accessToken: String,
        @Path("policy_number") policyNumber: String,
    ): Call<Claims>

    companion object{
        const val ENDPOINT = "https://%s/claim/v3/";
    }
}
