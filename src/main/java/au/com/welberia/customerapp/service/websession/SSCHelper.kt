/*
 * Loads a URL in a WebView only after a web session is set up, showing a progress bar until then.
 * openUrl parses the URL and asks WebSessionManager for a session; the manager answers through
 * onGetSession or onGetSessionSessionFailed. A new session clears WebView cookies and cache and
 * syncs cookies before loading, while a reused one loads at once. authenticateWebView takes
 * another path: it replaces the cookies and then loads. httpUrl and finalUrl hold state shared
 * across these calls and must be set before any load, and cancel stops pending work.
 */
package au.com.welberia.customerapp.service.websession

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import au.com.welberia.customerapp.common.util.getDomainForCookieFromHostOrDefault
import au.com.welberia.customerapp.feature.authwebview.domain.usecase.GetOktaToggleAwareSsoUriUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.manager.IAGCookieManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.net.HttpCookie
import java.net.URL
import nz.co.state.R
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.visible

class SSCHelper(
    private val activity: Activity,
    private val webSessionManager: WebSessionManager,
    private val webView: WebView,
    private val progressBarView: View,
    private val iagCookieManager: IAGCookieManager,
    private val contactHistoryManager: ContactHistoryManager,
    private val getOktaToggleAwareSsoUri: GetOktaToggleAwareSsoUriUseCase,
) : SSCHelperInterface, WebSessionManager.WebSessionManagerCallback {

    private val cookieManager = CookieManager.getInstance()
    /**
     * The parsed target URL. openUrl or authenticateWebView sets it, and getFinalUrl,
     * baseUrlFromUrl and getDomainForCookie read it, some of them asserting it is not null.
     */
    private var httpUrl: HttpUrl? = null
    private var finalUrl: URL? = null
    /**
     * Shows the WebView again. It is posted after a page finishes, and cancel removes it so a
     * pending post can't show the WebView.
     */
    private val progressBarRunnable: Runnable = Runnable { webView.visibility = View.VISIBLE }

    override fun openUrl(urlString: String) {
        // Cancelling first drops any pending reveal and any session request still running from an
        // earlier open.
        cancel()
        httpUrl = urlString.toHttpUrlOrNull()
        if (httpUrl != null) {
            getWebSession()
        } else {
            // A URL that can't be parsed is reported as UNKNOWN_ERROR, so the user sees the
            // technical error dialog.
            onGetSessionSessionFailed(ServiceErrorType.UNKNOWN_ERROR)
        }
    }

    override fun authenticateWebView(cookies: ArrayList<String>?, url: String) {
        httpUrl = url.toHttpUrlOrNull()
        val loginReferrerUrl =
            httpUrl?.queryParameter(RETURN_URL)?.toHttpUrlOrNull()?.let { httpUrl ->
                "${httpUrl.scheme}://${httpUrl.host}"
            }
        // The new cookies are written inside the removal callback, so they are set only after the
        // old store has been cleared.
        cookieManager.removeAllCookies {
            cookies?.forEach { cookie ->
                cookieManager.setCookie(getDomainForCookie(cookie), cookie)
                // Session cookies are also set for the origin of the return URL
                if (loginReferrerUrl != null && cookie.startsWith(PD_COOKIES)) {
                    cookieManager.setCookie(loginReferrerUrl, cookie)
                }
            }
            // Flushing stores the cookies before the page load reads them.
            cookieManager.flush()
            // Passing false adds no URLEvent parameter, only contactId when one exists.
            finalUrl = getFinalUrl(false)
            finalUrl?.let { loadWebView(it) }
        }
    }

    override fun cancel() {
        progressBarView.removeCallbacks(progressBarRunnable)
        webSessionManager.cancelProcess()
    }

    /**
     * A reused session loads at once with URLEvent=true. A new session first clears cookies and
     * cache, and the page loads in that callback.
     */
    override fun onGetSession(sessionUsedBefore: Boolean) {
        finalUrl = getFinalUrl(sessionUsedBefore)
        if (!sessionUsedBefore) {
            clearCookies()
        } else {
            loadWebView(finalUrl!!)
        }
    }

    override fun onGetSessionSessionFailed(serviceErrorType: ServiceErrorType) {
        // NO_CONNECTION closes the screen, while outage and token errors are ignored. A cancelled
        // request only hides the progress bar, and any other error shows a dialog that closes the
        // screen when dismissed.
        when (serviceErrorType) {
            ServiceErrorType.NO_CONNECTION -> activity.finish()
            ServiceErrorType.OUTAGE,
            ServiceErrorType.INVALID_TOKEN,
            ServiceErrorType.TOKEN_EXPIRED,
            -> Unit
            ServiceErrorType.TIMEOUT -> showDialog(R.string.system_error, R.string.system_message_timeout)
            ServiceErrorType.SERVICE_CANCELED -> progressBarView.visibility = View.GONE
            else -> showDialog(R.string.system_error, R.string.system_technical_error_message)
        }
    }

    override fun onPageFinished(cookies: String?) {
        // Required cookies are checked only while the web session is still unused.
        if (!webSessionManager.hasUsedWebSession) {
            webSessionManager.checkRequiredCookies(cookies)
        }
        // The WebView is shown 300 ms after each page finishes loading.
        progressBarView.postDelayed(progressBarRunnable, 300)
    }

    private fun loadWebView(url: URL) {
        webView.loadUrl(getOktaToggleAwareSsoUri.invoke(url.toString()).toString())
    }

    /**
     * For an unused session, cookies are synced for the domain taken from finalUrl's host. The
     * sync is skipped when that domain is empty.
     */
    private fun loadWebView() {
        if (!webSessionManager.hasUsedWebSession) {
            val domain = getDomainForCookieFromHostOrDefault(finalUrl!!.host)
            if (domain.isNotEmpty()) {
                iagCookieManager.syncWebKitCookieManager(domain)
            }
        }
        loadWebView(finalUrl!!)
    }

    private fun baseUrlFromUrl(): String = Uri.Builder()
        .scheme(httpUrl?.scheme)
        .authority(httpUrl?.host)
        .build()
        .toString()

    private fun clearCookies() {
        cookieManager.removeAllCookies {
            cookieManager.flush()
            webView.clearCache(true)
            loadWebView()
        }
    }

    // IAG header cookies belong to the requested host's domain
    private fun getDomainForCookie(cookie: String): String = if (cookie.startsWith("x-iag-")) {
        getDomainForCookieFromHostOrDefault(httpUrl?.host!!)
    } else {
        // Other cookies use their own Domain attribute. When the cookie has none or can't be
        // parsed, the request's origin is used instead.
        getDomainFromCookie(cookie) ?: baseUrlFromUrl()
    }

    /**
     * The cookie is parsed as a Set-Cookie header and the first result is taken. Any parse error
     * becomes null.
     */
    private fun getDomainFromCookie(cookie: String): String? = runCatching {
        val httpCookie = HttpCookie.parse("Set-Cookie: $cookie")[0]
        httpCookie.domain
    }.getOrNull()

    private fun getFinalUrl(isGetSessionCall: Boolean): URL = httpUrl!!.newBuilder().also { builder ->
        contactHistoryManager.getContactHistoryEvaId()?.run {
            builder.addQueryParameter(CONTACT_ID, this).build()
        }
        if (isGetSessionCall) {
            builder.addQueryParameter(URL_EVENT, URL_EVENT_VALUE).build()
        }
    }.build().toUrl()

    private fun getWebSession() {
        // The WebView stays hidden behind the progress bar until the session callback loads a
        // page.
        progressBarView.visible()
        webView.gone()
        webSessionManager.getWebSession(this)
    }

    /**
     * The dialog can't be cancelled with back or by tapping outside it. OK cancels it, which fires
     * the cancel listener and finishes the activity.
     */
    private fun showDialog(titleId: Int, messageId: Int) {
        val dialog = MaterialAlertDialogBuilder(activity).apply {
            setTitle(titleId)
            setMessage(messageId)
            setPositiveButton(R.string.ok) { di, _ -> di.cancel() }
            setOnCancelListener { activity.finish() }
        }.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    companion object {
        private const val URL_EVENT = "URLEvent"
        private const val URL_EVENT_VALUE = "true"
        private const val CONTACT_ID = "contactId"
        private const val RETURN_URL = "returnUrl"
        private const val PD_COOKIES = "PD-"
    }
}
