/*
 * Checks every response for HTTP 503. On a 503, unless the outage screen is already the current
 * activity, it records an OutageException on the LastException that the callback supplies and then
 * opens the outage screen. The response itself is always returned to the caller unchanged.
 */
package au.com.welberia.customerapp.common.data.service.interceptor

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.error.outage.view.OutageActivity
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.LastException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class OutageHandlerInterceptor constructor(
    val iagApplication: IAGApplication,
    val onLastExceptionCreationRequested: () -> LastException
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())

        if (response.code == 503 && iagApplication.currentActivity !is OutageActivity) {
            // peekBody copies the body without consuming it, so the caller can still read the
            // returned response.
            val body = response.peekBody(Long.MAX_VALUE).string()
            onLastExceptionCreationRequested()
                .exception = AppException.OutageException(
                    data = getValidOutageMessageOrNull(body)
                )
            iagApplication.showOutage()
        }
        return response
    }
}
