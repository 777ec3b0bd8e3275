/*
 * Converts between service error types and app exceptions, one function for each direction, so
 * failures can be passed between the service layer and the rest of the app.
 */
package au.com.welberia.customerapp.common.error

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.service.exception.ServiceErrorType

/**
 * A null receiver, and any type without its own branch (INVALID_TOKEN, for example), becomes
 * UnknownApiException.
 */
fun ServiceErrorType?.mapToAppException(): AppException {
    return when (this) {
        ServiceErrorType.TIMEOUT -> AppException.TimeoutException()
        ServiceErrorType.UNKNOWN_ERROR -> AppException.UnknownApiException()
        ServiceErrorType.NO_CONNECTION -> AppException.NetworkException()
        ServiceErrorType.OUTAGE -> AppException.OutageException()
        else -> AppException.UnknownApiException()
    }
}

/**
 * Subclasses without a branch map to UNKNOWN_ERROR, and AuthenticationException maps to
 * INVALID_TOKEN, which mapToAppException turns back into UnknownApiException.
 */
fun AppException.mapToServiceErrorType(): ServiceErrorType {
    return when (this) {
        is AppException.TimeoutException -> ServiceErrorType.TIMEOUT
        is AppException.AuthenticationException -> ServiceErrorType.INVALID_TOKEN
        is AppException.UnknownApiException -> ServiceErrorType.UNKNOWN_ERROR
        is AppException.NetworkException -> ServiceErrorType.NO_CONNECTION
        is AppException.OutageException -> ServiceErrorType.OUTAGE
        else -> ServiceErrorType.UNKNOWN_ERROR
    }
}
