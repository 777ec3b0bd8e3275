package au.com.welberia.customerapp.core.domainmodels.authwebview


/**
 * Holds the web view's cookies.
 *
 * */
data class WebViewCookie(val cookies: List<Pair<String, String>>)
