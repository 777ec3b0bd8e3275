/*
 * Builds the points info view model by hand on top of a real Retrofit service that talks over TLS
 * to this test's own StubServer. The load therefore runs from the HTTP call through the repository
 * and use case into the view model's state flow. The page is removed from the store before the
 * server starts, so the first load fails. After the Error state appears, the page is put back and
 * retry is called, and the states must then include Loading and end in Success. Every emitted
 * state and every tracked view is collected, so the test can also check that the view is tracked
 * only once across both loads.
 */
package au.com.welberia.customerapp.feature.rewards

import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.data.mapper.ExceptionMapper
import au.com.welberia.customerapp.core.data.rewards.aem.repository.AemRewardsPointsInfoRepositoryImpl
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domain.rewards.aem.usecase.GetRewardsPointsInfoUseCaseImpl
import au.com.welberia.customerapp.core.network.service.rewards.aem.AemRewardsPointsInfoService
import au.com.welberia.customerapp.feature.rewards.points.info.RewardsPointsInfoUiState
import au.com.welberia.customerapp.feature.rewards.points.info.RewardsPointsInfoViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import stubserver.StubStore

/** The points info screen's content from AEM, and its retry after a failed load, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PointsInfoJobTest {
    /**
     * Key of the points info page inside the store's "pages" object. Removing it and adding it
     * back under this key is what makes the load fail and then succeed.
     */
    private val path = "/aem/graphql/execute.json/iag-rewards/loyalty-app-rewards-points-info"
    private val store = StubStore.seeded()
    private val server = StubServer(store)

    @After
    fun stop() = server.stop()

    /**
     * Polls for up to 10_000 ms. Each pass idles the Robolectric main looper so work posted to the
     * main thread runs, then sleeps 20 ms so calls on the IO dispatcher can progress. On timeout,
     * check throws IllegalStateException.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun `a failed load shows the error and its retry loads the points info`() {
        val pages = store.data.getAsJsonObject("pages")
        // remove returns the element it took out, which is kept so it can be put back before the
        // retry.
        val content = pages.remove(path)
        // The server starts only after the page has been removed; the value start() returns forms
        // the https base for the calls below.
        val base = "https://" + server.start()
        // The client trusts the server's own certificates, so the TLS handshake against it
        // succeeds.
        val tls = OkHttpClient.Builder().sslSocketFactory(server.certificates.sslSocketFactory(), server.certificates.trustManager).build()
        // A password grant to the server's token endpoint returns the access token; use closes the
        // response after the body is read.
        val token = tls.newCall(Request.Builder().url("$base/okta/token").post(FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.citizen@example.com").add("password", "Harbour-Lights-42").build()).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("access_token").asString }
        // This interceptor adds the token as a Bearer header to every request the service sends.
        val client = tls.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val aem = Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
            .baseUrl(server.configValues().getValue("wayfareAEMUrl") + "/graphql/execute.json/iag-rewards/").build()
        val repository = AemRewardsPointsInfoRepositoryImpl(aem.create(AemRewardsPointsInfoService::class.java), Dispatchers.IO, ExceptionMapper(),
            object : ErrorLogger {
                override fun log(tag: String, message: String, throwable: Throwable?) = Unit
                override fun report(tag: String, throwable: Throwable, shouldSendToServer: Boolean) = Unit
            })
        val views = mutableListOf<String>()
        val viewModel = RewardsPointsInfoViewModel(GetRewardsPointsInfoUseCaseImpl(repository),
            object : Analytics {
                override fun trackView(view: String) { views += view }
                override fun trackEvent(event: String) = Unit
                override fun track(tracking: Tracking) = Unit
            })
        val states = mutableListOf<RewardsPointsInfoUiState>()
        // Collection starts when the view model already exists, and every state it emits
        // afterwards is appended to states.
        viewModel.viewModelScope.launch { viewModel.uiState.collect { states += it } }

        await { states.lastOrNull() is RewardsPointsInfoUiState.Error }
        // Exactly one view is tracked after the failed first load.
        assertEquals(1, views.size)

        // The page must be back in the store before the retry, or the retry would fail again.
        pages.add(path, content)
        viewModel.onFullScreenErrorRetry()
        await { states.lastOrNull() is RewardsPointsInfoUiState.Success }
        val info = (states.last() as RewardsPointsInfoUiState.Success).data
        assertEquals("How points work", info.title)
        assertEquals("How points work", states.last().toolbarTitle)
        assertTrue(states.contains(RewardsPointsInfoUiState.Loading))
        // The count is still 1, so the retry did not track the view a second time.
        assertEquals(1, views.size)
    }
}
