package au.com.welberia.customerapp.core.domainmodels.authwebview

import kotlin.Pair as IdTokenContext

/**
 * Holds the web view's cookies.
 *
 * */
data class WebViewCookie(val cookies: List<IdTokenContext<String, String>>)
