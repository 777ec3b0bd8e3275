/*
 * Declares the Retrofit endpoints for the motor claim lodgement flow. Each is a suspend call that
 * returns the next step as a DataClaimLodgementStep, so callers must run it from a coroutine.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.service

import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimConsentRequest
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementStepRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface to Lodgement network requests
 */

interface ClaimLodgementService {
    @GET("claim/v3/claims/motor/accident-details/{policy}")
    suspend fun getAccidentDetails(
        @Path("policy") policyId: String
    ): DataClaimLodgementStep

    @GET("claim/v3/claims/motor/incident-details/{policy}")
    suspend fun getIncidentDetails(
        @Path("policy") policyId: String
    ): DataClaimLodgementStep

    /**
     * Despite its get prefix, this is a POST that carries the step request as its body.
     */
    @POST("claim/v3/claims/motor/accident-type/{policy}")
    suspend fun getAccidentType(
        @Path("policy") policyId: String,
        @Body body: DataClaimLodgementStepRequest
    ): DataClaimLodgementStep

    /**
     * The nextScreen string fills the final path segment, which Retrofit URL-encodes by default.
     */
    @POST("claim/v3/claims/motor/lodgement/{nextScreen}")
    suspend fun postNextLodgementScreen(
        @Path("nextScreen") nextScreen: String,
        @Body body: DataClaimLodgementStepRequest
    ): DataClaimLodgementStep

    /**
     * Unlike the others, this takes no path value, and the consent request body is its only input.
     */
    @POST("claim/v3/data/claims-consent")
    suspend fun getClaimConsent(
        @Body body: DataClaimConsentRequest
    ): DataClaimLodgementStep
}
