package au.com.welberia.customerapp.ui.webview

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
import au.com.welberia.customerapp.util.LinkHandler

/**
 * The client of a window that a self service centre page opens: a URL under one of the cached
 * intercepted links opens outside the app, any other URL opens in a new self service centre screen
 * that replaces this one.
 */
class SSCNewWindowWebViewClient(
    private val activity: SSCWebViewActivity,
    private val applicationManager: ApplicationManager,
    sscHelper: SSCHelperInterface,
) : SSCWebViewClient(activity, sscHelper) {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (super.shouldOverrideUrlLoading(view, request)) return true
        val url = request.url.toString()
        val matchingLink = findMatchingLink(url)
        if (matchingLink != null) {
            LinkHandler(activity).openUrl(url, linkType = LinkType.External, appendVisitorTracking = matchingLink.appendVisitorTracking)
            if (LinkFlag.CloseCurrentView.isFlagSet(matchingLink.flags)) activity.finish()
        } else {
            activity.startActivity(Intent(activity, SSCWebViewActivity::class.java).putExtra(SSCWebViewActivity.SSC_URL, url))
            activity.finish()
        }
        return true
    }

    /** The first cached intercepted link whose path starts the URL's path, ignoring case. */
    private fun findMatchingLink(url: String): Link? = try {
        val path = Uri.parse(url).path
        getCacheManager().links?.interceptedLinks?.firstOrNull { link ->
            val linkPath = Uri.parse(link.getUrl(applicationManager.getFeatureStatus())).path
            path != null && linkPath != null && path.startsWith(linkPath, true)
        }
    } catch (e: Exception) {
        Log.e(TAG, "Could not open url using link handler", e)
        null
    }
}
