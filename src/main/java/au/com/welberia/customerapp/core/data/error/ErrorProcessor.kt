/*
 * Turns an exception into ErrorData<T>, which holds a domain exception and, for some HTTP
 * failures, an error body that Gson parses into errorType. process classifies by exception type
 * and sends HttpException to getHttpExceptionData. That method maps 503 and 401 to domain
 * exceptions and otherwise keeps the original HttpException alongside the parsed body. Parse
 * failures are reported to errorLogger and leave data null.
 */
package au.com.welberia.customerapp.core.data.error

import au.com.welberia.customerapp.core.domainmodels.common.exception.CancelledException
import au.com.welberia.customerapp.core.domainmodels.common.exception.GenericException
import au.com.welberia.customerapp.core.domainmodels.common.exception.NetworkException
import au.com.welberia.customerapp.core.domainmodels.common.exception.OutageException
import au.com.welberia.customerapp.core.domainmodels.common.exception.TimeoutException
import au.com.welberia.customerapp.core.domainmodels.common.exception.UnauthorisedException
import au.com.welberia.customerapp.core.network.HttpStatusCode
import com.google.gson.Gson
import java.lang.reflect.Type
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger
import retrofit2.HttpException
import au.com.welberia.customerapp.common.logging.logTag

class ErrorProcessor<T>(
    private val errorLogger: ErrorLogger,
    private val errorType: Type,
    private val gson: Gson = Gson()
) {

    /**
     * Streams the error body into Gson using the reflected errorType, whose result is cast to T
     * unchecked, so errorType should match T; no response, no body or a parse error all return
     * null.
     */
    private fun extractError(httpException: HttpException): T? {
        var data: T? = null
        try {
            data = with(httpException.response()) {
                this?.errorBody()?.charStream()?.let { reader ->
                    gson.fromJson<T>(
                        reader,
                        errorType
                    )
                }
            }
        } catch (exception: Exception) {
            errorLogger.report(logTag, exception, false)
        }
        return data
    }

    /**
     * For example, a 404 returns ErrorData whose exception is the HttpException itself and whose
     * data is the parsed body, while a 503 carries no data.
     */
    private fun getHttpExceptionData(httpException: HttpException): ErrorData<T> =
        when (httpException.code()) {
            HttpStatusCode.SERVICE_UNAVAILABLE.code -> {
                OutageException(httpException.message()).toErrorData()
            }

            HttpStatusCode.UNAUTHORIZED.code -> {
                UnauthorisedException(httpException.message).toErrorData()
            }

            else -> {
                ErrorData(
                    exception = httpException,
                    data = extractError(httpException)
                )
            }
        }

    private fun Exception.toErrorData() = ErrorData<T>(exception = this)

    /**
     * Anything not matched by type, such as an IllegalStateException, becomes GenericException
     * with the same message.
     */
    fun process(exception: Exception): ErrorData<T> = when {
        exception is CancellationException -> CancelledException(exception.message).toErrorData()
        exception is SocketException || exception is UnknownHostException -> NetworkException(exception.message).toErrorData()
        exception is SocketTimeoutException -> TimeoutException(exception.message).toErrorData()
        exception is HttpException -> getHttpExceptionData(exception)
        else -> GenericException(exception.message).toErrorData()
    }
}
