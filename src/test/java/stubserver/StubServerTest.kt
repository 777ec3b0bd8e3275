package stubserver

import au.com.welberia.customerapp.core.datamodels.rewards.common.RewardsErrorResponse
import au.com.welberia.customerapp.feature.branch.appointment.branches.data.service.AppointmentBranchesApiService
import au.com.welberia.customerapp.service.apigee.ApigeeClient
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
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

    @Test
    fun `every path that the app's Retrofit interfaces declare is answered, in bodies their classes read`() {
        val v = server.configValues()
        val http = listOf(retrofit2.http.GET::class.java, retrofit2.http.POST::class.java, retrofit2.http.PUT::class.java, retrofit2.http.DELETE::class.java)
        // the base each client is made on by the modules that create it (legacy clients on their ENDPOINT)
        fun base(c: Class<*>, path: String): String {
            val endpoint = runCatching { c.getField("ENDPOINT").get(null) as String }.getOrNull()
            return when {
                path.startsWith("loyalty-app-") -> v["wayfareAEMUrl"] + "/graphql/execute.json/iag-rewards/"
                ".rewards." in c.name -> v.getValue("wayfareUrl")
                c.simpleName == "ContactHistoryClient" -> v.getValue("contactHistoryUrl")
                c.simpleName == "LogoutApi" -> v.getValue("ciamEndSessionUrl")
                c.simpleName == "SSCWebSessionService" -> String.format(endpoint!!, v["sscWebSealSessionHost"])
                // the branch module makes this one on the API root, not on its ENDPOINT
                endpoint != null && c.simpleName != "AppointmentBranchesApiService" -> String.format(endpoint, v["apiUrl"])
                else -> "https://${v["apiUrl"]}/"
            }
        }
        // what a call reads: a suspend function's result, or the body of its Call or Response
        fun answerType(m: java.lang.reflect.Method): java.lang.reflect.Type {
            val last = m.genericParameterTypes.lastOrNull()
            val t = if (last is ParameterizedType && last.rawType == Continuation::class.java) (last.actualTypeArguments[0] as WildcardType).lowerBounds[0] else m.genericReturnType
            return if (t is ParameterizedType && (t.rawType as Class<*>).name.startsWith("retrofit2.")) t.actualTypeArguments[0] else t
        }
        val root = File(StubServer::class.java.protectionDomain.codeSource.location.toURI())
        val declared = root.walk().filter { it.extension == "class" && "retrofit2/http/" in it.readText(Charsets.ISO_8859_1) }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader) }
            .filter { it.isInterface }.flatMap { c -> c.declaredMethods.asSequence().flatMap { m -> m.annotations.asSequence().mapNotNull { a ->
                // an empty path is a whole @Url that an answer links to
                http.firstOrNull { it.isInstance(a) }?.let { type -> (type.getMethod("value").invoke(a) as String).replace(Regex("\\{[^}]*}"), "zparamz") }
                    ?.takeIf { it.isNotEmpty() }?.let { path -> Triple(a.annotationClass.java.simpleName, base(c, path).toHttpUrl().resolve(path)!!, answerType(m)) }
            } } }.toSet()
        val pages = server.store.data.objAt("pages").keySet()
        // unanswered paths, and answers that the call's own class can't read
        val faults = declared.mapNotNull { (method, url, type) ->
            val (code, body) = call(Request.Builder().url(url).method(method, if (method == "GET") null else "{}".toRequestBody()))
            val template = Regex(Regex.escape(java.net.URLDecoder.decode(url.encodedPath, "UTF-8")).replace("zparamz", "\\E.+\\Q"))
            when {
                code == 404 && body.contains("\"Path ") && pages.none(template::matches) -> "$method ${url.encodedPath} is not answered"
                code !in 200..299 || !body.trimStart().startsWith("{") || type in listOf(Unit::class.java, Void::class.java, ResponseBody::class.java) -> null
                else -> runCatching { Gson().fromJson<Any>(body, type) }.exceptionOrNull()?.let { "$method ${url.encodedPath}: $it" }
            }
        }
        assertEquals(emptyList<String>(), faults)
    }
}
