/*
 * Runs the vehicle amendment use cases against a real StubServer over TLS, with no Android screens
 * involved. amendmentsService starts the server, gets a bearer token from its token endpoint and
 * builds a Retrofit EditAmendmentsApiService that sends that token on every call. All four use
 * cases share one AmendmentAuthorityCache, which carries the authority from the effective-date
 * step to the save, summary and submit steps, so these calls must run in that order. The test then
 * checks the result in the server's own policy record and clears the cache to show that a save
 * without an authority fails.
 */
package au.com.welberia.customerapp.feature.policy

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.data.repository.SummaryOfChangesRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase.GetSummaryOfChangesUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase.SubmitSummaryOfChangesUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.data.repository.EditVehicleDetailsRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.usecase.SaveEditVehicleDetailsUseCase
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.data.repository.EffectiveDateRepositoryImpl
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.EffectiveDate
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.usecase.GenerateAmendmentAuthorityUseCase
import com.google.gson.JsonParser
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

/**
 * Vehicle details amendment: the effective date opens the change, the new registration is saved in it (another
 * session's token is refused), the summary lists it and submitting puts it on the policy of the stand-in server;
 * without the change's authority nothing is sent.
 */
class VehicleDetailsAmendmentTest {
    private val server = StubServer()

    /**
     * Runs after each test, even a failing one, so the server started inside amendmentsService is
     * always stopped.
     */
    @After
    fun stop() = server.stop()

    private fun amendmentsService(): EditAmendmentsApiService {
        // What start() returns becomes the host of the token URL. The API base is read separately
        // from configValues()["apiUrl"].
        val base = "https://" + server.start()
        val tls = OkHttpClient.Builder().sslSocketFactory(server.certificates.sslSocketFactory(), server.certificates.trustManager).build()
        // Uses a password grant with the seeded customer's credentials. If the body is not JSON
        // with an access_token, parsing throws and the test fails before any use case runs; use
        // closes the response.
        val token = tls.newCall(Request.Builder().url("$base/okta/token").post(FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.citizen@example.com").add("password", "Harbour-Lights-42").build()).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        // The interceptor adds the same Authorization header to every request, so every API call
        // runs as this one session.
        val client = tls.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // Retrofit requires a base URL that ends in a slash, which is why one is appended after
        // the host.
        return Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://${server.configValues()["apiUrl"]}/").build().create(EditAmendmentsApiService::class.java)
    }

    /**
     * Drops everything logged or reported, so a failure shows up only in the TaskResult that a use
     * case returns.
     */
    private val logger = object : ErrorLogger {
        override fun log(tag: String, message: String, throwable: Throwable?) = Unit
        override fun report(tag: String, throwable: Throwable, shouldSendToServer: Boolean) = Unit
    }

    @Test
    fun savedRegistrationReachesThePolicyOnSubmitAndNothingIsSentWithoutAnAuthority() = runTest {
        val api = amendmentsService()
        // The repositories' IO work runs on a dispatcher that shares runTest's scheduler, so it is
        // driven by the test's own scheduler rather than by a thread pool.
        val io = StandardTestDispatcher(testScheduler)
        val cache = AmendmentAuthorityCache()
        val summaries = SummaryOfChangesRepositoryImpl(api, io)
        val save = SaveEditVehicleDetailsUseCase(EditVehicleDetailsRepositoryImpl(api, io), cache, logger)

        // Opens an amendment on MOT100200 with a valid effective date. The later steps read the
        // resulting authority from the cache.
        val opened = GenerateAmendmentAuthorityUseCase(EffectiveDateRepositoryImpl(api, io, logger), cache, logger)(
            "MOT100200", EffectiveDate(valid = true), null
        )
        assertTrue(opened is TaskResult.Success)
        // The registration is padded with spaces, yet the policy ends up holding "XYZ789", so the
        // spaces never reach it.
        assertTrue(save("MOT100200", "ASSET1", " XYZ789 ", null) is TaskResult.Success)
        // Keeps the real authority so it can be restored after the refused save.
        val authority = cache.getAmendmentAuthority()!!
        // Uses the same id with a different token. The save must fail, but not with the
        // GenericException seen at the end, where there is no authority at all.
        cache.setAmendmentAuthority(AmendmentAuthority(authority.id, "another-session"))
        assertTrue((save("MOT100200", "ASSET1", "QQQ111", null) as TaskResult.Failure).error !is AppException.GenericException)
        cache.setAmendmentAuthority(authority)

        // Exactly one amendment is listed, so the refused "QQQ111" save added nothing to the
        // change.
        val summary = GetSummaryOfChangesUseCase(summaries, cache, logger)("MOT100200", "ASSET1") as TaskResult.Success
        assertEquals(1, summary.item.amendments?.size)
        assertTrue(SubmitSummaryOfChangesUseCase(summaries, cache, logger)("MOT100200", "ASSET1") is TaskResult.Success)
        assertEquals("XYZ789", server.store.policy("MOT100200")!!.get("registration_number").asString)

        // Once the cache is empty, the save fails with a GenericException and the policy still
        // reads "XYZ789".
        cache.clearCache()
        assertTrue((save("MOT100200", "ASSET1", "QQQ111", null) as TaskResult.Failure).error is AppException.GenericException)
        assertEquals("XYZ789", server.store.policy("MOT100200")!!.get("registration_number").asString)
    }
}
