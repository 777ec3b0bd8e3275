/*
 * Runs the policy list use cases over HTTPS against a local StubServer, using the app's Retrofit
 * service and repository, and checks which seeded policies each list holds. policyApiService
 * starts the server, gets a bearer token from its token endpoint with a password grant, and builds
 * a client that adds that token to every request. The server is stopped after each test.
 */
package au.com.welberia.customerapp.feature.policy

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.policy.analytics.data.repository.ContactHistoryPolicyParamsRepositoryImpl
import au.com.welberia.customerapp.feature.policy.common.data.repository.PoliciesRepositoryImpl
import au.com.welberia.customerapp.feature.policy.common.data.service.PolicyApiService
import au.com.welberia.customerapp.feature.policy.list.domain.usecase.GetActivePolicyListUseCase
import au.com.welberia.customerapp.feature.policy.list.domain.usecase.GetCancelledPolicyListUseCase
import au.com.welberia.customerapp.feature.policy.list.domain.usecase.GetPolicyListUseCase
import au.com.welberia.customerapp.service.manager.CacheProvider
import com.google.gson.JsonParser
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** Policy list: the active list holds the live policies and the cancelled list the cancelled ones, from the stand-in server. */
class PolicyListTest {
    private val server = StubServer()

    @After
    fun stop() = server.stop()

    private fun policyApiService(): PolicyApiService {
        val base = "https://" + server.start()
        // The client trusts the server's own certificates, so HTTPS calls to the local server can
        // connect.
        val tls = OkHttpClient.Builder().sslSocketFactory(server.certificates.sslSocketFactory(), server.certificates.trustManager).build()
        // The token is fetched once and synchronously, before the service is built, and the use
        // block closes the response.
        val token = tls.newCall(Request.Builder().url("$base/okta/token").post(FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.citizen@example.com").add("password", "Harbour-Lights-42").build()).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        val client = tls.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // The base URL is the server's apiUrl config value with a trailing slash, which Retrofit
        // requires of a base URL.
        return Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://${server.configValues()["apiUrl"]}/").build().create(PolicyApiService::class.java)
    }

    @Test
    fun activeListHoldsLivePoliciesAndCancelledListTheCancelledOnes() = runTest {
        val api = policyApiService()
        // backgroundScope lets the contact params repository start work that runTest cancels at
        // the end instead of waiting for it.
        val contactParams = ContactHistoryPolicyParamsRepositoryImpl(api, "C1001", CacheProvider(), backgroundScope)
        // The repository's dispatcher shares the test scheduler, so its work runs under runTest's
        // virtual time.
        val repository = PoliciesRepositoryImpl(api, contactParams, StandardTestDispatcher(testScheduler))
        // A result that is not Success fails the test with a ClassCastException. A null list
        // counts as empty, and entries without a policy are dropped.
        suspend fun numbers(list: GetPolicyListUseCase) =
            (list("C1001") as TaskResult.Success).item.policyList.orEmpty().mapNotNull { it.policy?.policyNumber }

        // The live motor policy must be the only one in the active list, and the cancelled home
        // policy the only one in the cancelled list.
        assertEquals(listOf("MOT100200"), numbers(GetActivePolicyListUseCase(repository)))
        assertEquals(listOf("HOM300400"), numbers(GetCancelledPolicyListUseCase(repository)))
    }
}
