/*
 * Builds the notifications stack by hand against a fresh StubServer and checks what the use case
 * and the processor return. Each test signs in through the lazy api and wires
 * NotificationsRepositoryImpl into GetNotificationsUseCaseImpl or NotificationsProcessorImpl. It
 * then reads the result as a list of first identifiers. State that carries from one call to the
 * next lives in the server's store and in appSettings, so dismissals and views made through the
 * use cases change what the next fetch returns. The server is stopped after each test.
 */
package au.com.welberia.customerapp.feature.notifications

import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.core.data.cache.NotificationsCache
import au.com.welberia.customerapp.core.datamodels.authority.Authority
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.datamodels.customer.DataCustomer
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.core.datamodels.notification.NotificationsRemoteExperiment
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.application.RemoteFeatureStatus
import au.com.welberia.customerapp.core.network.NotificationsRemoteDataSource
import au.com.welberia.customerapp.feature.experiments.domain.ExperimentRepository
import au.com.welberia.customerapp.feature.notifications.data.LoginPreferencesNotificationRepository
import au.com.welberia.customerapp.feature.notifications.data.NotificationClient
import au.com.welberia.customerapp.feature.notifications.data.NotificationsRepositoryImpl
import au.com.welberia.customerapp.feature.notifications.domain.IDENTIFIER_HAIL_ALERTS_INVITE
import au.com.welberia.customerapp.feature.notifications.domain.NotificationFilter
import au.com.welberia.customerapp.feature.notifications.domain.usecase.DismissNotificationUseCaseImpl
import au.com.welberia.customerapp.feature.notifications.domain.usecase.GetNotificationsUseCaseImpl
import au.com.welberia.customerapp.feature.notifications.domain.usecase.ViewNotificationUseCaseImpl
import au.com.welberia.customerapp.feature.notificationsV2.domain.NotificationsProcessorImpl
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.lang.reflect.Proxy

/**
 * Notifications: the signed-in customer's messages come from the messages service; dismissed ones stay gone, viewed
 * ones read as read, the login-preferences prompt joins for the primary customer, and the list is ordered by priority.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListRulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server; it is
     * started only when api is first read, and stop() shuts it down.
     */
    private val server = StubServer()
    /**
     * The repository, the filter and the dismiss use case all receive this one instance, so a
     * dismissal or a login-prompt flag written through it is visible to the next fetch or run.
     */
    private val appSettings = AppSettings(ApplicationProvider.getApplicationContext())
    /**
     * A fixed prompt with priority 5; the expected lists place it after N1 and before N2, which
     * has no priority.
     */
    private val loginPrompt = object : LoginPreferencesNotificationRepository {
        override fun getLoginPreferencesNotification() =
            Notification(identifiers = mutableListOf("APP_PREFERENCES_IDENTIFIER"), title = "Set up easy login", priority = 5)
    }
    /**
     * Returns the notifications unchanged, so no experiment reorders or drops items and the
     * asserted order comes from the code under test alone.
     */
    private val passThrough = object : ExperimentRepository<Notifications, NotificationsRemoteExperiment> {
        override suspend fun applyExperiment(experimentData: Notifications, forceRefresh: Boolean) = experimentData
    }
    /**
     * Discards every log and report, so a failure shows up only in the returned TaskResult.
     */
    private val logger = object : ErrorLogger {
        override fun log(tag: String, message: String, throwable: Throwable?) = Unit
        override fun report(tag: String, throwable: Throwable, shouldSendToServer: Boolean) = Unit
    }

    @After
    fun stop() = server.stop()

    /**
     * A java.lang.reflect.Proxy for AuthoritiesManager: getSelectedProfile gives an Authority of
     * the given type for customer CUS100, and getCustomerId gives CUS100. Every other method
     * returns null, which the proxy turns into a NullPointerException for a method declared to
     * return a primitive.
     */
    private fun profile(type: AuthorityType) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthoritiesManager::class.java)) { _, method, _ ->
        when (method.name) {
            "getSelectedProfile" -> Authority(authorityType = type, customer = DataCustomer("Alex Citizen", firstName = "Alex", lastName = "Citizen", customerId = "CUS100"))
            "getCustomerId" -> "CUS100"
            else -> null
        }
    } as AuthoritiesManager

    /**
     * The feature status carries only hailAlertsEnabled, which may be null; the second test passes
     * null, false and true.
     */
    private fun filter(hailAlertsEnabled: Boolean?) =
        NotificationFilter(object : GetFeatureStatus { override fun getFeatureStatus() = RemoteFeatureStatus(hailAlertsEnabled = hailAlertsEnabled) }, appSettings)

    /**
     * Lazy, so the first read starts the server, takes a password-grant token from /okta/token and
     * builds a Retrofit NotificationClient. Every request from that client carries the token as a
     * Bearer header, and the client trusts the server's own certificates. Later reads, including
     * every repository() call, reuse this same client.
     */
    private val api by lazy {
        val base = "https://" + server.start()
        val tls = OkHttpClient.Builder().sslSocketFactory(server.certificates.sslSocketFactory(), server.certificates.trustManager).build()
        val token = tls.newCall(Request.Builder().url("$base/okta/token").post(FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.citizen@example.com").add("password", "Harbour-Lights-42").build()).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        val client = tls.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://${server.configValues()["apiUrl"]}/").build().create(NotificationClient::class.java)
    }

    private fun repository(authorities: AuthoritiesManager): NotificationsRepositoryImpl {
        // The proxy returns null from every method of NotificationsRemoteDataSource.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NotificationsRemoteDataSource::class.java)) { _, _, _ -> null }
            as NotificationsRemoteDataSource
        // Dispatchers.Unconfined runs the repository's work on the calling thread, so each
        // runBlocking call returns only after the work is done.
        return NotificationsRepositoryImpl(api, authorities, NotificationsCache(), unused, appSettings, loginPrompt, Dispatchers.Unconfined)
    }

    /**
     * Appends each JSON string to the store's notifications array. That array already holds N1,
     * since every expected list includes N1 and no test seeds it.
     */
    private fun seed(vararg notifications: String) = notifications.forEach {
        server.store.data.getAsJsonArray("notifications").add(JsonParser.parseString(it))
    }

    /**
     * Takes the first identifier of each notification; a null list gives an empty one.
     */
    private fun List<Notification>?.ids() = orEmpty().map { it.identifiers.first() }

    @Test
    fun theListDropsDismissedMessagesMarksViewedOnesReadAndOrdersByPriority() {
        // N2 has no priority and is dismissible; N3 has priority 0.
        seed("""{"identifiers": ["N2"], "title": "Pay by the 5th", "dismissible": true}""",
            """{"identifiers": ["N3"], "title": "Storm warning", "priority": 0}""")
        val primary = profile(AuthorityType.Primary)
        val repository = repository(primary)
        val useCase = GetNotificationsUseCaseImpl(primary, repository, appSettings, filter(true), passThrough, logger, Dispatchers.Unconfined)

        // The cast fails the test if the use case returns anything other than Success.
        val first = runBlocking { useCase(true) } as TaskResult.Success
        // Expected order: N3 at priority 0, then N1, then the prompt at priority 5, then N2 with
        // no priority, so an item without a priority sorts last.
        assertEquals(listOf("N3", "N1", "APP_PREFERENCES_IDENTIFIER", "N2"), first.item.content.ids())
        assertEquals("Renewal coming up", first.item.content!![1].title)

        runBlocking {
            // Dismisses N2, the last item, and marks N1, at index 1, as viewed. Both calls finish
            // inside runBlocking before the second fetch starts.
            DismissNotificationUseCaseImpl(appSettings)(first.item.content!!.last())
            ViewNotificationUseCaseImpl(repository)(listOf(first.item.content!![1]))
        }
        val second = runBlocking { useCase(true) } as TaskResult.Success

        // N2 is gone after its dismissal, and only N1, the one viewed, reads true.
        assertEquals(listOf("N3", "N1", "APP_PREFERENCES_IDENTIFIER"), second.item.content.ids())
        assertEquals(listOf(false, true, false), second.item.content!!.map { it.read })
    }

    @Test
    fun theLoginPromptIsForThePrimaryCustomerUntilDismissedAndHailInvitesFollowTheFeature() {
        seed("""{"identifiers": ["$IDENTIFIER_HAIL_ALERTS_INVITE"], "title": "Get hail alerts", "priority": 2}""")
        val primary = profile(AuthorityType.Primary)
        // Fetched only once, with the primary profile. Each shown() run gets a new list of copied
        // notifications, so whatever one run sets on its items cannot reach fetched or the next
        // run.
        val fetched = (runBlocking { repository(primary).getNotifications(true) } as TaskResult.Success).item
        // Builds a new processor for the given profile and hail setting on each call and runs it
        // with forceRefresh false.
        fun shown(authorities: AuthoritiesManager, hailAlertsEnabled: Boolean?) = runBlocking {
            NotificationsProcessorImpl(appSettings, authorities, passThrough, filter(hailAlertsEnabled), repository(authorities))
                .processNotifications(fetched.copy(content = fetched.content!!.map { it.copy() }), false).content.ids()
        }

        // With hailAlertsEnabled null, the primary customer still gets the hail invite, and the
        // login prompt follows it.
        assertEquals(listOf("N1", IDENTIFIER_HAIL_ALERTS_INVITE, "APP_PREFERENCES_IDENTIFIER"), shown(primary, null))
        // A third-party authority with hail alerts off gets neither the invite nor the prompt.
        assertEquals(listOf("N1"), shown(profile(AuthorityType.ThirdPartyAuthority), false))
        // Persists the prompt's dismissal in appSettings, so the primary customer's next run has
        // no prompt.
        appSettings.setLoginPreferencesMessageDismissed(true)
        assertEquals(listOf("N1", IDENTIFIER_HAIL_ALERTS_INVITE), shown(primary, true))
    }
}
