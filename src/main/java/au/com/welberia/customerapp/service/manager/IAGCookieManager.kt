/*
 * Keeps an in-memory java.net cookie store that accepts every cookie, builds a validation string
 * from its PD-ID and PD-S-SESSION-ID cookies, and copies all its cookies into the WebView cookie
 * manager for a given domain. The store is created in the constructor, so every method can use it
 * straight away.
 */
package au.com.welberia.customerapp.service.manager

import org.koin.core.component.KoinComponent
import java.net.CookieManager
import java.net.CookiePolicy
import android.webkit.CookieManager as AndroidCookieManager

class IAGCookieManager : KoinComponent {

    companion object {
        private const val PD_S_SESSION_ID = "PD-S-SESSION-ID"
        private const val PD_ID = "PD-ID"
    }

    lateinit var javaCookieManager: CookieManager
        private set

    init {
        initJavaCookieManager()
    }

    private fun initJavaCookieManager() {
        // Initialize java.net.CookieManager
        javaCookieManager = CookieManager()
        javaCookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
    }

    fun checkReceivedCookies(cookies: String?): Boolean {
        // The comparison result is not used; this check always reports false
        if (cookies != null) {
            cookies == ""
        }
        return false
    }

    // Joins the PD-ID and PD-S-SESSION-ID cookies, separated by ';'
    fun createSscCookiesStringForValidation(): String {
        val cookieNamesToKeep = listOf(PD_ID, PD_S_SESSION_ID)

        // Keeps the store's order and any same-named duplicates, so the output order depends on
        // the store and not on cookieNamesToKeep.
        val filteredCookies = javaCookieManager.cookieStore.cookies
            .filter { cookieNamesToKeep.contains(it.name) }

        val stringBuilder = StringBuilder()
        filteredCookies.forEach { cookie ->
            if (stringBuilder.isNotEmpty()) {
                // The separator goes only between entries, with no space: two cookies give
                // "PD-ID=x;PD-S-SESSION-ID=y", and an empty store gives an empty string.
                stringBuilder.append(";")
            }
            stringBuilder.append("${cookie}")
        }

        return stringBuilder.toString()
    }

    fun reset() {
        // Clears only this Java store; cookies already copied to the WebView stay there.
        javaCookieManager.cookieStore.removeAll()
    }

    fun syncWebKitCookieManager(domain: String) {
        // Copy cookies to WebView's CookieManager
        val webViewCookieManager = AndroidCookieManager.getInstance() // Android CookieManager

        val cookies = javaCookieManager.cookieStore.cookies

        webViewCookieManager.setAcceptCookie(true)

        // Each cookie's domain and secure flag are overwritten first, so the WebView receives
        // every cookie under the given domain and marked secure.
        cookies.forEach { cookie ->
            cookie.domain = domain
            cookie.secure = true
            webViewCookieManager.setCookie(
                cookie.domain,
                cookie.toString(),
            )
        }

        // Writes the WebView's cookies to persistent storage.
        webViewCookieManager.flush()
    }
}
