/*
 * Defines a closed set of app error types, each an Exception with a message, and some carry extra
 * payload such as validation data, a service error, a status code or an action. Only
 * OutageException sets isHandledViaGlobalErrorHandler to true, and the helpers in AppExceptionKt
 * branch on these subtypes.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.common

import au.com.welberia.customerapp.core.datamodels.action.Action

/**
 * Because the class is sealed, a when over its subtypes can be exhaustive; the flag defaults to
 * false for every subclass except OutageException.
 */
sealed class AppException(
    message: String? = null,
    val isHandledViaGlobalErrorHandler: Boolean = false
) : Exception(message) {

    class NetworkException(message: String? = null) : AppException(message)
    class GenericException(message: String? = null) : AppException(message)
    class ValidationException(message: String? = null, val data: ValidationModel?) : AppException(message)
    class UnknownApiException(message: String? = null, val statusCode: Int? = null) : AppException(message)
    class CoroutineCancelledException(message: String? = null) : AppException(message)
    /**
     * Keeps only the cause's message; the Throwable is not passed on as the cause.
     */
    class AuthenticationException(throwable: Throwable) : AppException(throwable.message)
    class UnprocessableException(message: String? = null, val data: ServiceError?) : AppException(message)
    class NotFoundException(message: String? = null) : AppException(message)
    class UnAuthorisedException(message: String? = null) : AppException(message)
    class TimeoutException(message: String? = null) : AppException(message)
    class OutageException(message: String? = null, val data: ServiceError? = null) : AppException(message, true)
    class ClaimLodgementFailiureException(message: String?, val errorAction: Action?) : AppException(message)
}
