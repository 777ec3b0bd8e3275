/*
 * Rebuilds each outgoing request from its own URL and passes it down the OkHttp chain unchanged,
 * then returns the downstream response. The private helper can give a request a new URL with the
 * same scheme, host, path and query but with the port that LocalMockPortMapper picks for its path,
 * and it writes that URL into the caller's Request.Builder.
 */
package au.com.welberia.customerapp.common.data.service.interceptor

import android.util.Log
import au.com.welberia.customerapp.common.logging.logTag
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MockInterceptor constructor(
    private val environmentConfigHelper: EnvironmentConfigHelper,
    private val localMockPortMapper: LocalMockPortMapper
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val urlBuilder = originalRequest.url.newBuilder()
        // requestBuilder starts from the original URL, and the request sent at the end is whatever
        // this builder holds by then.
        val requestBuilder = originalRequest.newBuilder().url(urlBuilder.build())

        if(environmentConfigHelper.isBffMockEnvironment && environmentConfigHelper.config.isProd()) {
            // no redirection to BFF mocks is applied
        }

        if(environmentConfigHelper.isLocalMockEnvironment) {
            // no redirection to local mocks is applied
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    private fun updateUrlForLocalMocks(
        originalRequest: Request,
        requestBuilder: Request.Builder
    ) {
        Log.d(logTag(this),"[Local Mock] Original url is: ${originalRequest.url}")
        val baseUrl = originalRequest.url.host
        val mockPortForRequest: Int? = localMockPortMapper.getLocalMockPortForRequest(originalRequest.url.encodedPath)
        if(mockPortForRequest != null){
            Log.d(logTag(this),"[Local Mock] target PORT is: $mockPortForRequest")
            // A fresh URL is built instead of an edited one, so only scheme, host, port, path and
            // query carry over. A policy path on port 8080 goes out on 9006 with the same path and
            // query, and when the mapper returns null the builder is left as it was.
            val newUrl = HttpUrl.Builder().scheme(originalRequest.url.scheme)
                .host(baseUrl)
                .port(mockPortForRequest)
                .encodedPath(originalRequest.url.encodedPath)
                .query(originalRequest.url.query)
                .build()
            Log.d(logTag(this),"[Local Mock] Rewritten url is: $newUrl")
            requestBuilder.url(newUrl)
        }
    }
}
