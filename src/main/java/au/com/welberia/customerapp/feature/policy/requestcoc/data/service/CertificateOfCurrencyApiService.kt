/*
 * Declares the Retrofit endpoints for a policy's certificate of currency. A GET fetches its
 * configuration, and two POSTs send a request body either to be validated or to generate the
 * certificate. Every call suspends and exchanges the same DataCertificateOfCurrency shape, with
 * {id} filled from policyId.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.data.service

import au.com.welberia.customerapp.feature.policy.requestcoc.data.model.DataCertificateOfCurrency
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CertificateOfCurrencyApiService {
    @GET("policy/v3/policies/{id}/certificate-of-currency")
    suspend fun getCocConfig(
        @Path("id") policyId: String,
    ): DataCertificateOfCurrency

    /**
     * Validation posts to a sub-path of the generate endpoint, so it can be called with the same
     * body before generateCoc.
     */
    @POST("policy/v3/policies/{id}/certificate-of-currency/validations")
    suspend fun validateGenerateCocRequest(
        @Body body: DataCertificateOfCurrency, @Path("id") policyId: String,
    ): DataCertificateOfCurrency

    @POST("policy/v3/policies/{id}/certificate-of-currency")
    suspend fun generateCoc(
        @Body body: DataCertificateOfCurrency, @Path("id") policyId: String,
    ): DataCertificateOfCurrency
}
