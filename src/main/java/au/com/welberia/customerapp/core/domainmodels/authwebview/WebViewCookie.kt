package au.com.welberia.customerapp.core.domainmodels.authwebview

import auth.IdTokenContext

/**
 * Holds the web view's cookies.
 *
 * */
data class WebViewCookie(val cookies: List<IdTokenContext?>)
