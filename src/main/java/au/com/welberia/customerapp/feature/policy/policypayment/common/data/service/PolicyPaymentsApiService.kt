/*
 * Declares the Retrofit GET call for a customer's policy payments, with the past and upcoming
 * flags sent as query parameters.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.data.service

import au.com.welberia.customerapp.core.datamodels.policy.DataPolicyPayments
import retrofit2.http.GET
import retrofit2.http.Query

interface PolicyPaymentsApiService {

    @GET("policy/v3/policies/payments")
    suspend fun getPoliciesPayments(
        @Query("customer") customerId: String,
        @Query("includePast") includePast: Boolean,
        @Query("includeUpcoming") includeUpcoming: Boolean,
        @Query("fromDate") fromDate: String? = null
    ): DataPolicyPayments

}
