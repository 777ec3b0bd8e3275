/*
 * Checks GetChallengeStatusUseCase against a fake ChallengesRepository whose getChallengesList
 * emits one fixed result. statusOf builds the use case around that result, invokes it with a sku
 * and blocks for the first value it emits. The test then reads the status, or the error, out of
 * the returned RewardResult.
 */
package au.com.welberia.customerapp.feature.rewards

import au.com.welberia.customerapp.core.datamodels.rewards.challenge.UpdateChallengeRequest
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeItem
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeAndChallengesItem
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeItem
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository
import au.com.welberia.customerapp.feature.rewards.domain.challenges.usecase.GetChallengeStatusUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** A challenge's status comes from the member's themes: pending or completed, and an unknown challenge is an error. */
class ChallengeStatusRulesTest {
    /**
     * Only the sku and the status vary between challenges; the sku fills both the second and third
     * arguments, and every other value is fixed.
     */
    private fun challenge(sku: String, status: ChallengeStatus) = ChallengeItem("", sku, sku, 7, "", 100, status)

    /**
     * runBlocking lets a plain test read the use case's flow, and first() takes only its first
     * emission.
     */
    private fun statusOf(sku: String, list: RewardResult<List<ThemeAndChallengesItem>>) = runBlocking {
        GetChallengeStatusUseCase(object : ChallengesRepository {
            // The same result is emitted whatever forceRefresh asks for.
            override fun getChallengesList(forceRefresh: Boolean) = flowOf(list)
            // These members throw, so the test fails if the use case calls any of them.
            override suspend fun getAemTheme(themeId: String) = throw UnsupportedOperationException()
            override fun getChallengeDetails(sku: String) = throw UnsupportedOperationException()
            override suspend fun getAemThemeNoRedemption(themeId: String) = throw UnsupportedOperationException()
            override suspend fun updateChallenge(request: UpdateChallengeRequest) = throw UnsupportedOperationException()
            override fun clearCache() = Unit
        })(sku).first()
    }

    @Test
    fun `a challenge is pending or completed as its theme lists it, and one in no theme is an error`() {
        // CH1 sits with PENDING in the first list of T1, and CH2 sits with COMPLETED in the second
        // list of T2; no theme holds CH9.
        val themes = RewardResult.Success(listOf(
            ThemeAndChallengesItem(ThemeItem("T1", "Safe driving"), listOf(challenge("CH1", ChallengeStatus.PENDING)), emptyList()),
            ThemeAndChallengesItem(ThemeItem("T2", "Home"), emptyList(), listOf(challenge("CH2", ChallengeStatus.COMPLETED))),
        ))

        assertEquals(ChallengeStatus.PENDING, (statusOf("CH1", themes) as RewardResult.Success).data)
        assertEquals(ChallengeStatus.COMPLETED, (statusOf("CH2", themes) as RewardResult.Success).data)
        // A sku that no theme holds gives an Error carrying UnknownApiException, not a default
        // status.
        assertTrue((statusOf("CH9", themes) as RewardResult.Error).exception is ApiException.UnknownApiException)

        val offline = ApiException.NetworkException("offline")
        // assertSame checks that the repository's own exception object comes back, not a wrapped
        // or rebuilt one.
        assertSame(offline, (statusOf("CH1", RewardResult.Error(offline)) as RewardResult.Error).exception)
    }
}
