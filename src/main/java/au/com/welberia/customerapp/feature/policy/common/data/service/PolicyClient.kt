/*
 * Describes the Retrofit interface for policy, payment and quote calls, resolved against a base
 * URL built from ENDPOINT. Every method except getPolicyIdFromSecureCode takes the access token as
 * an Authorization header and returns an unstarted Call, which the caller must execute or enqueue.
 * Paths have no leading slash, so they resolve after the policy/v3/ segment of the base URL.
 * Nullable query parameters such as offset and fromDate are left out of the URL when null, so
 * their defaults send nothing. The four payment updates are PUTs whose model is sent as the
 * request body through the configured converter.
 */
package au.com.welberia.customerapp.feature.policy.common.data.service

import au.com.welberia.customerapp.core.datamodels.policy.DataPolicies
import au.com.welberia.customerapp.core.datamodels.policy.DataPolicyPayments
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyNextInstalmentDate
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentBankAccount
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentBillingResponse
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentCreditCard
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentDay
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentDayUpdate
import au.com.welberia.customerapp.core.datamodels.quote.Quotes
import au.com.welberia.customerapp.feature.policy.details.common.data.model.DataPolicyDetails
import au.com.welberia.customerapp.feature.splash.data.model.SecureCodePolicyIdResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Policy API Client
 */
interface PolicyClient {
    companion object {
        const val ENDPOINT = "https://%s/policy/v3/"
    }

    /**
     * Gets an array of policies associated with customer ID.
     */
    @GET("policies")
    fun getPolicies(
        @Header("Authorization") accessToken: String,
        @Query("customer") customerId: String,
        @Query("includeActive") includeActive: Boolean,
        @Query("includeCancelled") includeCancelled: Boolean,
        @Query("origin") origin: String
    ): Call<DataPolicies>

    /**
     * Gets an array of policies associated with customer ID.
     */
    @GET("policies")
    fun getPoliciesByPage(
        @Header("Authorization") accessToken: String,
        @Query("customer") customerId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("offset") offset: Int? = null
    ): Call<DataPolicies>

    /**
     * The only suspending method here: it returns the parsed SecureCodePolicyIdResponse directly,
     * throwing on an HTTP error, sends no Authorization header and no body, and places secureCode
     * in the path, where Retrofit URL-encodes it as a single path segment.
     */
    @POST("secure-link/policy/{secureCode}")
    suspend fun getPolicyIdFromSecureCode(
        @Path("secureCode") secureCode: String
    ): SecureCodePolicyIdResponse

    /**
     * Gets details of a policy.
     */
    @GET("policies/{id}/details")
    fun getPolicyDetails(
        @Header("Authorization") accessToken: String,
        @Path("id") policyId: String,
        @Query("customer") customerId: String
    ): Call<DataPolicyDetails>

    /**
     * Gets details of a policy.
     */
    @GET("policies/{id}/payments/{paymentId}/details")
    fun getPolicyDetailsByPayment(
        @Header("Authorization") accessToken: String,
        @Path("id") policyId: String,
        @Path("paymentId") paymentId: String,
        @Query("customer") customerId: String,
        @Query("isPaid") isPaid: Boolean
    ): Call<DataPolicyDetails>

    /**
     * Updates policy's payment bank account.
     */
    @PUT("policies/{id}/payments/bank-account")
    fun putPolicyPaymentBankAccount(
        @Header("Authorization") accessToken: String,
        @Path("id") policyId: String,
        @Query("customer") customerId: String,
        @Body body: DataPolicyPaymentBankAccount
    ): Call<DataPolicyPaymentBillingResponse>

    /**
     * Updates policy's payment credit card.
     */
    @PUT("policies/{id}/payments/credit-card")
    fun putPolicyPaymentCreditCard(
        @Header("Authorization") accessToken: String,
        @Path("id") policyId: String,
        @Query("customer") customerId: String,
        @Body body: DataPolicyPaymentCreditCard
    ): Call<DataPolicyPaymentBillingResponse>

    /**
     * Updates policy's payment day.
     */
    @PUT("policies/{id}/payments/day")
    fun putPolicyPaymentDay(
        @Header("Authorization") accessToken: String,
        @Path("id") policyId: String,
        @Query("customer") customerId: String,
        @Body body: DataPolicyPaymentDay
    ): Call<DataPolicyPaymentDayUpdate>

    /**
     * Updates policy's next payment date.
     */
    @PUT("policies/{id}/payments/date")
    fun putPolicyPaymentDate(
        @Header("Authorization") accessToken: String,
        @Path("id") policyId: String,
        @Query("customer") customerId: String,
        @Body body: DataPolicyNextInstalmentDate
    ): Call<DataPolicyPaymentDayUpdate>

    /**
     * Gets an array of policies payments associated with customer ID.
     */
    @GET("policies/payments")
    fun getPoliciesPayments(
        @Header("Authorization") accessToken: String,
        @Query("customer") customerId: String,
        @Query("includePast") includePast: Boolean,
        @Query("includeUpcoming") includeUpcoming: Boolean,
        @Query("fromDate") fromDate: String? = null
    ): Call<DataPolicyPayments>

    /**
     * Gets an array of quotes associated with customer ID.
     */
    @GET("quotes")
    fun getQuotes(
        @Header("Authorization") accessToken: String,
        @Query("customer") customerId: String
    ): Call<Quotes>
}
