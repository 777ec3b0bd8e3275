/*
 * Declares a Retrofit suspend call that returns a policy's payment status as a
 * DynamicActionResponse.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.data.service

import au.com.welberia.customerapp.feature.policy.dynamicaction.data.model.DynamicActionResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DynamicActionService {
    /**
     * policyId fills the path segment, and origin and postCode are sent as query parameters.
     */
    @GET("policy/v3/policies/{policyId}/payments/policy-status")
    suspend fun getMigrationRenewalAction(
        @Path("policyId") policyId: String,
        @Query("origin") origin: String,
        @Query("postCode") postCode: String,
    ): DynamicActionResponse
}
