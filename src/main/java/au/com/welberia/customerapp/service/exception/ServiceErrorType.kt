/*
 * Lists the error outcomes that the service layer reports. The companion constants are the server
 * texts that the error translators match against error_description, mostly ignoring case.
 * INVALID_REFRESH_TOKEN_KEY is the exception, since it is found by a case-sensitive substring
 * search.
 */
package au.com.welberia.customerapp.service.exception

enum class ServiceErrorType {
    APP_INIT_ERROR,
    UNKNOWN_ERROR,
    UNKNOWN_USER,
    WRONG_PASSWORD,
    ACCOUNT_LOCKED,
    TIMEOUT,
    INVALID_TOKEN,
    ID_TOKEN_INVALID_OR_EXPIRED,
    SERVICE_CANCELED,
    NO_CONNECTION,
    @Deprecated("DEPRECATED")
    OUTAGE,
    TOKEN_EXPIRED,
    WEB_SESSION_NOT_VALID,
    WEB_SESSION_NOT_CREATED,
    OTP_USER_NOT_FOUND,
    OTP_RATE_LIMIT_EXCEEDED,
    OTP_WRONG_OTP,
    OTP_TIMED_OUT,
    OTP_RETRY_LIMIT_EXCEEDED,
    INVALID_PASSWORD,
    EMPTY_RESPONSE_BODY,
    NOT_FOUND,
    BAD_REQUEST;

    /**
     * There is one map per constant, shared across the whole app, so entries persist until they
     * are overwritten; OTP_WRONG_OTP stores state_id here.
     */
    val contextData = HashMap<String, Any?>()

    companion object {
        const val INVALID_REFRESH_TOKEN_KEY = "Invalid Refresh Token"
        const val UNKNOWN_USER_KEY = "Unknown User"
        const val WRONG_PASSWORD_KEY = "Wrong Password"
        const val ACCOUNT_LOCKED_KEY = "Account locked"
        const val OTP_WRONG_OTP_KEY = "Wrong OTP"
        const val OTP_TIMED_OUT_KEY = "OTP Timed Out"
        const val OTP_RETRY_LIMIT_EXCEEDED_KEY = "OTP Retry Limit Exceeded"
        const val OTP_RATE_LIMIT_EXCEEDED_KEY = "OTP Rate Limit Exceeded"
        const val OTP_USER_NOT_FOUND_KEY = "No User Found"
        const val OTP_MULTIPLE_USER_FOUND_KEY = "Multiple User Found"
        const val INVALID_PASSWORD_KEY = "Supplied password does not meet policy"
    }
}
