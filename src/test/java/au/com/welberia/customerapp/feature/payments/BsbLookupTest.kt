/*
 * Runs BsbLookupUseCaseImpl over BsbLookupRepositoryImpl and a Retrofit PaymentsService pointed at
 * a fresh StubServer. Each lookup returns a flow that is collected to a list, whose first and last
 * items are checked. The server is started with a password-grant token inside paymentsService()
 * and stopped after the test.
 */
package au.com.welberia.customerapp.feature.payments

import au.com.welberia.customerapp.common.ReactiveResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.data.repository.BsbLookupRepositoryImpl
import au.com.welberia.customerapp.feature.payments.data.service.PaymentsService
import au.com.welberia.customerapp.feature.payments.domain.model.BsbValidationError
import au.com.welberia.customerapp.feature.payments.domain.usecase.BsbLookupUseCaseImpl
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateBsbUseCase
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** Recurring bank account: the BSB the customer types is checked, then looked up; a malformed or unknown BSB is refused. */
class BsbLookupTest {
    private val server = StubServer()

    @After
    fun stop() = server.stop()

    /**
     * Starts the server, takes a password-grant token from /okta/token and builds a
     * PaymentsService. Every request from that service carries the token as a Bearer header and
     * trusts only the server's certificates.
     */
    private fun paymentsService(): PaymentsService {
        val base = "https://" + server.start()
        val tls = OkHttpClient.Builder().sslSocketFactory(server.certificates.sslSocketFactory(), server.certificates.trustManager).build()
        val token = tls.newCall(Request.Builder().url("$base/okta/token").post(FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.citizen@example.com").add("password", "Harbour-Lights-42").build()).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        val client = tls.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        return Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://${server.configValues()["apiUrl"]}/").build().create(PaymentsService::class.java)
    }

    @Test
    fun knownBsbGivesTheBankAndUnknownOrMalformedOnesAreRefused() = runTest {
        // StandardTestDispatcher on runTest's scheduler runs the use case's work under test time,
        // so toList completes once the flow does.
        val lookup = BsbLookupUseCaseImpl(BsbLookupRepositoryImpl(paymentsService()), ValidateBsbUseCase(), StandardTestDispatcher(testScheduler))

        // The flow emits Loading first; its last item is a Success carrying the bank's name.
        val known = lookup("MOT100200", "062000", "2024-05-01").toList()
        assertTrue(known.first() is ReactiveResult.Loading)
        assertEquals("Commonwealth Bank", (known.last() as ReactiveResult.Success).data)

        // Six digits that the server does not know end in an Error holding a NotFoundException.
        val unknown = lookup("MOT100200", "999999", "2024-05-01").toList().last() as ReactiveResult.Error
        assertTrue(unknown.error is AppException.NotFoundException)

        // Five digits end in a ValidationException whose data is BsbValidationError.INVALID.
        val malformed = lookup("MOT100200", "06200", "2024-05-01").toList().last() as ReactiveResult.Error
        assertEquals(BsbValidationError.INVALID, (malformed.error as AppException.ValidationException).data)
    }
}
