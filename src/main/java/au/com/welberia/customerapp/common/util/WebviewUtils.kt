/*
 * Helpers for web-view pages: tagging a URL builder with a source query parameter, copying a page
 * title from an intent extra onto a navigation bar, and choosing the domain to set cookies on.
 */
package au.com.welberia.customerapp.common.util

import android.content.Intent
import android.net.Uri
import au.com.welberia.android.components.navigationbar.NavigationBar

const val AUTH_WEB_PAGE_TITLE = "AUTH_WEB_PAGE_TITLE"

fun Uri.Builder.appendSourceParam(isNewWindow: Boolean = false) =
    also {
        // The parameter is added only when isNewWindow is false, but the same builder is returned
        // either way, so calls can be chained.
        if (!isNewWindow) {
            appendQueryParameter("source", "mobile-app:android")
        }
    }

fun NavigationBar.setPageTitleFromIntent(intent: Intent?) {
    val title = intent?.getStringExtra(AUTH_WEB_PAGE_TITLE)
    title?.let(::setTitle)
}

fun getDomainForCookieFromHostOrDefault(host: String): String {
    val splitHost = host.split(".")
    // Keeps the last three labels with a leading dot, e.g. "a.b.example.com" gives
    // ".b.example.com"; a host with fewer than three labels, such as "example.com", is returned as
    // is.
    return if (splitHost.size >= 3) ".${splitHost.takeLast(3).joinToString(".")}" else host
}

fun getDomainForCsgAuthTokenOrDefault(isSSOEnabled: Boolean,
                                      host: String,
                                      cookieDomainPrefixToRemove: String?): String =
    when {
        // With SSO the three-label domain is used; otherwise the prefix is stripped only when host
        // starts with it, and a null or empty prefix leaves host unchanged.
        isSSOEnabled -> getDomainForCookieFromHostOrDefault(host)
        cookieDomainPrefixToRemove.isNullOrEmpty() -> host
        host.startsWith(cookieDomainPrefixToRemove) -> host.removePrefix(cookieDomainPrefixToRemove)
        else -> host
    }
