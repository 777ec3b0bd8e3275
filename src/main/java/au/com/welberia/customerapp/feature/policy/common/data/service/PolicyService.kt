/*
 * Base for policy API calls: this class injects PolicyClient through Koin for subclasses to build
 * their Call, and maps HTTP failures to ServiceErrorType.
 */
package au.com.welberia.customerapp.feature.policy.common.data.service

import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import org.koin.core.component.inject
import retrofit2.Response

abstract class PolicyService<T>(
    onSuccess: (T) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?,
    runInBackground: Boolean = false
) : ApiService<T>(
    onSuccess,
    onFailed,
    true,
    runInBackground
) {
    /**
     * Koin's inject() is lazy, so the client is resolved on first access, not at construction.
     */
    val policyClient: PolicyClient by inject()

    override fun translateError(response: Response<T>): ServiceErrorType {
        // Only 401 and 404 are told apart; any other code, such as 403 or 500, gives
        // UNKNOWN_ERROR.
        return when (response.code()) {
            401 -> ServiceErrorType.TOKEN_EXPIRED
            404 -> ServiceErrorType.NOT_FOUND
            else -> ServiceErrorType.UNKNOWN_ERROR
        }
    }
}
