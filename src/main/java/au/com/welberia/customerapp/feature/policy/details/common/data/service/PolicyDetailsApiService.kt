/*
 * Declares the Retrofit endpoints that return raw policy details, either for a policy on its own
 * or in the context of one of its payments.
 */
package au.com.welberia.customerapp.feature.policy.details.common.data.service

import au.com.welberia.customerapp.feature.policy.details.common.data.model.DataPolicyDetails
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PolicyDetailsApiService {
    /**
     * Retrofit leaves out a null query parameter, so effectiveDate is only sent when given, e.g.
     * policy/v3/policies/P1/details?customer=C1.
     */
    @GET("policy/v3/policies/{id}/details")
    suspend fun getPolicyDetails(
        @Path("id") policyId: String,
        @Query("customer") customer: String,
        @Query("effectiveDate") effectiveDate: String?,
    ): DataPolicyDetails

    @GET("policy/v3/policies/{id}/payments/{paymentId}/details")
    suspend fun getPolicyDetailsByPayment(
        @Path("id") policyId: String,
        @Path("paymentId") paymentId: String,
        @Query("customer") customer: String,
        @Query("isPaid") isPaid: Boolean,
        @Query("effectiveDate") effectiveDate: String?,
    ): DataPolicyDetails
}
