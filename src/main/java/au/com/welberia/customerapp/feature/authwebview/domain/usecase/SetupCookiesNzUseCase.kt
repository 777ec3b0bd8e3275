/*
 * Produces the NZ web view cookies, choosing the base set by the configured auth provider. With
 * Okta, the jar's cookie strings are each paired with a domain derived from the base url;
 * otherwise a single access_token cookie is scoped to the url minus its scheme. Any extra
 * name=value pairs are then appended, scoped either to the derived domain or to the scheme-less
 * url, depending on the SSO cookie feature flag.
 */
package au.com.welberia.customerapp.feature.authwebview.domain.usecase

import app.auth.OAuthProvider
import au.com.welberia.clp.sdk.auth.model.CLPSdkAuthCredentials
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCase
import au.com.welberia.customerapp.common.util.getDomainForCookieFromHostOrDefault
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.authwebview.WebViewCookie
import au.com.welberia.customerapp.feature.authwebview.data.IagCookieJar

internal class SetupCookiesNzUseCase(
    private val cookieJar: IagCookieJar,
    private val getAuthProviderUseCase: GetOathProviderUseCase,
    private val getFeatureStatus: GetFeatureStatus,
) : SetupCookiesUseCase {
    override fun invoke(
        baseUrl: String,
        authCredentials: CLPSdkAuthCredentials,
        additionalCookies: Map<String, String>?,
    ): WebViewCookie {
        // Both branches return a MutableList so the additional cookies below can be appended to
        // it.
        val contentList = if (getAuthProviderUseCase() == OAuthProvider.OKTA) {
            getCookiesForOkta(baseUrl, authCredentials)
        } else {
            getCookiesForSalesforce(baseUrl, authCredentials)
        }

        if (additionalCookies != null) {
            additionalCookies.entries.forEach { entry ->
                val domain = getCustomDomainForAdditionalCookiesIfNeeded(baseUrl.removeProtocol())
                val cookieContent = "${entry.key}=${entry.value}"
                contentList.add(
                    Pair(domain, cookieContent),
                )
            }
        }

        return WebViewCookie(contentList)
    }

    private fun getCookiesForOkta(
        baseUrl: String,
        authCredentials: CLPSdkAuthCredentials,
    ): MutableList<Pair<String, String>> {
        val customDomain = getDomainForCookieFromHostOrDefault(baseUrl)
        val cookiesList = cookieJar.generateCookiesList(authCredentials)

        return cookiesList.map { Pair(customDomain, it) }.toMutableList()
    }

    private fun getCookiesForSalesforce(
        baseUrl: String,
        authCredentials: CLPSdkAuthCredentials,
    ): MutableList<Pair<String, String>> {
        val domain = baseUrl.removeProtocol()
        val content = NZ_COOKIE_ACCESS_TOKEN + authCredentials.accessToken
        return listOf(Pair(domain, content)).toMutableList()
    }

    private fun getCustomDomainForAdditionalCookiesIfNeeded(baseUrl: String) =
        if (isSSoEnabled()) getDomainForCookieFromHostOrDefault(baseUrl) else baseUrl

    private fun isSSoEnabled(): Boolean {
        val cache = getFeatureStatus.getFeatureStatus()
        return cache.isNewCiamSsoCookiesEnabled ?: false
    }

    /**
     * https is stripped first, then http; a url with neither prefix is returned unchanged.
     */
    private fun String.removeProtocol() = this.removePrefix("https://").removePrefix("http://")

    companion object {
        const val NZ_COOKIE_ACCESS_TOKEN = "access_token="
    }
}
