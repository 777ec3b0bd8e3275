package au.com.welberia.customerapp.core.data.rewards.mapper

import au.com.welberia.customerapp.core.datamodels.rewards.common.RewardsErrorResponse
import au.com.welberia.customerapp.core.datamodels.rewards.common.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.common.exception.CancelledException
import au.com.welberia.customerapp.core.domainmodels.common.exception.GenericException
import au.com.welberia.customerapp.core.domainmodels.common.exception.NetworkException
import au.com.welberia.customerapp.core.domainmodels.common.exception.NoRetryException
import au.com.welberia.customerapp.core.domainmodels.common.exception.OutageException
import au.com.welberia.customerapp.core.domainmodels.common.exception.TimeoutException
import au.com.welberia.customerapp.core.domainmodels.common.exception.UnauthorisedException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardsErrorItem
import au.com.welberia.customerapp.core.network.HttpStatusCode
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.welberia.customerapp.common.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.HttpException
import au.com.welberia.customerapp.common.logging.logTag
import java.io.Reader
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * A [Exception] mapper that maps the given exception to a
 * domain exception.
 *
 * @property errorLogger An [ErrorLogger] instance that is used for captured
 * exceptions which occur during processing.
 */
@Instrumented
public class RewardsExceptionMapper(
    private val errorLogger: ErrorLogger,
    private val gson: Gson = Gson(),
) {

    /**
     * Extracts [RewardsErrorItem] from the given [HttpException]. This function operates silently if there
     * are any failures and returns blank errors items, if any errors occur during processing.
     *
     * @param httpException The exception for which the error body should extracted.
     * @return The extracted [RewardsErrorItem] list or a blank list in case of errors.
     */
    private fun extractRewardsErrors(httpException: HttpException): List<RewardsErrorItem> {
        return try {
            // No response or no error body gives an empty list rather than an error.
            val body: ResponseBody = httpException.response()?.errorBody() ?: return emptyList()
            val reader: Reader = body.charStream() ?: return emptyList()
            // A body that is not valid JSON for RewardsErrorResponse throws here and is handled by
            // the catch below.
            val errorResponse = gson.fromJson(reader, RewardsErrorResponse::class.java)
            errorResponse.toDomainModel() ?: emptyList()
        } catch (exception: Exception) {
            // Parse failures are logged locally only, so a malformed error body never escalates
            // beyond an empty list.
            errorLogger.report(
                logTag(this),
                exception,
                false,
            )
            emptyList()
        }
    }

    /**
     * Extract the error details of the given http exception and
     * generate an appropriate domain [Exception].
     *
     * @param exception The http exception that needs to be processed.
     * @param retryableErrorCodes The list of api error codes that shall
     * be considered as retryable.
     *
     * @return The domain [Exception] generated from the exception.
     */
    private fun processHttpException(
        exception: HttpException,
        retryableErrorCodes: List<String>,
    ): Exception {
        // 503 and 401 are decided from the status alone, before any error body is read.
        return when (exception.code()) {
            // message() is the HTTP status message, while the 401 branch uses the Throwable
            // message.
            HttpStatusCode.SERVICE_UNAVAILABLE.code -> OutageException(exception.message())
            HttpStatusCode.UNAUTHORIZED.code -> UnauthorisedException(exception.message)
            else -> {
                // Only the first error item's code is checked; with no items the code is null and
                // matches no retryable code.
                val errorCode: String? = extractRewardsErrors(exception).firstOrNull()?.code
                // A retryable API code overrides the status range, so a 4xx with such a code still
                // yields GenericException.
                if (errorCode in retryableErrorCodes) {
                    GenericException()
                } else {
                    // Any other 4xx becomes NoRetryException; every other status, including ones
                    // above 511, falls back to GenericException.
                    when (exception.code()) {
                        in 400..499 -> NoRetryException()
                        in 500..511 -> GenericException()
                        else -> GenericException()
                    }
                }
            }
        }
    }

    /**
     * Processes the given [Exception] and returns an appropriate domain [Exception].
     * in case of http exception, additionally processes the error body.
     *
     * @param exception The [Exception] that needs to be processed.
     * @param retryableErrorCodes The list of api error codes that shall
     * be considered as retryable.
     * @return The domain [Exception] generated from the exception.
     */
    public fun process(
        exception: Exception,
        retryableErrorCodes: List<String> = emptyList(),
    ): Exception {
        // Order matters: SocketTimeoutException must be checked before any broader type it might
        // extend, and unknown types fall through to GenericException with their message.
        return when (exception) {
            is CancellationException -> CancelledException(exception.message)
            is SocketException, is UnknownHostException -> NetworkException(exception.message)
            is SocketTimeoutException -> TimeoutException(exception.message)
            is HttpException -> processHttpException(exception, retryableErrorCodes)
            else -> GenericException(exception.message)
        }
    }
}
