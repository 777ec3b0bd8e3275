/*
 * Converts any Exception thrown by data calls into an AppException subtype, so callers handle a
 * single error hierarchy. The public process classifies by exception type and sends Retrofit
 * HttpException to processHttpException, which switches on the status code. A 422 goes one step
 * further, to getUnprocessableEntityAppException, which reads the error body. Every path returns a
 * value, and UnknownApiException is the fallback.
 */
package au.com.welberia.customerapp.core.data

import au.com.welberia.customerapp.core.datamodels.common.DataUnprocessableError
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException.CoroutineCancelledException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException.NetworkException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException.NotFoundException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException.OutageException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException.TimeoutException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException.UnAuthorisedException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException.UnknownApiException
import au.com.welberia.customerapp.core.network.HttpStatusCode
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.HttpException

class AppExceptionMapper {
    /**
     * Reads the error body as text, which consumes it, so it cannot be read again afterwards; a
     * missing response or body yields the exception message instead.
     */
    private fun getUnprocessableEntityAppException(httpException: HttpException): AppException {
        val data = httpException.response()?.errorBody()?.string()
        return if (data == null) {
            UnknownApiException(httpException.message)
        } else {
            try {
                Json.decodeFromString<DataUnprocessableError>(data)
                // A decoded body is not mapped to a more specific exception
                UnknownApiException(data)
            } catch (exception: Exception) {
                // When the body is not valid DataUnprocessableError JSON, the parser's error text
                // becomes the message rather than the body.
                UnknownApiException(exception.message)
            }
        }
    }

    private fun processHttpException(httpException: HttpException): AppException =
        when (httpException.code()) {
            HttpStatusCode.SERVICE_UNAVAILABLE.code -> {
                // Uses the HTTP reason phrase from message(), unlike the other branches, which
                // take the exception's full message property.
                OutageException(httpException.message())
            }

            HttpStatusCode.UNAUTHORIZED.code -> {
                UnAuthorisedException(httpException.message)
            }

            HttpStatusCode.NOT_FOUND.code -> {
                NotFoundException(httpException.message)
            }

            HttpStatusCode.UNPROCESSABLE_ENTITY.code -> {
                getUnprocessableEntityAppException(httpException)
            }

            else -> {
                UnknownApiException(httpException.message)
            }
        }

    /**
     * An existing AppException is returned as the same instance, so processing twice is harmless.
     * Coroutine cancellation maps to CoroutineCancelledException, because on the JVM the coroutine
     * CancellationException is this same class.
     */
    fun process(exception: Exception): AppException = when {
        exception is AppException -> exception
        exception is CancellationException -> CoroutineCancelledException(exception.message)
        exception is SocketException || exception is UnknownHostException -> NetworkException(exception.message)
        exception is SocketTimeoutException -> TimeoutException(exception.message)
        exception is HttpException -> processHttpException(exception)
        else -> UnknownApiException(exception.message)
    }
}
