/*
 * Declares two suspending Retrofit endpoints under policy/v3 that return the parsed model
 * directly, so a non-2xx response surfaces as a thrown exception rather than a Call; unlike
 * PolicyClient, no Authorization header parameter is declared here.
 */
package au.com.welberia.customerapp.feature.policy.common.data.service

import au.com.welberia.customerapp.core.datamodels.policy.DataPolicies
import au.com.welberia.customerapp.core.datamodels.policy.DataPolicy
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PolicyApiService {

    @GET("policy/v3/policies/{id}")
    suspend fun getPolicySummary(
        @Path("id") policyId: String,
        @Query("customer") customerId: String
    ): DataPolicy

    @GET("policy/v3/policies")
    suspend fun getPolicies(
        @Query("customer") customerId: String,
        @Query("includeActive") includeActive: Boolean,
        @Query("includeCancelled") includeCancelled: Boolean,
        @Query("origin") origin: String
    ): DataPolicies

}
