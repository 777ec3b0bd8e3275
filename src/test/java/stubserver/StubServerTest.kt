package stubserver

import au.com.welberia.customerapp.core.datamodels.rewards.common.RewardsErrorResponse
import au.com.welberia.customerapp.feature.branch.appointment.branches.data.service.AppointmentBranchesApiService
import au.com.welberia.customerapp.service.apigee.ApigeeClient
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Over real HTTPS: the certificate made at start is trusted by okhttp clients and by the JVM. */
class StubServerTest {
    private val server = StubServer()
    private lateinit var client: OkHttpClient
    private lateinit var base: String

    @Before
    fun start() {
        base = "https://" + server.start()
        client = OkHttpClient.Builder().followRedirects(false)
            .sslSocketFactory(server.certificates.sslSocketFactory(), server.certificates.trustManager).build()
    }

    @After
    fun stop() = server.stop()

    private fun call(request: Request.Builder) = client.newCall(request.build()).execute().use { it.code to it.body!!.string() }

    @Test
    fun `the app's Retrofit clients read the answers in their own classes`() {
        val retrofit = Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
        val branches = retrofit.baseUrl("https://${server.configValues()["apiUrl"]}/").build().create(AppointmentBranchesApiService::class.java)
        val slots = runBlocking { branches.getBranchAppointmentTimeSlots("BR1", "2027-02-01") }
        assertEquals(listOf("09:00", "10:00", "11:00", "14:00"), slots.groups.single().timeSlots.map { it.label })

        val apigee = retrofit.baseUrl("$base/").build().create(ApigeeClient::class.java)
        assertTrue(apigee.getOauthToken("stub-api-key", "stub-api-secret", "client_credentials").execute().body()!!.accessToken!!.isNotEmpty())
        assertEquals(401, apigee.getOauthToken("stub-api-key", "guess", "client_credentials").execute().code())
    }

    @Test
    fun `a signed-in session reads the store until the session ends`() {
        val (_, tokenBody) = call(Request.Builder().url("$base/okta/token").post(FormBody.Builder()
            .add("grant_type", "password").add("username", "alex.citizen@example.com").add("password", "Harbour-Lights-42").build()))
        val tokens = JsonParser.parseString(tokenBody).asJsonObject
        val bearer = "Bearer " + tokens.get("access_token").asString
        val (code, policies) = call(Request.Builder().url("$base/api/policy/v3/policies?includeActive=true").header("Authorization", bearer))
        assertEquals(200, code)
        assertEquals("MOT100200", JsonParser.parseString(policies).asJsonObject.getAsJsonArray("content")[0].asJsonObject.get("policy_number").asString)

        val logout = """{"idToken": "${tokens.get("id_token").asString}"}""".toRequestBody()
        assertEquals(204, call(Request.Builder().url("$base/okta/logout").post(logout)).first)
        val (refused, error) = call(Request.Builder().url("$base/api/policy/v3/policies").header("Authorization", bearer))
        assertEquals(401, refused)
        assertEquals(401, JsonParser.parseString(error).asJsonObject.get("error_code").asInt)
    }

    @Test
    fun `the sign-in page redirects with a code for the seeded customer only`() {
        val authorize = "$base/okta/authorize?client_id=stub-customer-app&redirect_uri=app%3A%2Fcallback&state=s1&username=alex.citizen%40example.com"
        assertEquals(401, call(Request.Builder().url("$authorize&password=wrong")).first)
        client.newCall(Request.Builder().url("$authorize&password=Harbour-Lights-42").build()).execute().use { response ->
            assertEquals(302, response.code)
            val location = response.header("Location")!!
            assertTrue(location, location.startsWith("app:/callback?code=") && location.endsWith("&state=s1"))
        }
    }

    @Test
    fun `errors come back in the bodies that the app's error classes read`() {
        val (code, body) = call(Request.Builder().url("$base/rewards/items/NOPE"))
        assertEquals(404, code)
        assertEquals("404", Gson().fromJson(body, RewardsErrorResponse::class.java).errors!!.single().code)
        val (invalid, unprocessable) = call(Request.Builder().url("$base/api/branch/v3/appointments").post("""{"name": "Alex"}""".toRequestBody()))
        assertEquals(422, invalid)
        assertEquals("error", JsonParser.parseString(unprocessable).asJsonObject.get("screen_type").asString)
    }

    @Test
    fun `the JVM's default HTTPS and a default okhttp client trust the server once started`() {
        val aem = "$base/aem/graphql/execute.json/iag-rewards/loyalty-app-theme-by-id%3Bid=T1"
        val connection = URL(aem).openConnection() as HttpsURLConnection
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.reader().readText().contains("Safe driving"))
        OkHttpClient().newCall(Request.Builder().url(aem).build()).execute().use { assertEquals(200, it.code) }
    }
}
