/*
 * Sends one request through an OkHttp client holding CommonHeadersInterceptor, captures the
 * request that the interceptor passes on, and checks its headers with and without an api key and
 * outage override.
 */
package au.com.welberia.customerapp.common.data.service.interceptor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every service call carries the app's brand, platform, version and user-agent headers; the key and outage override only when set. */
@RunWith(RobolectricTestRunner::class)
class CommonHeadersInterceptorTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Application interceptors run in the order added, so the second one sees the request after
     * the headers are added; it answers 200 itself and never calls proceed, so nothing goes over
     * the network.
     */
    private fun send(apiKey: String?, outageOverride: Boolean): Request {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(CommonHeadersInterceptor(context, { apiKey }, outageOverride))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }
            .build()
        client.newCall(Request.Builder().url("http://127.0.0.1/policies").build()).execute().close()
        // sent is set by the capturing interceptor during execute, so it isn't null here.
        return sent!!
    }

    @Test
    fun addsTheAppHeaders() {
        val request = send("key-1", outageOverride = true)
        assertEquals("key-1", request.header("X-Api-Key"))
        assertEquals("customerapp", request.header("Brand"))
        assertEquals("customerapp", request.header("X-Iag-Brand"))
        assertEquals("android", request.header("Platform"))
        assertEquals("35", request.header("Platform-Version"))
        assertEquals("true", request.header("skipOutage"))
        // The user agent is the brand, a slash and the same value sent as App-Version.
        assertEquals("customerapp/" + request.header("App-Version"), request.header("User-Agent"))
    }

    @Test
    fun leavesOutTheKeyAndOverrideWhenUnset() {
        // A null key and a false override add neither header.
        val request = send(null, outageOverride = false)
        assertNull(request.header("X-Api-Key"))
        assertNull(request.header("skipOutage"))
    }
}
