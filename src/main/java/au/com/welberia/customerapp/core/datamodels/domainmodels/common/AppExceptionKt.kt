/*
 * Adds HTTP status constants, a cast helper that returns null for non-validation errors, and a
 * callback runner that skips cancelled, unauthorised and outage exceptions.
 */
@file:JvmName("AppExceptionKt")

package au.com.welberia.customerapp.core.datamodels.domainmodels.common

const val SERVER_ERROR = 500
const val OUTAGE = 503
const val UNAUTHORISED_ERROR = 401
const val BAD_REQUEST = 400
const val NOT_FOUND_ERROR = 404
const val UNPROCESSABLE_ENTITY_ERROR = 422
fun AppException.isValidationOrNull() = this as? AppException.ValidationException

fun AppException.onHandledViewException(action: (AppException) -> Unit) {
    // The skipped cases fall into an empty branch and never call action.
    when (this) {
        is AppException.CoroutineCancelledException,
        is AppException.UnAuthorisedException,
        is AppException.OutageException -> {

        }
        else -> {
            action(this)
        }
    }
}
