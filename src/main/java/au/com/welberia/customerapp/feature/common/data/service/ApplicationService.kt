/*
 * Declares the Retrofit endpoints for application-level information under application/v3. Suspend
 * GET calls fetch Messenger details and links, and POST calls send a body for application status
 * and address search, each response being deserialised into its data model.
 */
package au.com.welberia.customerapp.feature.common.data.service

import au.com.welberia.customerapp.core.datamodels.application.DataApplicationStatus
import au.com.welberia.customerapp.core.datamodels.facebook.DataFacebookMessengerDetails
import au.com.welberia.customerapp.core.datamodels.links.DataLinks
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.SearchAddressResponse
import au.com.welberia.customerapp.feature.splash.domain.model.ApplicationInfoRequest
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApplicationService {

    companion object {
        /**
         * %s is a format placeholder for the host, and the trailing slash is needed because
         * Retrofit resolves relative paths such as info/links against the base URL.
         */
        const val ENDPOINT = "https://%s/application/v3/"
    }

    /**
     * The platform query parameter is fixed in the path, so every call requests the android
     * variant.
     */
    @GET("info/facebook?platform=android")
    suspend fun getFacebookMessengerDetails(): DataFacebookMessengerDetails

    @GET("info/links")
    suspend fun getLinks(): DataLinks

    /**
     * Despite the get prefix, this sends the request body as a POST.
     */
    @POST("status")
    suspend fun getStatus(@Body requestBody: ApplicationInfoRequest): DataApplicationStatus

    /**
     * Retrofit resolves this relative path against the base URL, which already ends in
     * application/v3/.
     */
    @POST("addresses/search")
    suspend fun searchAddresses(@Body body: RequestBody): SearchAddressResponse
}
