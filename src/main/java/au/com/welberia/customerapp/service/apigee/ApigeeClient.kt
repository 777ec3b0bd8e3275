/*
 * Declares a Retrofit form-encoded POST that trades an api key, secret and grant type for an
 * ApigeeToken. ENDPOINT is a base-URL format string that needs a host put in place of its %s.
 */
package au.com.welberia.customerapp.service.apigee

import au.com.welberia.customerapp.core.datamodels.apigee.ApigeeToken
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApigeeClient {
    @FormUrlEncoded
    @POST("/v1/oauth/token")
    fun getOauthToken(
        @Field("api_key") apiKey: String,
        @Field("api_secret") apiSecret: String,
        @Field("grant_type") grantType: String
    ): Call<ApigeeToken>

    companion object {
        const val ENDPOINT = "https://%s/"
    }
}
