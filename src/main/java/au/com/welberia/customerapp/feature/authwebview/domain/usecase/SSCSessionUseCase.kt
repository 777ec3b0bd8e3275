/*
 * Builds a web session for the SSC site. Fresh CIAM tokens are fetched and exchanged for session
 * cookies. Those cookies are loaded into the shared cookie jar together with the session id and
 * customer id, and the jar's cookies are wrapped as the result. A failure at either fetch step
 * returns UNKNOWN_ERROR.
 */
package au.com.welberia.customerapp.feature.authwebview.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.ciam.SSCWebSession
import au.com.welberia.customerapp.feature.authwebview.data.CiamCredentialsRepository
import au.com.welberia.customerapp.feature.authwebview.data.IagCookieJar
import au.com.welberia.customerapp.feature.authwebview.data.SSCSessionRepository
import au.com.welberia.customerapp.feature.login.session.data.SessionRepository
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.user.AuthoritiesManager

class SSCSessionUseCase(
    private val sscSessionRepository: SSCSessionRepository,
    private val sessionRepository: SessionRepository,
    private val authoritiesManager: AuthoritiesManager,
    private val ciamCredentialsRepository: CiamCredentialsRepository,
    private val cookieJar: IagCookieJar,
) {

    suspend fun getSSCSession(): TaskResult<SSCWebSession, ServiceErrorType> {
        // getting tokens that could to updated and need to be fresh
        val tokens = ciamCredentialsRepository.getFreshTokensIfNeeded() ?: return TaskResult.failure(
            ServiceErrorType.UNKNOWN_ERROR,
        )

        // A null cookie list is treated like an empty one. Both stop here with UNKNOWN_ERROR
        // before the jar is touched.
        sscSessionRepository.getSessionCookies(tokens).orEmpty().also {
            if (it.isEmpty()) return TaskResult.failure(ServiceErrorType.UNKNOWN_ERROR)
        }.let {
            cookieJar.initWithCookies(
                it,
                tokens,
                sessionRepository.sessionId,
                authoritiesManager.customerId,
            )
        }

        // Reads the cookies back from the jar after initWithCookies, so the result reflects what
        // the jar holds rather than the raw fetched list.
        val cookies = cookieJar.getAllCookies()

        return TaskResult.success(item = SSCWebSession(cookies))
    }
}
