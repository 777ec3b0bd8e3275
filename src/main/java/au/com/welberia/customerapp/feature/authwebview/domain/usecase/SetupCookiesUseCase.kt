/*
 * Contract for building the cookies a web view needs from a base url, SDK credentials and optional
 * extra name-value cookies.
 */
package au.com.welberia.customerapp.feature.authwebview.domain.usecase

import au.com.welberia.clp.sdk.auth.model.CLPSdkAuthCredentials
import au.com.welberia.customerapp.core.domainmodels.authwebview.WebViewCookie

interface SetupCookiesUseCase {
    operator fun invoke(
        baseUrl: String,
        authCredentials: CLPSdkAuthCredentials,
        additionalCookies: Map<String, String>?,
    ): WebViewCookie
}
