/*
 * Converts exceptions from network calls into the app's domain exception types and keeps the
 * original message. process() sorts by runtime type and sends Retrofit HTTP failures to
 * processHttpException, which sorts again by status code. Anything it does not recognise becomes
 * GenericException.
 */
package au.com.welberia.customerapp.core.data.mapper

import au.com.welberia.customerapp.core.domainmodels.common.exception.CancelledException
import au.com.welberia.customerapp.core.domainmodels.common.exception.GenericException
import au.com.welberia.customerapp.core.domainmodels.common.exception.NetworkException
import au.com.welberia.customerapp.core.domainmodels.common.exception.OutageException
import au.com.welberia.customerapp.core.domainmodels.common.exception.TimeoutException
import au.com.welberia.customerapp.core.domainmodels.common.exception.UnauthorisedException
import au.com.welberia.customerapp.core.network.HttpStatusCode
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * A mapper class which maps the raw exceptions to appropriate domain exceptions.
 */
class ExceptionMapper {
    /**
     * Only the service-unavailable and unauthorized codes get their own types, and any other
     * status becomes GenericException. The outage case passes message(), the HTTP status text,
     * while the others pass the throwable's message.
     */
    private fun processHttpException(exception: HttpException): Exception {
        return when (exception.code()) {
            HttpStatusCode.SERVICE_UNAVAILABLE.code -> OutageException(exception.message())
            HttpStatusCode.UNAUTHORIZED.code -> UnauthorisedException(exception.message)
            else -> GenericException(exception.message)
        }
    }

    fun process(exception: Exception): Exception {
        // Checks run top to bottom and the first matching type wins. Coroutine cancellation lands
        // in the first branch because Kotlin's CancellationException is an alias of this
        // java.util.concurrent class.
        return when (exception) {
            is CancellationException -> CancelledException(exception.message)
            is SocketException, is UnknownHostException -> NetworkException(exception.message)
            is SocketTimeoutException -> TimeoutException(exception.message)
            is HttpException -> processHttpException(exception)
            else -> GenericException(exception.message)
        }
    }
}
