/*
 * Declares the Retrofit calls for pre-login content under application/v3: one returns parsed
 * details, the other returns a raw header body.
 */
package au.com.welberia.customerapp.feature.prelogin.data.service

import au.com.welberia.customerapp.feature.prelogin.data.model.DataPreLoginDetails
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PreLoginService {
    companion object {
        // Base URL format; %s takes the API host
        const val ENDPOINT = "https://%s/"
    }

    /**
     * A null list or origin leaves that query parameter out; each list item is sent as its own
     * filter pair.
     */
    @GET("application/v3/prelogin")
    suspend fun getPreLoginDetails(@Query("filter") filters: List<String>? = null,
                                   @Query("origin") origin:String? = null): DataPreLoginDetails
    /**
     * With encoded set, slashes in headerUrl stay literal, so the path should begin with a slash.
     */
    @GET("application/v3{path}")
    suspend fun getHeaderJson(@Path(value = "path", encoded = true) headerUrl: String): ResponseBody?
}
