/*
 * Adds a shared set of identifying headers to every outgoing request and then passes it on. These
 * are the API key when one is supplied, the brand, the platform, the app version, the OS API
 * level, an optional outage-skip flag and a user agent.
 */
package au.com.welberia.customerapp.common.data.service.interceptor

import android.content.Context
import android.os.Build
import au.com.welberia.customerapp.util.addUserAgent
import au.com.welberia.customerapp.util.getAppVersionName
import nz.co.state.R
import okhttp3.Interceptor
import okhttp3.Response

class CommonHeadersInterceptor(
    private val applicationContext: Context,
    private val getXApiKey: () -> String?,
    private val isOutageOverrideEnabled: Boolean
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url.newBuilder().build()
        val requestBuilder = originalRequest.newBuilder().url(url)

        // The key supplier is called on each request, so a changed key applies to later requests;
        // a null key skips the header.
        getXApiKey()?.let {
            requestBuilder.addHeader("X-Api-Key", it)
        }

        // addHeader appends rather than replaces, so a request that already carries these names
        // ends up with duplicate values.
        requestBuilder.addHeader("Brand", applicationContext.getString(R.string.brand_header))
        requestBuilder.addHeader("X-Iag-Brand", applicationContext.getString(R.string.brand_header))
        requestBuilder.addHeader("Platform", "android")
        requestBuilder.addHeader("App-Version", applicationContext.getAppVersionName())
        requestBuilder.addHeader("Platform-Version", Build.VERSION.SDK_INT.toString())

        if (isOutageOverrideEnabled) {
            requestBuilder.addHeader("skipOutage", "true")
        }

        requestBuilder.addUserAgent(applicationContext)

        return chain.proceed(requestBuilder.build())
    }
}
