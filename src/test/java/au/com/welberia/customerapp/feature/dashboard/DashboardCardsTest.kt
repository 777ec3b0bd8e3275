/*
 * Runs the dashboard use case over HTTP against the stub server, with only the user data and the
 * notification processing stubbed. A token comes first, from a password grant. An interceptor then
 * adds it as a bearer header to every dashboard call, so the service answers as the signed-in
 * customer. One repository instance serves both the dashboard use case and the claim tracker use
 * case. The flow's emissions are collected, and only the last success is checked.
 */
package au.com.welberia.customerapp.feature.dashboard

import au.com.welberia.customerapp.core.data.AppExceptionMapper
import au.com.welberia.customerapp.core.data.cache.DashboardCache
import au.com.welberia.customerapp.core.data.cache.NotificationsCache
import au.com.welberia.customerapp.core.data.repository.UserDataRepository
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.Dashboard
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.header.HeaderResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicyResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.core.network.datasource.DashboardRemoteDataSourceImpl
import au.com.welberia.customerapp.core.network.service.DashboardService
import au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepositoryImpl
import au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetClaimTrackerDetailsUseCaseImpl
import au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetDashboardUseCase
import au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetPromotionImageListUseCase
import au.com.welberia.customerapp.feature.notificationsV2.domain.NotificationsProcessor
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** Home dashboard: the signed-in customer's cards come from the dashboard service, through the repository and use case. */
class DashboardCardsTest {
    private val server = StubServer()

    @After
    fun stop() = server.stop()

    @Test
    fun dashboardShowsTheGreetingAndTheOpenPoliciesAndClaims() {
        // start() returns the host and port used for the token call. The service below uses the
        // configured apiUrl instead.
        val base = "https://" + server.start()
        val tls = OkHttpClient.Builder().sslSocketFactory(server.certificates.sslSocketFactory(), server.certificates.trustManager).build()
        // The grant is sent as form fields. The access_token field of the JSON answer becomes the
        // bearer token.
        val token = tls.newCall(Request.Builder().url("$base/okta/token").post(FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.citizen@example.com").add("password", "Harbour-Lights-42").build()).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        // newBuilder keeps the TLS settings and adds the header to every request.
        val client = tls.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val service = Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://${server.configValues()["apiUrl"]}/").build().create(DashboardService::class.java)
        // The one service fills both of the remote data source's parameters.
        val repository = DashboardRepositoryImpl(DashboardCache(), NotificationsCache(), DashboardRemoteDataSourceImpl(service, service),
            AppExceptionMapper(), Dispatchers.Unconfined)
        // Supplies the customer id and the display name "Alex" that the header assertion expects.
        val user = object : UserDataRepository {
            override fun getCustomerId() = Result.Success("CUS100")
            override fun getDashboardDisplayName() = Result.Success("Alex")
        }
        // Returns the notifications unchanged, so nothing the server sent is filtered out.
        val passThrough = object : NotificationsProcessor {
            override suspend fun processNotifications(notifications: Notifications, shouldForceRefresh: Boolean) = notifications
        }
        val useCase = GetDashboardUseCase(user, repository, passThrough, GetClaimTrackerDetailsUseCaseImpl(repository, Dispatchers.Unconfined),
            GetPromotionImageListUseCase(repository))

        // Non-success emissions are dropped and the final success is read. last() throws if there
        // was none.
        val dashboard = runBlocking { useCase().toList() }.filterIsInstance<Result.Success<Dashboard>>().last().data

        assertEquals("Hi", dashboard.header.greeting)
        // Each cast fails the test if the section is not the expected result type.
        assertEquals("Alex", (dashboard.header as HeaderResult.Primary).displayName)
        assertEquals(listOf("MOT100200"), (dashboard.policy as PolicyResult.Success).policies.map { it.policyNumber })
        assertEquals(listOf("CLM500"), (dashboard.claim as ClaimResult.Success).items.map { it.claimNumber })
    }
}
