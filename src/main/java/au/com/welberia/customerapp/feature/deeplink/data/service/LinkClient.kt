/*
 * Retrofit declaration of the deep-link verification call, which posts a DeepLinkRequest body and
 * expects a DeepLink back.
 */
package au.com.welberia.customerapp.feature.deeplink.data.service

import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLink
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LinkClient {

    companion object {
        /**
         * The %s is a format placeholder for the host and must be filled in before this is used as
         * a base URL.
         */
        const val ENDPOINT = "https://%s/link/v3/"
    }

    @POST("mobile-deep-links")
    fun verifyMobileDeepLink(
        @Header("Authorization") accessToken: String? = null,
        @Body body: DeepLinkRequest
    ): Call<DeepLink>
}
