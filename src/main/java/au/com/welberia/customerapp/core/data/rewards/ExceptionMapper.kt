/*
 * Turns exceptions from rewards API calls into a RewardResult.Error that carries an ApiException
 * subtype. Socket and unknown-host failures become network errors, and timeouts become timeout
 * errors. HTTP errors are split by status code; other statuses have their error body parsed with
 * Gson so the first error code can be checked against a caller-supplied no-retry list. The
 * extension form maps a caught exception directly with the same list.
 */
package au.com.welberia.customerapp.core.data.rewards


import au.com.welberia.customerapp.core.datamodels.rewards.common.RewardsErrorResponse
import au.com.welberia.customerapp.core.datamodels.rewards.common.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardsErrorItem

import com.google.gson.Gson

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException


/**
 * Nothing is rethrown: every input ends in Error, and anything not matched below becomes
 * UnknownApiException carrying only the message.
 */
fun <T : Any> handleException(
    exception: Exception,
    noRetryApiExceptionCodes: List<String> = emptyList()
): RewardResult<T>
    = RewardResult.Error(
        when {
            (exception is SocketException || exception is UnknownHostException) -> ApiException.NetworkException(exception.message)
            (exception is SocketTimeoutException) -> ApiException.TimeoutException(exception.message)
            (exception is HttpException) -> {
                // 503 and 401 are decided by status alone, before any body is read, and use the
                // HTTP status message rather than the exception message.
                when (exception.code()) {
                    503 -> ApiException.OutageException(exception.message())
                    401 -> ApiException.UnAuthorisedException(exception.message())
                    else -> {
                        val error: List<RewardsErrorItem>? = exception.toRewardsError()
                        // Only the first error item's code decides; a missing body, an empty list
                        // or a null code falls back to UnknownApiException. For example, a 400
                        // whose first code is 422011 gives NoRetryApiException with the
                        // getOfferDetail list, and UnknownApiException with the default empty
                        // list.
                        error?.firstOrNull()?.code?.let { code ->
                            if (noRetryApiExceptionCodes.contains(code) || noRetryApiExceptionCodes.any { code.equals(it, ignoreCase = true) }) {
                                ApiException.NoRetryApiException(exception.message, error)
                            } else {
                                ApiException.UnknownApiException(exception.message, error)
                            }
                        } ?: ApiException.UnknownApiException(exception.message, error)
                    }
                }
            } else -> ApiException.UnknownApiException(exception.message)
        }
    )

// Parses the error body into domain error items; yields null when there is no body or it cannot be parsed.
private fun HttpException.toRewardsError(): List<RewardsErrorItem>? =
    try {
        this.response()?.errorBody()?.charStream()?.let { reader ->
            Gson().fromJson(reader, RewardsErrorResponse::class.java).toDomainModel()
        }
    } catch (e: Exception) {
        null
    }

/** [handleException] for this exception, as the repositories call it. */
@JvmName("handleThisException")
fun <T : Any> Exception.handleException(
    noRetryApiExceptionCodes: List<String> = emptyList()
): RewardResult<T> = handleException(this, noRetryApiExceptionCodes)
