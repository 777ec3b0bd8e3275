/*
 * Declares Retrofit calls for two consent categories, DATA_SHARING and NOTIFICATIONS. Each
 * category has a PUT that sends an UpdateConsentRequest body and returns an UpdateConsentResponse,
 * and a GET that returns ConsentContentResponse.
 */
package au.com.welberia.customerapp.feature.rewards.data.registration

import au.com.welberia.customerapp.core.datamodels.rewards.consent.ConsentContentResponse
import au.com.welberia.customerapp.core.datamodels.rewards.consent.UpdateConsentRequest
import au.com.welberia.customerapp.core.datamodels.rewards.consent.UpdateConsentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ConsentService {

    @PUT("v3/consents/DATA_SHARING")
    suspend fun updateConsents(@Body body: UpdateConsentRequest): UpdateConsentResponse

    @GET("v3/consents/DATA_SHARING")
    suspend fun getConsents(): ConsentContentResponse

    /**
     * The NOTIFICATIONS pair uses the same request and response types as DATA_SHARING, so only the
     * path segment tells the two apart.
     */
    @PUT("v3/consents/NOTIFICATIONS")
    suspend fun updateWeatherAlertsConsents(@Body body: UpdateConsentRequest): UpdateConsentResponse

    @GET("v3/consents/NOTIFICATIONS")
    suspend fun getHailConsents(): ConsentContentResponse
}
