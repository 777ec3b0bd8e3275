/*
 * Produces the AU web view cookies. The jar generates cookie strings from the SDK credentials,
 * session id and customer id, and each string is paired with a cookie domain derived from the base
 * url.
 */
package au.com.welberia.customerapp.feature.authwebview.domain.usecase

import au.com.welberia.clp.sdk.auth.model.CLPSdkAuthCredentials
import au.com.welberia.customerapp.common.util.getDomainForCookieFromHostOrDefault
import au.com.welberia.customerapp.core.domainmodels.authwebview.WebViewCookie
import au.com.welberia.customerapp.feature.authwebview.data.IagCookieJar
import au.com.welberia.customerapp.feature.login.session.data.SessionRepository
import au.com.welberia.customerapp.service.user.AuthoritiesManager

internal class SetupCookiesAuUseCase(
    private val cookieJar: IagCookieJar,
    private val sessionRepository: SessionRepository,
    private val authoritiesManager: AuthoritiesManager,
) : SetupCookiesUseCase {
    override fun invoke(
        baseUrl: String,
        authCredentials: CLPSdkAuthCredentials,
        additionalCookies: Map<String, String>?,
    ): WebViewCookie {
        // The domain is computed once and shared by every cookie in the list.
        val customDomain = getDomainForCookieFromHostOrDefault(baseUrl)
        val cookiesList = cookieJar.generateCookiesList(
            authCredentials,
            sessionRepository.sessionId,
            authoritiesManager.customerId,
        )

        // Each pair is (domain, cookie string), the shape WebViewCookie is built from.
        val webViewCookieList: List<Pair<String, String>> =
            cookiesList.map { Pair(customDomain, it) }

        return WebViewCookie(webViewCookieList)
    }
}
