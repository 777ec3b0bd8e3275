/*
 * Checks gift-card orders and pausing against a fresh stub server for each test, reading the
 * member's points and status back from that same server. Before each test, start obtains a bearer
 * token through a password grant at the server's token endpoint. It then builds a Retrofit whose
 * OkHttp client trusts the server's certificates and adds that token to every call. The helpers
 * create their services from this shared retrofit, so they must run after start.
 */
package au.com.welberia.customerapp.feature.rewards

import au.com.welberia.customerapp.core.datamodels.rewards.shop.APIOriginalValue
import au.com.welberia.customerapp.core.datamodels.rewards.shop.APIShopOrderRequest
import au.com.welberia.customerapp.core.domain.rewards.aem.AemResourceTransformer
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.data.pause.PauseRewardsAemService
import au.com.welberia.customerapp.feature.rewards.data.profile.ProfileService
import au.com.welberia.customerapp.feature.rewards.data.registration.RegistrationRepositoryImpl
import au.com.welberia.customerapp.feature.rewards.data.registration.RegistrationService
import au.com.welberia.customerapp.feature.rewards.data.shop.ShopService
import au.com.welberia.customerapp.feature.rewards.domain.RewardsUserType
import au.com.welberia.customerapp.feature.rewards.domain.pause.PauseRewardsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.profile.RewardsSessionContainer
import au.com.welberia.customerapp.feature.rewards.domain.shop.ShopManager
import au.com.welberia.customerapp.feature.rewards.domain.toRewardUserType
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.math.BigDecimal

/** The member's gift-card orders and pausing, through the rewards services against the stand-in server's member. */
class RewardsMemberRulesTest {
    /**
     * JUnit builds a new test instance for each test, so every test starts from the server's
     * seeded balance.
     */
    private val server = StubServer()
    private lateinit var retrofit: Retrofit

    @Before
    fun start() {
        val base = "https://" + server.start()
        // The server's own certificates back both the socket factory and the trust manager, so
        // every HTTPS call below verifies against them.
        val tls = OkHttpClient.Builder().sslSocketFactory(server.certificates.sslSocketFactory(), server.certificates.trustManager).build()
        // A missing body or access_token throws here, so start fails before any test body runs.
        val token = tls.newCall(Request.Builder().url("$base/okta/token").post(FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.citizen@example.com").add("password", "Harbour-Lights-42").build()).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("access_token").asString }
        // The header goes onto every request this client sends, including every Retrofit call.
        val client = tls.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // getValue throws if the server's config has no "wayfareUrl" entry.
        retrofit = Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
            .baseUrl(server.configValues().getValue("wayfareUrl")).build()
    }

    @After
    fun stop() = server.stop()

    /**
     * This is lazy because retrofit is only assigned in start.
     */
    private val shopManager by lazy { ShopManager(retrofit.create(ShopService::class.java), AemResourceTransformer("")) }

    private fun points() = runBlocking { retrofit.create(ProfileService::class.java).getProfile().availablePointsBalance.toInt() }

    /**
     * The order's value is zero, so the points charged come from the server's price for the
     * increment id.
     */
    private fun order(incrementId: String) = runBlocking {
        shopManager.submitOrder(APIShopOrderRequest("ITEM1", incrementId, APIOriginalValue("AUD", BigDecimal.ZERO), "CAT1"))
    }

    @Test
    fun `a gift card order spends its points, and one the balance cannot cover is refused and spends none`() {
        // The seeded balance is 5000.
        assertEquals(5000, points())

        assertTrue(order("INC25") is RewardResult.Success)
        assertEquals("a \$25 card at 100 points a dollar", 2500, points())

        // INC100 at 100 points a dollar needs 10000 points, but only 2500 remain.
        val refused = order("INC100")
        // Each cast throws, failing the test, if the result is a success or a different exception
        // type.
        val error = (refused as RewardResult.Error).exception as ApiException.UnknownApiException
        // single() requires exactly one API error, and a null list makes the comparison fail.
        assertEquals("INSUFFICIENT_POINTS", error.apiError?.single()?.code)
        // Still 2500, so the refused order spent nothing.
        assertEquals(2500, points())
    }

    @Test
    fun `pausing rewards pauses the member and makes the session an eligible non-member`() {
        val session = RewardsSessionContainer()
        val registration = RegistrationRepositoryImpl(retrofit.create(RegistrationService::class.java), retrofit.create(PauseRewardsAemService::class.java))

        assertTrue(runBlocking { PauseRewardsUseCase(registration, session).execute() } is RewardResult.Success)

        assertEquals("PAUSED", runBlocking { retrofit.create(ProfileService::class.java).getProfile().status })
        // The !! fails the test if the use case left eligibility unset.
        assertEquals(RewardsUserType.EligibleNonMember, session.eligibility!!.toRewardUserType())
    }
}
