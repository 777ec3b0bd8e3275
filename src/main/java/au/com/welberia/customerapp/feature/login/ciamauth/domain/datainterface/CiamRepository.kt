/*
 * Declares the CIAM SDK operations used for authentication: fetching a fresh access token,
 * checking for changed OAuth configuration, and login, register and end-session. The suspend
 * operations return TaskResult.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamAuthError
import au.com.welberia.customerapp.feature.login.ciamauth.domain.model.AuthCredentials

/**
 * Repository to interface with calls to the CIAM sdk
 */
interface CiamRepository {

    /**
     * The callback form lets blocking callers such as the OkHttp authenticator wait for a token.
     */
    fun getFreshAccessToken(
        onSuccess: (accessToken: String) -> Unit,
        onFailure: (Throwable) -> Unit
    )

    suspend fun getFreshAccessToken(): TaskResult<AuthCredentials, AppException>

    fun hasOauthConfigChangedSinceLastAuthorization(): Boolean

    suspend fun login(): TaskResult<Unit, CiamAuthError>

    suspend fun register(): TaskResult<Unit, CiamAuthError>

    suspend fun endSession(): TaskResult<Boolean, CiamAuthError>
}
