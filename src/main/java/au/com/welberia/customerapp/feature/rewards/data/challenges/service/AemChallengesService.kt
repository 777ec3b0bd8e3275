/*
 * Retrofit endpoints that fetch theme and challenge content, each returning its payload wrapped in
 * AemResponse. The theme calls take a theme id and the challenge call takes a SKU; each value is
 * placed in the relative path after a percent-encoded semicolon (%3B).
 */
package au.com.welberia.customerapp.feature.rewards.data.challenges.service

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemResponse
import au.com.welberia.customerapp.core.datamodels.rewards.challenge.ChallengeDetailsResponse
import au.com.welberia.customerapp.core.datamodels.rewards.challenge.aem.AemThemeNoRedemptionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.challenge.aem.AemThemeResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AemChallengesService {
    /**
     * The Path value is not marked encoded, so Retrofit percent-encodes the id before substituting
     * it.
     */
    @GET("loyalty-app-theme-by-id%3Bid={themeId}")
    suspend fun getAemTheme(@Path(value = "themeId") themeId: String): AemResponse<AemThemeResponse>

    @GET("loyalty-app-theme-without-redemption-by-id%3Bid={themeId}")
    suspend fun getAemThemeNoRedemption(@Path(value = "themeId") themeId: String): AemResponse<AemThemeNoRedemptionResponse>

    @GET("loyalty-app-v1.0-challenge-by-sku-dev%3Bsku={sku}")
    suspend fun getChallengeDetails(@Path(value = "sku") sku: String): AemResponse<ChallengeDetailsResponse>
}
