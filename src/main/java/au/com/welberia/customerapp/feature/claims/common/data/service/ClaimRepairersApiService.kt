/*
 * Declares Retrofit suspend endpoints for claim repairers: a repairer search with an optional
 * origin query, a transport booking for a claim, and adding a repairer. Each function returns the
 * deserialized body directly, so HTTP or parsing failures reach callers as exceptions. The paths
 * carry the claim/v3 prefix themselves, so the base URL must not already contain it.
 */
package au.com.welberia.customerapp.feature.claims.common.data.service

import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairerAddRequest
import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairerConfirmationData
import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairerLodgeRequest
import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairerSearchRequest
import au.com.welberia.customerapp.feature.claims.common.data.model.DataClaimRepairers
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API service for Claim Repairers related services
 */
interface ClaimRepairersApiService {

    /**
     * Get claim repairers
     */
    @POST("claim/v3/repairers")
    suspend fun getClaimRepairers(
        @Body repairerSearch: DataClaimRepairerSearchRequest,
        @Query("origin") origin: String? = null,
    ): DataClaimRepairers

    /**
     * claimNumber fills the {claimNumber} path segment, and the chosen transport is sent as the
     * request body.
     */
    @POST("claim/v3/repairer/service-request/{claimNumber}")
    suspend fun postBookedTransport(
        @Path("claimNumber") claimNumber: String,
        @Body chosenTransport: DataClaimRepairerLodgeRequest,
    ): DataClaimRepairerConfirmationData

    /**
     * Posts to the bare repairer path with only a body and returns the same confirmation type as
     * the booking call.
     */
    @POST("claim/v3/repairer")
    suspend fun postRepairer(
        @Body repairer: DataClaimRepairerAddRequest
    ): DataClaimRepairerConfirmationData
}
