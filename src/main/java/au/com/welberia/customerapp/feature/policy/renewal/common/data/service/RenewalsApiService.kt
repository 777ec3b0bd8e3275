/*
 * Declares the Retrofit endpoints for policy renewals. One fetches a policy's details at an
 * effective date as the general policy-details model. The other fetches the details shown when
 * reviewing a renewal. Retrofit leaves any null query value out of the URL.
 */
package au.com.welberia.customerapp.feature.policy.renewal.common.data.service

import au.com.welberia.customerapp.feature.policy.details.common.data.model.DataPolicyDetails
import au.com.welberia.customerapp.feature.policy.renewal.review.data.model.DataRenewalDetails
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RenewalsApiService {

    @GET("policy/v3/policies/{id}/details")
    suspend fun getBoundRenewalPolicyDetails(
        @Path("id") policyId: String?,
        @Query("effectiveDate") effectiveDate: String?,
        @Query("customer") customer: String?,
        @Query("origin") origin: String?
    ): DataPolicyDetails

    /**
     * The changeNumber argument goes out under the query key changeId.
     */
    @GET("policy/v3/policies/{policyId}/renewal/details")
    suspend fun getRenewalDetails(
        @Path("policyId") policyId: String?,
        @Query("changeId") changeNumber: String?,
        @Query("origin") origin: String?
    ): DataRenewalDetails

}
