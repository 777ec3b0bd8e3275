/*
 * Retrofit endpoints for the policy documents feature: one fetches the document list for a policy,
 * one streams a single document from a full URL, and one lists the document policies; each is a
 * suspend call that returns the parsed body or throws on an HTTP error.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.data.service

import au.com.welberia.customerapp.feature.policy.documentslist.data.model.DocumentsPoliciesResponse
import au.com.welberia.customerapp.feature.policy.documentslist.data.model.PolicyDocumentSearchResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PolicyDocumentsApiService {

    /**
     * A null effectiveData leaves the effectiveDate query parameter out of the request.
     */
    @GET("policy/v3/policies/{id}/documents")
    suspend fun getPolicyDocumentsList(
        @Path("id") policyId: String,
        @Query("effectiveDate") effectiveData: String?
    ): PolicyDocumentSearchResponse

    @Streaming
    @GET
    suspend fun getPolicyDocumentPdf(@Url fileUrl: String): ResponseBody

    @GET("policy/v3/documents/policies")
    suspend fun getDocumentsPoliciesList(): DocumentsPoliciesResponse

}
