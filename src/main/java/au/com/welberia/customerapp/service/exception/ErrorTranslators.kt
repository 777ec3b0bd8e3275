/*
 * Turns failed Retrofit responses into ServiceErrorType values. The error body is parsed with the
 * shared Gson instance into a map, and its error_description text is matched against the key
 * constants in ServiceErrorType. getOauthServiceErrorType handles OAuth sign-in and token errors,
 * and getGenerateOtpErrorType handles OTP generation. Each falls back to UNKNOWN_ERROR when the
 * body cannot be read or nothing matches.
 */
@file:JvmName("Error_translatorsKt")

package au.com.welberia.customerapp.service.exception

import au.com.welberia.customerapp.service.api.gsonSingle
import au.com.welberia.customerapp.service.exception.ServiceErrorType.Companion.ACCOUNT_LOCKED_KEY
import au.com.welberia.customerapp.service.exception.ServiceErrorType.Companion.INVALID_REFRESH_TOKEN_KEY
import au.com.welberia.customerapp.service.exception.ServiceErrorType.Companion.OTP_MULTIPLE_USER_FOUND_KEY
import au.com.welberia.customerapp.service.exception.ServiceErrorType.Companion.OTP_RATE_LIMIT_EXCEEDED_KEY
import au.com.welberia.customerapp.service.exception.ServiceErrorType.Companion.OTP_RETRY_LIMIT_EXCEEDED_KEY
import au.com.welberia.customerapp.service.exception.ServiceErrorType.Companion.OTP_TIMED_OUT_KEY
import au.com.welberia.customerapp.service.exception.ServiceErrorType.Companion.OTP_USER_NOT_FOUND_KEY
import au.com.welberia.customerapp.service.exception.ServiceErrorType.Companion.OTP_WRONG_OTP_KEY
import au.com.welberia.customerapp.service.exception.ServiceErrorType.Companion.UNKNOWN_USER_KEY
import au.com.welberia.customerapp.service.exception.ServiceErrorType.Companion.WRONG_PASSWORD_KEY
import retrofit2.Response

/**
 * JvmOverloads lets Java callers pass only the response. When errorBodyMap is given, it receives a
 * copy of every parsed body entry before matching.
 */
@JvmOverloads
fun getOauthServiceErrorType(response: Response<*>, errorBodyMap: HashMap<Any, Any>? = null): ServiceErrorType {
    val errorCode = response.code()
    val errorBody = response.getErrorBodyMap()
    // The return inside apply leaves the function, so the final UNKNOWN_ERROR is reached only when
    // the body did not parse into a map.
    errorBody?.apply {
        errorBodyMap?.putAll(errorBody)
        return when {

            // Both checks are case-sensitive substring tests on the whole map's text. For example,
            // a 401 response with {error_description=Invalid refresh token} yields INVALID_TOKEN,
            // and so does a 400 response holding "Invalid Refresh Token".
            errorCode == 400 && errorBody.toString().contains(INVALID_REFRESH_TOKEN_KEY) -> ServiceErrorType.INVALID_TOKEN
            errorCode == 401 && errorBody.toString().contains("Invalid refresh token") -> ServiceErrorType.INVALID_TOKEN

            // Only a String error_description is looked up; for example "wrong password" gives
            // WRONG_PASSWORD, because the keys match ignoring case.
            errorBody[ERROR_DESCRIPTION] is String -> {
                getOauthErrorTypeFromKey(errorBody[ERROR_DESCRIPTION] as String).apply {
                    if (this == ServiceErrorType.OTP_WRONG_OTP) {
                        // contextData belongs to the enum constant itself, so this state_id is
                        // seen by every holder of OTP_WRONG_OTP until the next write. It is set to
                        // null when the field is missing or is not a string.
                        contextData["state_id"] = (errorBody["state_id"]) as? String
                    }
                }
            }
            else -> ServiceErrorType.UNKNOWN_ERROR
        }
    }
    return ServiceErrorType.UNKNOWN_ERROR
}

private fun Response<*>.getErrorBodyMap(): Map<Any, Any>? {
    try {
        // string() consumes the error body stream, so each response can be parsed this way only
        // once.
        val errorBodyString = this.errorBody()?.string()

        // A null or blank body gives null from Gson, and malformed JSON throws. That exception is
        // caught below and also yields null.
        return gsonSingle.fromJson(errorBodyString, MutableMap::class.java) as Map<Any, Any>?
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Both the no-user key and the multiple-user key map to OTP_USER_NOT_FOUND.
 */
private fun getGenerateOTPErrorTypeFromKey(errorKey: String): ServiceErrorType {
    return when {
        OTP_USER_NOT_FOUND_KEY.equals(errorKey, ignoreCase = true) -> ServiceErrorType.OTP_USER_NOT_FOUND
        OTP_MULTIPLE_USER_FOUND_KEY.equals(errorKey, ignoreCase = true) -> ServiceErrorType.OTP_USER_NOT_FOUND
        OTP_RATE_LIMIT_EXCEEDED_KEY.equals(errorKey, ignoreCase = true) -> ServiceErrorType.OTP_RATE_LIMIT_EXCEEDED
        ACCOUNT_LOCKED_KEY.equals(errorKey, ignoreCase = true) -> ServiceErrorType.ACCOUNT_LOCKED
        else -> ServiceErrorType.UNKNOWN_ERROR
    }
}

fun getGenerateOtpErrorType(response: Response<*>): ServiceErrorType {
    val errorCode = response.code()
    return when (errorCode) {
        // Only codes 400 and 429 are inspected. For example, a 429 response with error_description
        // "OTP Rate Limit Exceeded" gives OTP_RATE_LIMIT_EXCEEDED. A parsed body without a string
        // description gives OTP_USER_NOT_FOUND, and an unparseable body gives UNKNOWN_ERROR.
        400, 429 -> {
            response.getErrorBodyMap()?.let {
                val errorDescription = it["error_description"]
                (errorDescription as? String)?.let { key ->
                    getGenerateOTPErrorTypeFromKey(key)
                } ?: ServiceErrorType.OTP_USER_NOT_FOUND
            } ?: ServiceErrorType.UNKNOWN_ERROR
        }
        else -> ServiceErrorType.UNKNOWN_ERROR
    }
}

/**
 * The keys are compared in order ignoring case, and the first equal one wins.
 */
private fun getOauthErrorTypeFromKey(errorKey: String): ServiceErrorType {
    return when {
        UNKNOWN_USER_KEY.equals(errorKey, ignoreCase = true) -> ServiceErrorType.UNKNOWN_USER
        WRONG_PASSWORD_KEY.equals(errorKey, ignoreCase = true) -> ServiceErrorType.WRONG_PASSWORD
        ACCOUNT_LOCKED_KEY.equals(errorKey, ignoreCase = true) -> ServiceErrorType.ACCOUNT_LOCKED
        OTP_WRONG_OTP_KEY.equals(errorKey, ignoreCase = true) -> ServiceErrorType.OTP_WRONG_OTP
        OTP_TIMED_OUT_KEY.equals(errorKey, ignoreCase = true) -> ServiceErrorType.OTP_TIMED_OUT
        OTP_RETRY_LIMIT_EXCEEDED_KEY.equals(errorKey, ignoreCase = true) -> ServiceErrorType.OTP_RETRY_LIMIT_EXCEEDED
        else -> ServiceErrorType.UNKNOWN_ERROR
    }
}

/**
 * JSON field that getOauthServiceErrorType reads for the error key.
 */
private const val ERROR_DESCRIPTION = "error_description"
