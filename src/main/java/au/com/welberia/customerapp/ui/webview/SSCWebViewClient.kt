/*
 * Routes WebView navigation: mailto links become a send-email intent, tel links go to the shared
 * makeCall helper, and URLs that match the intercept table open through an ACTION_VIEW intent.
 * Everything else is left for the WebView to load. After each page finishes, the cookies stored
 * for that URL are read from CookieManager and handed to the SSCHelperInterface.
 */
package au.com.welberia.customerapp.ui.webview

import android.app.Activity
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.service.websession.SSCHelperInterface
import au.com.welberia.customerapp.util.makeCall
import java.util.regex.Pattern

open class SSCWebViewClient(
    private val activity: Activity,
    private val sscHelper: SSCHelperInterface
) :
    WebViewClient() {

    companion object {
        private const val EMAIL_INTENT_TYPE = "message/rfc822"
        /**
         * This is matched with find(), so it applies to any http or https URL whose remaining text
         * contains oss/livechat/login. The group (s|) accepts both schemes.
         */
        private const val RETAIL_PREFIXES_URL_INTERCEPT = "^http(s|)://.*oss/livechat/login.html?.*"
    }

    private fun createMailToIntent(url: String): Intent {
        // MailTo.parse is only reached for URLs already checked to start with mailto:. The cc
        // extra is added only when the link carries one.
        val mailTo: MailTo = MailTo.parse(url)
        val email = Intent(Intent.ACTION_SEND)
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
        email.putExtra(Intent.EXTRA_TEXT, mailTo.body)
        email.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
        mailTo.cc?.let { email.putExtra(Intent.EXTRA_CC, arrayOf(it)) }
        email.type = EMAIL_INTENT_TYPE
        return email
    }

    private fun getUrlIntercept(url: String): URLIntercept? {
        // Each entry nests as (regex to action) to comment, so first.first is the pattern,
        // first.second is the action string and second is the comment. The first matching entry
        // wins, and null means no intercept applies.
        val matchers = listOf(
            (RETAIL_PREFIXES_URL_INTERCEPT to URLIntercept.InterceptAction.EXTERNAL_BROWSER.action to "custom url intercept to force retail links to go to external browser")
        )
        for (matchInfo in matchers) {
            val pattern = Pattern.compile(matchInfo.first.first)
            if (pattern.matcher(url).find()) {
                return URLIntercept(
                    matchInfo.first.first,
                    matchInfo.first.second,
                    matchInfo.second
                )
            }
        }
        return null
    }

    private fun makeCall(url: String) {
        activity?.let { makeCall(it, Uri.parse(url)) }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The cookie may be null when none is stored for the URL, and it is passed on unchanged.
        val cookie: String? = CookieManager.getInstance().getCookie(url)
        sscHelper.onPageFinished(cookie)
    }

    /**
     * Opens mailto:, tel: and intercepted links outside the WebView.
     * @return true if the link was handled here, false to let the WebView load it
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url.toString()
        Log.d(TAG, "shouldOverrideUrlLoading - $url")
        // Returning true keeps the WebView from loading the mailto link itself.
        if (url.startsWith("mailto:")) {
            val intent = createMailToIntent(url)
            activity.startActivity(intent)
            view.reload()
            return true
        }
        if (url.startsWith("tel:")) {
            makeCall(url)
            return true
        }
        val urlIntercept: URLIntercept? = getUrlIntercept(url)
        urlIntercept?.let {
            Log.d(TAG, "urlIntercept found : action = ${urlIntercept.getAction().name}")
            // Only TELEPHONE and EXTERNAL_BROWSER open outside the WebView, and any other action
            // falls through to return false. getAction cannot throw here because the action string
            // comes from the enum itself.
            when (urlIntercept.getAction()) {
                URLIntercept.InterceptAction.TELEPHONE, URLIntercept.InterceptAction.EXTERNAL_BROWSER -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity.startActivity(intent)
                    return true
                }
                else -> {}
            }
        }

        return false
    }
}
