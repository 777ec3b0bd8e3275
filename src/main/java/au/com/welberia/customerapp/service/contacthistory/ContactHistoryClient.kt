/*
 * Declares two Retrofit POST endpoints with the same signature: a RecordActionRequest body plus
 * eight headers, returning a Call that sends nothing until it is executed or enqueued. Only the
 * Authorization value may be null, and Retrofit leaves out a header whose argument is null. The
 * other seven headers must always be supplied. Both endpoints use RecordActionResponse as the
 * response type.
 */
package au.com.welberia.customerapp.service.contacthistory

import au.com.welberia.customerapp.core.datamodels.contacthistory.RecordActionRequest
import au.com.welberia.customerapp.core.datamodels.contacthistory.RecordActionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ContactHistoryClient {
    @POST("external/recordAction")
    fun recordAction(
        @Body body: RecordActionRequest,
        @Header("Authorization")
        apiToken: String?,
        @Header("X-Iag-Auth-User")
        contactHistoryToken: String,
        @Header("X-Iag-Consumer-System")
        consumerSystem: String,
        @Header("X-Iag-Session-Id")
        sessionId: String,
        @Header("X-Iag-Brand")
        brand: String,
        @Header("X-Iag-Distributor")
        distributor: String,
        @Header("origin")
        origin: String,
        @Header("X-Iag-User")
        user: String
    ): Call<RecordActionResponse>

    /**
     * Differs from recordAction only in its path, so any header change must be made in both.
     */
    @POST("external/recordOutcome")
    fun recordOutcome(
        @Body body: RecordActionRequest,
        @Header("Authorization")
        apiToken: String?,
        @Header("X-Iag-Auth-User")
        contactHistoryToken: String,
        @Header("X-Iag-Consumer-System")
        consumerSystem: String,
        @Header("X-Iag-Session-Id")
        sessionId: String,
        @Header("X-Iag-Brand")
        brand: String,
        @Header("X-Iag-Distributor")
        distributor: String,
        @Header("origin")
        origin: String,
        @Header("X-Iag-User")
        user: String
    ): Call<RecordActionResponse>
}
