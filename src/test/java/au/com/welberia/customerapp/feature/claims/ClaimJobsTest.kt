/*
 * Runs the app's claim lodgement, roadside assistance and appointment repositories and use cases
 * directly over Retrofit against a local StubServer, with no screens. The lazy retrofit starts the
 * server the first time a test asks for a service. It signs in with a password grant and adds the
 * returned bearer token to every API request, trusting the server's own TLS certificates. Each
 * test builds its repository, then its use cases on top of it, so state kept in a repository is
 * shared across calls. The ok helper turns any TaskResult failure into an AssertionError.
 */
package au.com.welberia.customerapp.feature.claims

import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.ResourceHelperImpl
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch
import au.com.welberia.customerapp.core.domainmodels.common.CountryCode
import au.com.welberia.customerapp.feature.branch.appointment.branches.data.repository.AppointmentBranchesRepositoryImpl
import au.com.welberia.customerapp.feature.branch.appointment.branches.data.service.AppointmentBranchesApiService
import au.com.welberia.customerapp.feature.branch.appointment.common.data.repository.AppointmentsRepositoryImpl
import au.com.welberia.customerapp.feature.branch.appointment.common.data.service.AppointmentApiService
import au.com.welberia.customerapp.feature.branch.appointment.common.data.service.BranchSettings
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.CancelAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.CreateAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentTimeSlotsUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentsUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.UpdateAppointmentUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementMonitorCache
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepRepositoryImpl
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepStore
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.ClaimLodgementResponseMonitor
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.rules.AllItemsInRadioGroupAreUniqueRule
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.rules.HasKnownComponentTypeRule
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.rules.HiddenGroupsHaveConditionalFieldRule
import au.com.welberia.customerapp.feature.claims.lodgement.data.service.ClaimLodgementService
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStepRequest
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.GetClaimLodgementErrorLogUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.GetClaimLodgementStepUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.ValidateValuesForLodgementStepUseCase
import au.com.welberia.customerapp.feature.claims.lodgement.domain.validation.ValidationRegExProvider
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistCache
import au.com.welberia.customerapp.feature.roadsideassist.data.repository.RoadsideAssistRepositoryImpl
import au.com.welberia.customerapp.feature.roadsideassist.data.service.RoadsideAssistService
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.GetCompletedRoadsideAssistDetailsUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.SubmitRoadsideAssistRequestUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.UpdateLocationInProgressRoadsideAssistUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.UpdateVehicleIssueInProgressRoadsideAssistUseCase
import au.com.welberia.customerapp.service.api.gsonSingle
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** Lodging a motor claim, asking for roadside assistance and booking a branch appointment, against the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class ClaimJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop ends
     * after the test.
     */
    private val server = StubServer()

    @After
    fun stop() = server.stop()

    /**
     * Lazy, so the server starts and the sign-in happens only on the first service call;
     * aStepWithAMissingOrMalformedAnswerIsRefused never makes one.
     */
    private val retrofit by lazy {
        // start returns the host the server listens on, which is made into an https base for the
        // token call.
        val base = "https://" + server.start()
        // The token call and the API calls both go through this client, which trusts the server's
        // certificates.
        val tls = OkHttpClient.Builder().sslSocketFactory(server.certificates.sslSocketFactory(), server.certificates.trustManager).build()
        // Posts a password-grant form to /okta/token and reads access_token from the JSON body;
        // use closes the response after it is read.
        val token = tls.newCall(Request.Builder().url("$base/okta/token").post(FormBody.Builder().add("grant_type", "password")
            .add("username", "alex.citizen@example.com").add("password", "Harbour-Lights-42").build()).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        // Every request from the API client gets an Authorization: Bearer header with that token.
        val client = tls.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // The API host comes from the server's configValues apiUrl. The trailing slash is needed
        // because Retrofit requires a base URL that ends in /.
        Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create(gsonSingle))
            .baseUrl("https://${server.configValues()["apiUrl"]}/").build()
    }

    /**
     * Each call makes a fresh proxy from the one shared Retrofit, so every service shares the same
     * signed-in client.
     */
    private fun <T> service(type: Class<T>): T = retrofit.create(type)

    @Test
    fun aMotorClaimIsLodgedThroughItsStepsFromTheConsentAndOddStepsAreLogged() = runBlocking {
        // Shared log: the monitor writes to it and GetClaimLodgementErrorLogUseCase reads from it.
        val errorLog = ClaimLodgementMonitorCache()
        val monitor = ClaimLodgementResponseMonitor(errorLog,
            listOf(HasKnownComponentTypeRule(), HiddenGroupsHaveConditionalFieldRule(), AllItemsInRadioGroupAreUniqueRule()))
        // Dispatchers.Unconfined lets the repository's work run in the caller's coroutine inside
        // runBlocking.
        val getStep = GetClaimLodgementStepUseCase(ClaimLodgementStepRepositoryImpl(service(ClaimLodgementService::class.java),
            ClaimLodgementStepStore(), monitor, Dispatchers.Unconfined))

        // As the app's action starts it: the consent first, then the motor incident details.
        val request = ClaimLodgementStepRequest(nextScreen = "incident-details", currentScreen = "claims-consent", asset = "ABC123", policyId = "MOT100200")
        val titles = mutableListOf<String>()
        // Feeds each step's currentScreen and nextScreen back into the same request object. The
        // loop stops when a step has no next screen, or after 8 titles if the server never ends.
        // Expected: four titles, with the lodged confirmation last.
        do {
            val step = getStep(request).ok()
            titles += step.title
            request.currentScreen = step.currentScreen
            request.nextScreen = step.nextScreen
        } while (step.hasNextScreen() && titles.size < 8)
        // dropLast(1) leaves out the confirmation, whose claim number varies, so it is only
        // checked by prefix below.
        assertEquals(listOf("Your consent", "Incident details", "Review your claim"), titles.dropLast(1))
        assertTrue(titles.last(), titles.last().startsWith("Claim lodged: CLM"))
        // None of the three rules logged anything for the server's normal steps.
        assertTrue(GetClaimLodgementErrorLogUseCase(errorLog)().ok().isEmpty())

        // A step with a field the app has no view for shows in the debugger's error log.
        monitor.validateResponseForLodgementStep(step(""" {"fields": [{"field_id": "weather"}]} """))
        // The crafted field has no type, so HasKnownComponentTypeRule logs exactly one entry,
        // which names the field_id.
        assertEquals(listOf("Unknown field type for field_id weather"),
            GetClaimLodgementErrorLogUseCase(errorLog)().ok().map { it.message })
    }

    @Test
    fun aStepWithAMissingOrMalformedAnswerIsRefused() {
        // Four fields: driver must not be empty, mobile and email carry only an error message,
        // email is optional, and rego must match three capitals followed by three digits.
        val driver = step(""" {"fields": [
            {"field_id": "driver", "type": "FormInputTextbox", "validations": [{"type": "EMPTY", "priority": 1, "error_message": "Who was driving?"}]},
            {"field_id": "mobile", "type": "FormInputMobile", "error_message": "Check the mobile number"},
            {"field_id": "email", "type": "FormInputEmail", "optional": true, "error_message": "Check the email address"},
            {"field_id": "rego", "type": "FormInputTextbox", "validations": [{"type": "EXPRESSION", "priority": 1,
                "valid_expressions": ["[A-Z]{3}[0-9]{3}"], "error_message": "Check the registration"}]}
        ]} """)
        // The AUS provider decides which mobile formats are accepted.
        val validate = ValidateValuesForLodgementStepUseCase(ValidationRegExProvider(CountryCode.AUS))
        // The validator returns a map keyed by the fields it refuses, and only the keys are
        // compared.
        fun refused(values: Map<String, String>) = validate(driver, values).ok().keys

        // Nothing is refused. The empty email passes because it is optional, and the spaces in
        // "0412 345 678" and "ABC 123" are accepted.
        assertEquals(emptySet<String>(), refused(mapOf("driver" to "Sam", "mobile" to "0412 345 678", "email" to "", "rego" to "ABC 123")))
        // An empty driver fails EMPTY, and "AB12" fails the rego expression. The dashed mobile
        // "0412-345-678" is accepted.
        assertEquals(setOf("driver", "rego"), refused(mapOf("driver" to "", "mobile" to "0412-345-678", "email" to "sam@example.com", "rego" to "AB12")))
        // Under AUS, "0212 345 678" is refused as a mobile, and "sam@" is refused as an email.
        assertEquals(setOf("mobile", "email"), refused(mapOf("driver" to "Sam", "mobile" to "0212 345 678", "email" to "sam@", "rego" to "ABC123")))
        // New Zealand numbers are mobiles there.
        val nz = ValidateValuesForLodgementStepUseCase(ValidationRegExProvider(CountryCode.NZL))
        // Only mobile is given and nothing is refused, so fields missing from the values map are
        // not reported here.
        assertTrue(nz(driver, mapOf("mobile" to "021 234 5678")).ok().isEmpty())
    }

    @Test
    fun aBreakdownIsSentFromTheDraftWhichIsKeptUntilTheServerTakesIt() = runBlocking {
        // Every use case below takes this one repository, so the location and issue written into
        // its draft reach submit.
        val repository = RoadsideAssistRepositoryImpl(service(RoadsideAssistService::class.java), RoadsideAssistCache(), Dispatchers.Unconfined)
        val submit = SubmitRoadsideAssistRequestUseCase(ResourceHelperImpl(ApplicationProvider.getApplicationContext()), repository)
        val describe = UpdateVehicleIssueInProgressRoadsideAssistUseCase(repository)
        UpdateLocationInProgressRoadsideAssistUseCase(repository)("-33.87", "151.21", "388 George St, Sydney NSW 2000")
        // The issue is left null, so the first submit goes without it.
        describe("MOT100200", null, "Blue")

        // Without the vehicle's issue the server refuses it, and the draft keeps the phone number for a retry.
        assertTrue(submit("0400000000") is TaskResult.Failure)
        // After the refusal the draft still holds the phone number passed to submit.
        assertEquals("0400000000", repository.getInProgressRoadsideAssistRequest().phoneNumber)

        describe("MOT100200", "FLAT_TYRE", "Blue")
        val sent = submit("0400000000").ok()
        assertEquals("FLAT_TYRE", sent.breakdownIssue)
        assertEquals("388 George St, Sydney NSW 2000", sent.address)
        assertEquals("-33.87", sent.latitude)
        // The completed details the repository keeps equal the request that was sent.
        assertEquals(sent, GetCompletedRoadsideAssistDetailsUseCase(repository)().ok())
        // After a successful send, the draft no longer has a policy number.
        assertEquals(null, repository.getInProgressRoadsideAssistRequest().policyNumber)
    }

    @Test
    fun anAppointmentTakesAFreeSlotIsListedMovedAndCancelled() = runBlocking {
        val appointments = AppointmentsRepositoryImpl(service(AppointmentApiService::class.java))
        val slots = GetAppointmentTimeSlotsUseCase(AppointmentBranchesRepositoryImpl(service(AppointmentBranchesApiService::class.java)))
        val settings = BranchSettings(ApplicationProvider.getApplicationContext())
        // A logger that does nothing, as CreateAppointmentUseCase needs one.
        val logger = object : ErrorLogger {
            override fun log(tag: String, message: String, throwable: Throwable?) = Unit
            override fun report(tag: String, throwable: Throwable, shouldSendToServer: Boolean) = Unit
        }
        // book and myAppointments take the same BranchSettings, so the listing finds the booking
        // just made.
        val book = CreateAppointmentUseCase(appointments, settings, logger)
        val myAppointments = GetAppointmentsUseCase(appointments, settings)
        // Parsed with an English locale, for the slots call below.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).parse("2030-06-03")!!
        // Reads BR1's slots for that day, expects exactly one group, and returns its labels.
        fun free() = runBlocking { slots("BR1", day) }.ok().groups.single().timeSlots.map { it.label }

        assertTrue(myAppointments().ok().appointments.isEmpty())
        val booking = Appointment(branch = Branch(id = "BR1"), date = "2030-06-03", time = "10:00", name = "Alex Citizen", email = "alex.citizen@example.com")
        val booked = book(booking).ok()
        // Booking 10:00 removes it, so the free slots become 09:00, 11:00 and 14:00.
        assertEquals(listOf("09:00", "11:00", "14:00"), free())
        assertEquals(listOf(booked.id), myAppointments().ok().appointments.map { it.id })
        // The slot is taken now.
        assertTrue(book(booking.copy()) is TaskResult.Failure)

        // The update keeps the id and moves the booking to 14:00. That frees 10:00 and takes
        // 14:00, giving 09:00, 10:00 and 11:00.
        val moved = UpdateAppointmentUseCase(appointments)(booked.copy(time = "14:00")).ok()
        assertEquals(booked.id, moved.id)
        assertEquals(listOf("09:00", "10:00", "11:00"), free())

        assertTrue(CancelAppointmentUseCase(appointments)(moved) is TaskResult.Success)
        // Cancelling frees 14:00 again, so all four slots are back.
        assertEquals(listOf("09:00", "10:00", "11:00", "14:00"), free())
        assertTrue(myAppointments().ok().appointments.isEmpty())
    }

    /**
     * Returns the Success item. Any other result throws, with the error and its cause in the
     * message.
     */
    private fun <T> TaskResult<T, *>.ok(): T =
        (this as? TaskResult.Success)?.item ?: throw AssertionError("${errorOrNull()}: ${(errorOrNull() as? Throwable)?.cause}")

    /**
     * Parses one group from JSON with the app's gsonSingle and wraps it in a step whose other
     * fields are fixed values.
     */
    private fun step(groupJson: String) = ClaimLodgementStep(title = "Step", groups = listOf(gsonSingle.fromJson(groupJson, Group::class.java)),
        nextScreen = "review", currentScreen = "driver", continueTracking = null, lodgementDownstreamRequest = null)
}
