/*
 * Turns exceptions from API calls into a Failure carrying an AppException. The reified
 * handleApiException first tries to read an HTTP error body as a validation model. Otherwise it
 * delegates to getApiException, as the plain overloads do, and that function picks the
 * AppException by exception type and, for Retrofit HTTP errors, by status code.
 */
package au.com.welberia.customerapp.common.data.util

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.TaskResult.Failure
import au.com.welberia.customerapp.core.datamodels.common.DataUnprocessableError
import au.com.welberia.customerapp.core.datamodels.common.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import au.com.welberia.customerapp.service.api.gsonSingle
import com.google.gson.JsonParseException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

inline fun <T, reified DV : DataValidationModel, VM : ValidationModel> handleApiException(
    exception: Exception,
    toValidationModel: (DV) -> VM
): TaskResult<T, AppException> {
    val httpException = exception as? HttpException
    // An error body can be read only once, so it is read here and the same string is reused for
    // the fallback mapping. Non-HTTP exceptions give null.
    val errorBody = httpException?.response()?.errorBody()?.string()

    // Because these lambdas are inlined, the return inside exits the whole function. Whenever Gson
    // yields a non-null DV, ValidationException is returned whatever the status code. Any
    // exception while parsing or converting is swallowed, and the code falls through to the line
    // below.
    runCatching {
        gsonSingle.let { gson ->
            gson.fromJson(
                errorBody,
                DV::class.java
            )?.let { dataValidationModel ->
                return Failure(
                    AppException.ValidationException(
                        exception.message,
                        toValidationModel(dataValidationModel)
                    )
                )
            }
        }
    }

    return Failure(getApiException(exception, errorBody))
}

fun <T> handleApiException(exception: Exception): TaskResult<T, AppException> =
    (exception as? HttpException)?.response()?.errorBody()?.string().let { error ->
        Failure(getApiException(exception, error))
    }

/** The same mapping, called on the exception, as the repositories write it. */
@JvmName("handleApiExceptionOf")
fun <T> Exception.handleApiException(): TaskResult<T, AppException> = handleApiException(this)

/**
 * This gets its own JVM name because it would otherwise compile to the same static signature as
 * the two-argument function below.
 */
@JvmName("getApiExceptionOf")
fun Exception.getApiException(errorBody: String?): AppException = getApiException(this, errorBody)

/**
 * Cancellation is matched first, so a cancelled coroutine is never reported as a network or API
 * error. Any other IOException falls to UnknownApiException.
 */
fun getApiException(exception: Exception, errorBody: String?): AppException = when (exception) {
    is CancellationException -> AppException.CoroutineCancelledException(
        exception.message
    )
    is SocketException, is UnknownHostException -> AppException.NetworkException(exception.message)
    is SocketTimeoutException -> AppException.TimeoutException(exception.message)
    is HttpException -> {
        when (exception.code()) {
            401 -> AppException.UnAuthorisedException(exception.message)
            404 -> AppException.NotFoundException(exception.message)
            422 -> {
                try {
                    // A null body makes Gson return null, which gives UnknownApiException with the
                    // HTTP message. Malformed JSON gives one carrying the parse error's message
                    // instead.
                    gsonSingle.fromJson(errorBody, DataUnprocessableError::class.java)?.let { dataUnprocessableError ->
                        AppException.UnprocessableException(exception.message, dataUnprocessableError.toDomainModel())
                    } ?: AppException.UnknownApiException(exception.message)
                } catch (e: JsonParseException) {
                    AppException.UnknownApiException(e.message)
                }
            }
            // Only this branch passes its status code on to the exception.
            500 -> AppException.UnknownApiException(exception.message, 500)
            // message() here is just the response's status text, while the other branches pass
            // Retrofit's longer composed message.
            503 -> AppException.OutageException(exception.message())
            else -> AppException.UnknownApiException(exception.message)
        }
    }
    is NullPointerException -> AppException.UnknownApiException(exception.message)
    else -> { AppException.UnknownApiException(exception.message) }
}
