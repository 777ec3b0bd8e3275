/*
 * Retrofit endpoints for challenges: a GET that returns themes and challenges together, and a POST
 * that sends an UpdateChallengeRequest as the body. Both suspend functions return the body type
 * directly, so a non-success response is thrown as an exception.
 */
package au.com.welberia.customerapp.feature.rewards.data.challenges.service

import au.com.welberia.customerapp.core.datamodels.rewards.challenge.ThemesAndChallengesResponse
import au.com.welberia.customerapp.core.datamodels.rewards.challenge.UpdateChallengeRequest
import au.com.welberia.customerapp.core.datamodels.rewards.challenge.UpdateChallengeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ChallengesService {
    @GET("earn/challenges")
    suspend fun getChallengeList(): ThemesAndChallengesResponse

    @POST("earn/challenge")
    suspend fun updateChallenge(@Body request: UpdateChallengeRequest): UpdateChallengeResponse
}
