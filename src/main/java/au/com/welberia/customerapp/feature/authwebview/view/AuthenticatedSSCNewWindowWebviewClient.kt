/*
 * Handles navigation inside a WebView opened as a new window in the authenticated area. Each URL
 * the base client does not handle is matched by path prefix against the cached intercepted links.
 * A match is opened externally; otherwise the URL is handed to a fresh
 * AuthenticatedSSCWebviewActivity and this one finishes. Every branch returns true, so the WebView
 * never loads a URL in place.
 */
package au.com.welberia.customerapp.feature.authwebview.view

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.links.LinkFlag
import au.com.welberia.customerapp.core.datamodels.links.LinkType
import au.com.welberia.customerapp.service.manager.getCacheManager
import au.com.welberia.customerapp.service.websession.SSCHelperInterface
import au.com.welberia.customerapp.ui.webview.SSCWebViewClient
import au.com.welberia.customerapp.util.LinkHandler

class AuthenticatedSSCNewWindowWebviewClient(
    private val activity: AuthenticatedSSCWebviewActivity,
    private val applicationManager: ApplicationManager,
    sscHelper: SSCHelperInterface,
) : SSCWebViewClient(
    activity,
    sscHelper,
) {

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean =
        if (super.shouldOverrideUrlLoading(view, request)) {
            true
        } else {
            val url = request.url.toString()
            val matchingLink = findMatchingLink(url)

            if (matchingLink != null) {
                // A matched link is opened as an external link, with visitor tracking only when
                // the link asks for it.
                LinkHandler(activity).openUrl(
                    url,
                    linkType = LinkType.External,
                    appendVisitorTracking = matchingLink.appendVisitorTracking,
                )
                // The CloseCurrentView flag also closes this window after the link has been handed
                // off.
                if (LinkFlag.CloseCurrentView.isFlagSet(matchingLink.flags)) {
                    activity.finish()
                }
            } else {
                openInCurrentWebView(url)
            }
            true
        }

    /**
     * Tries to match the given [url] with one of the cached intercepted links. A link matches when the path of the
     * [url] starts with the path of the link, ignoring case; scheme, query parameters and fragment are not compared.
     *
     * @param url the URL that was intercepted
     * @return the first matching [Link], if any, or null.
     */
    private fun findMatchingLink(url: String): Link? {
        try {
            val uri = Uri.parse(url)

            getCacheManager().links?.interceptedLinks?.forEach {
                // Each link's URL depends on the current feature status, so the same cached link
                // can resolve to different paths.
                val linkTemp = Uri.parse(it.getUrl(applicationManager.getFeatureStatus())).path

                val parsedLinkPath = linkTemp
                val parsedUrlPath = uri.path

                // The prefix match ignores case; for example, link path /claims matches URL path
                // /Claims/123.
                if (parsedUrlPath != null && parsedLinkPath != null && parsedUrlPath.startsWith(parsedLinkPath, true)) {
                    return it
                }
            }
        } catch (e: Exception) {
            // Any parse or lookup error ends the search with null, so the URL then goes to
            // openInCurrentWebView.
            Log.e(this.TAG, "Could not open url using link handler", e)
        }
        return null
    }

    private fun openInCurrentWebView(url: String) {
        val resultIntent = Intent(activity, AuthenticatedSSCWebviewActivity::class.java).apply {
            putExtra("ssc_url", url)
        }
        // The new activity receives the URL as ssc_url, and finishing this one right after
        // replaces the window rather than stacking it.
        activity.startActivityForResult(resultIntent, 11)
        activity.finish()
    }
}
