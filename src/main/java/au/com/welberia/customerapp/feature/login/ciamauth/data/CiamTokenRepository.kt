/*
 * Supplies CIAM access tokens through the TokenRepository contract in two forms: a callback form
 * that turns any refresh failure into INVALID_TOKEN, and a suspending form that passes CIAM's
 * TaskResult straight through.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.data

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.CiamRepository
import au.com.welberia.customerapp.feature.login.ciamauth.domain.model.AuthCredentials
import au.com.welberia.customerapp.repository.TokenRepository
import au.com.welberia.customerapp.service.exception.ServiceErrorType

// TokenRepository backed by CIAM; any failure to refresh the token is reported as INVALID_TOKEN.
class CiamTokenRepository(
    private val ciamRepository: CiamRepository
) : TokenRepository {
    override fun getAccessToken(
        onGetToken: (String) -> Unit,
        onGettingTokenFailed: (ServiceErrorType) -> Unit,
    ) {
        // Success hands the token string directly to the caller, while failure goes through
        // onAccessTokenFailed, so callback users only ever see a ServiceErrorType.
        ciamRepository.getFreshAccessToken(
            onSuccess = onGetToken,
            onFailure = { onAccessTokenFailed(onGettingTokenFailed, it) }
        )
    }

    /**
     * Unlike the callback form, failures here keep their AppException rather than being mapped to
     * INVALID_TOKEN.
     */
    override suspend fun getAccessToken(): TaskResult<AuthCredentials, AppException> {
        return ciamRepository.getFreshAccessToken()
    }

    private fun onAccessTokenFailed(
        onGettingTokenFailed: (ServiceErrorType) -> Unit,
        throwable: Throwable
    ) {
        throwable.printStackTrace()
        onGettingTokenFailed.invoke(ServiceErrorType.INVALID_TOKEN)
    }
}
