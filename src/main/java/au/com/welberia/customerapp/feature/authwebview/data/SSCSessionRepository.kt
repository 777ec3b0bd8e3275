/*
 * Asks the SSC web session service to verify the user's session and collects the Set-Cookie values
 * it sends back. The feature flag from ApplicationManager picks which request is sent. With the
 * flag on, the full IagCookieJar cookie list is sent; with it off, only the access-token customer
 * cookie is sent. Any missing service, failed call or failed header read ends in an empty list,
 * never an exception.
 */
package au.com.welberia.customerapp.feature.authwebview.data

import android.util.Log
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfig
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.service.api.ciamsession.SSCWebSessionService
import retrofit2.Response
import au.com.welberia.clp.sdk.auth.model.CLPSdkAuthCredentials

class SSCSessionRepository(
    private val sscWebSessionService: SSCWebSessionService?,
    private val environmentConfig: EnvironmentConfig,
    private val applicationManager: ApplicationManager,
    private val cookieJar: IagCookieJar,
) {

    suspend fun getSessionCookies(credentials: CLPSdkAuthCredentials): List<String> {
        var sessionCookieList: List<String> = listOf()
        if (sscWebSessionService == null) {
            Log.d(
                this.TAG,
                "Required session service not provided. Check if this brand supports ssc " +
                    "session cookies and EnviornmentConfig.sscWebSealSessionHost is configured.",
            )
            return sessionCookieList
        }
        val response: Response<Unit>
        try {
            response = if (applicationManager.getFeatureStatus()
                .isNewCiamSsoCookiesEnabled == true
            ) {
                // The cookie list is joined with "; ", so ["a=1", "b=2"] becomes "a=1; b=2". The
                // list is never empty, because generateCookiesList always adds the
                // transactionSource and X-Iag-* entries.
                sscWebSessionService.verifyCiamSession(
                    returnUrl = String.format(
                        "https://%s/api/authorization/session/verify",
                        environmentConfig.sscWebSealSessionHost,
                    ),
                    cookie = cookieJar.generateCookiesList(
                        credentials,
                    ).reduce { joined, cookie ->
                        joined + (if (joined.isNotBlank()) "; " else "") + cookie
                    },
                )
            } else {
                sscWebSessionService.verifySession(
                    cookie = cookieJar.generateNonSsoCustomerTokenCookie(credentials.accessToken),
                )
            }
        } catch (e: Exception) {
            Log.e(this.TAG, "Unable to retrieve session cookies", e)
            return sessionCookieList
        }
        try {
            // 3xx responses count as well as successful ones, so cookies set on a redirect are
            // kept; any other status leaves the list empty.
            if (response.isSuccessful || isRedirect(response.code())) {
                // Headers are iterated as name/value pairs, and the name must equal "Set-Cookie"
                // exactly. distinct drops repeated identical pairs before the values are kept.
                sessionCookieList = response.headers().filter {
                    it.first == SET_COOKIE_HEADER
                }.distinct().map { it.second }.toList()
            }
        } catch (e: Exception) {
            Log.e(this.TAG, "Unable to retrieve session cookies", e)
        }

        return sessionCookieList
    }

    private fun isRedirect(code: Int): Boolean {
        // 300 falls outside this range, so a 300 response yields no cookies.
        return code in 301..399
    }

    companion object {
        const val SET_COOKIE_HEADER = "Set-Cookie"
    }
}
