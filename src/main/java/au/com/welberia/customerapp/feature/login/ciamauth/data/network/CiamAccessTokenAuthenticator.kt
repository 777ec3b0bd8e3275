/*
 * Decides whether a request that got an authentication challenge is retried, and with which bearer
 * token. authenticate only continues for requests that already carry a "Bearer" Authorization
 * header; otherwise it logs and gives up. refreshAccessToken then runs three checks in order.
 * First, if too many attempts have been made, it logs the user out. Second, if the request's token
 * differs from the one held in AuthStateHolder, it retries with the held token without refreshing.
 * Third, it sets the OAUTH_TOKEN refresh flag and blocks on the repository for a fresh token. A
 * failed refresh also logs the user out.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.data.network

import app.auth.AuthStateHolder
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.CiamRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import au.com.welberia.customerapp.common.logging.ErrorLogger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * [CiamAccessTokenAuthenticator] is an OkHttp Authenticator which retries a single request with a fresh token
 * if it has expired.
 */
class CiamAccessTokenAuthenticator(
    private val clpSdkCiamRepository: CiamRepository,
    private val iagApplication: IAGApplication,
    private val logger: ErrorLogger,
    private val refreshHandler: RefreshHandler
) : Authenticator {

    private companion object {
        const val TAG = "CiamAccessTokenAuthenticator"
        // Don't retry after 3 requests have been attempted, since the first is not a retry.
        const val MAX_401_AUTH_ATTEMPTS = 3
    }

    /**
     * Returning null makes OkHttp stop retrying and hand the failed response back to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return isRequestWithAccessToken(response).let { hasAccessHeader ->
            if (!hasAccessHeader) {
                logger.log(TAG, "No access token provided in CIAM authenticated request: ${response.request.body}", null)
                null
            } else {
                refreshAccessToken(response)
            }
        }
    }

    private fun isRequestWithAccessToken(response: Response): Boolean {
        val authorizationHeader = response.request.header("Authorization")
        // A missing header gives false, and the prefix check is case-sensitive.
        return authorizationHeader?.startsWith("Bearer") ?: false
    }

    /**
     * Serializes concurrent challenges, so the compare-and-refresh steps for one response finish
     * before the next response is examined.
     */
    @Synchronized
    private fun refreshAccessToken(apiResponse: Response): Request? {
        // Worked count: the first challenged response has no prior response and counts 1. After
        // three retries that all fail, the fourth response counts 4, which is greater than 3, so
        // the user is logged out.
        if (responseCount(apiResponse) > MAX_401_AUTH_ATTEMPTS) {
            iagApplication.logoutUser()
            return null
        }

        // A non-null result means the request used a token other than the current one, so it is
        // simply resent with the current token.
        compareAuthorisationAndConstructRequest(apiResponse)?.let { return it }

        refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)

        var refreshedAccessToken: String? = null
        // Blocks the OkHttp thread until a callback resumes the continuation. suspendCoroutine
        // throws if the continuation is resumed more than once.
        runBlocking {
            refreshedAccessToken = suspendCoroutine { cont ->
                clpSdkCiamRepository.getFreshAccessToken(
                    onSuccess = { freshAccessToken ->
                        cont.resume(freshAccessToken)
                    },
                    onFailure = {
                        iagApplication.logoutUser()
                        cont.resume(null)
                    }
                )
            }
        }

        // The token is null only after onFailure, so that path reports and returns null.
        return refreshedAccessToken?.let {
            newRequestWithAccessToken(apiResponse.request, it)
        } ?: run {
            logger.report(TAG, Exception("refreshed Access Token returned null at the end of function - this should not happen!"), false)
            null
        }
    }

    private fun compareAuthorisationAndConstructRequest(apiResponse: Response): Request? {
        // Removes every "Bearer" and every space, so "Bearer abc" gives "abc".
        val compareKey =
            apiResponse.request.header("Authorization")
                ?.replace("Bearer", "")
                ?.replace(" ", "")
        if (compareKey == null) {
            logger.report(
                TAG,
                Exception(
                    "Authorization header does not conform to server requirements"
                ),
                false
            )
            return null
        }

        val currentToken = AuthStateHolder.defaultConfig.currentState().accessToken
        // If the two are equal, null is returned and the caller goes on to fetch a fresh token.
        return if (compareKey != currentToken) {
            newRequestWithAccessToken(apiResponse.request, currentToken)
        } else {
            null
        }
    }

    /**
     * header() replaces any existing Authorization value rather than adding a second one.
     */
    private fun newRequestWithAccessToken(request: Request, accessToken: String): Request =
        request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()

    /**
     * Counts the given response plus each response reached through its priorResponse chain.
     */
    private fun responseCount(response: Response): Int {
        var result = 1
        var mutableResponse = response
        while (mutableResponse.priorResponse != null) {
            result++
            mutableResponse = mutableResponse.priorResponse!!
        }
        return result
    }
}
