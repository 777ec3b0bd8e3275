/*
 * Opens links by type, first appending visitor tracking and then routing the tracked URL to an
 * authenticated web view, a token web view, a custom tab or the system browser. Callers add links
 * and an optional fragment, then call setup, which creates the custom tabs helper and warms it
 * with the External and Unknown links. The public open dereferences that helper with !!, so setup
 * must run first. When a fragment is set, the self-service and token web views start from it so it
 * receives the result; otherwise they start from the activity found from the context. Every
 * handled type records a TRANSFER_TO_SSC_OA contact history action, and other types do nothing.
 */
package au.com.welberia.customerapp.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.common.util.getBrandCountry
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.core.datamodels.links.LinkToken
import au.com.welberia.customerapp.core.datamodels.links.LinkType
import au.com.welberia.customerapp.core.datamodels.links.LinkType.CIAM_AUTHENTICATED
import au.com.welberia.customerapp.core.datamodels.links.LinkType.External
import au.com.welberia.customerapp.core.datamodels.links.LinkType.SelfServiceCentre
import au.com.welberia.customerapp.core.datamodels.links.LinkType.Token
import au.com.welberia.customerapp.core.datamodels.links.LinkType.Unknown
import au.com.welberia.customerapp.core.domainmodels.common.CountryCode
import au.com.welberia.customerapp.core.domainmodels.links.LinkOpenType
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedSSCWebviewActivity
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedWebViewActivity
import au.com.welberia.customerapp.service.analytics.AdobeAnalyticsHelper
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.ui.webview.CustomTabsClientHelper
import au.com.welberia.customerapp.ui.webview.CustomTabsHandler
import au.com.welberia.customerapp.ui.webview.TokenWebViewActivity
import au.com.welberia.customerapp.util.RequestCodes.Companion.REQUEST_CODE_LINK_OPENED
import nz.co.state.R

/**
 * Works as a builder: addLink, setFragment and setup return this so calls can be chained.
 */
class LinkHandler : AppLinkHandler {

    private val context: Context
    /**
     * Links handed to the custom tabs helper at setup; null links are never added.
     */
    private val links = ArrayList<Link>()
    /**
     * When set, the SSC and token web views are started from this fragment, so its
     * onActivityResult sees REQUEST_CODE_LINK_OPENED.
     */
    private var fragment: Fragment? = null
    /**
     * Null until setup runs, and setup replaces it with a new helper on each call.
     */
    private var customTabsClientHelper: CustomTabsClientHelper? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, link: Link?) {
        this.context = context
        link?.let {
            links.add(it)
        }
    }

    /**
     * A null link does nothing. Routing happens in the callback and uses the URL with tracking
     * appended, not the link's own url.
     */
    override fun open(link: Link?, tabHandler: CustomTabsHandler?, contactName: String?, customHeaders: Bundle?) {
        link?.let {
            AdobeAnalyticsHelper.appendVisitorTrackingToLinkAsync(link, customTabsClientHelper!!.applicationManager) { urlWithTracking ->
                open(urlWithTracking, link, tabHandler, contactName, customHeaders)
            }
        }
    }

    /**
     * The type decides the route; any type not listed falls to the empty branch, so nothing opens
     * and nothing is tracked.
     */
    private fun open(urlWithTracking: String, link: Link, tabHandler: CustomTabsHandler? = null, contactName: String? = null, customHeaders: Bundle? = null ) {
        when (link.type) {
            SelfServiceCentre -> openSelfServiceCentreLink(urlWithTracking, link, tabHandler)
            Token -> openTokenLink(urlWithTracking, link, tabHandler)
            CIAM_AUTHENTICATED -> openOauthProviderAuthenticatedLink(urlWithTracking, link)
            Unknown, External -> {
                // OS links go to the external browser, skipped through the safe call if there is
                // no helper; all other links go through launchBrowser.
                if (LinkOpenType.OS == link.openType) {
                    customTabsClientHelper?.launchExternalBrowser(link)
                }else{
                openExternalOrUnknownLink(tabHandler, link, contactName, customHeaders)
                }
                // Tracked whichever branch ran.
                TrackingHandler().trackAction(ContactHistoryAction.TRANSFER_TO_SSC_OA)
            }
            else -> {
                // Do nothing right now
            }
        }
    }

    private fun openExternalOrUnknownLink(
            tabHandler: CustomTabsHandler?,
            link: Link,
            contactName: String?,
            customHeaders: Bundle? = null
    ) {
        // Used when the caller passes no handler, so launchBrowser always receives one.
        fun buildNoOpTabHandler() = object : CustomTabsHandler {
            override fun afterBrowserLaunched(link: Link) {
                // No-Op
            }
        }

        customTabsClientHelper!!.launchBrowser(link, tabHandler
                ?: buildNoOpTabHandler(), contactName, customHeaders)
    }

    /**
     * Starts AuthenticatedWebViewActivity with the tracked URL, the title and, when the link has
     * cookies, a HashMap copy of them. Serves CIAM links and, for the NZL brand, self-service
     * links.
     */
    private fun openOauthProviderAuthenticatedLink(urlWithTracking: String, link: Link) {
        // May be null; the intent is still built from the context but nothing starts.
        val activity = context.getActivityFromContext()
        val selfServiceIntent = Intent(context, AuthenticatedWebViewActivity::class.java).apply {
            putExtra("UrlExtra", urlWithTracking)
            // Adding Cookies to extras
            link.cookies
                    ?.let {
                        putExtra("Cookies", HashMap(it))
                    }
            putExtra("AUTH_WEB_PAGE_TITLE", link.title)
        }

        if (activity != null) {
            activity.startActivity(selfServiceIntent)
        }
        // Tracked even when no activity was found and nothing started.
        TrackingHandler().trackAction(ContactHistoryAction.TRANSFER_TO_SSC_OA)
    }

    private fun openSelfServiceCentreLink(urlWithTracking: String, link: Link, tabHandler: CustomTabsHandler?) {
        // Brand country picks the route: NZL uses the authenticated web view, and every other
        // country uses the SSC web view.
        if (context.getBrandCountry() == CountryCode.NZL) {
            openOauthProviderAuthenticatedLink(urlWithTracking, link)
        } else {
            openSelfServiceCentreLinkForAustralianBrands(urlWithTracking, link, tabHandler)
        }
    }

    /**
     * Starts AuthenticatedSSCWebviewActivity for a result with REQUEST_CODE_LINK_OPENED, sliding
     * up from the bottom over an unmoving screen.
     */
    private fun openSelfServiceCentreLinkForAustralianBrands(urlWithTracking: String, link: Link, tabHandler: CustomTabsHandler?) {
        val activity = context.getActivityFromContext()
        val selfServiceIntent = Intent(context, AuthenticatedSSCWebviewActivity::class.java).apply {
            putExtra("ssc_url", urlWithTracking)
            putExtra("AUTH_WEB_PAGE_TITLE", link.title)
        }

        // The fragment is preferred so the result returns to it. Without one, the context's
        // activity is used; if that is null nothing starts, but tabHandler and tracking still run.
        if (fragment != null) {
            fragment!!.startActivityForResult(selfServiceIntent, REQUEST_CODE_LINK_OPENED)
            fragment!!.activity?.overridePendingTransition(R.anim.lib_slide_in_bottom, R.anim.lib_no_animation)
        } else {
            activity?.startActivityForResult(selfServiceIntent, REQUEST_CODE_LINK_OPENED)
            activity?.overridePendingTransition(R.anim.lib_slide_in_bottom, R.anim.lib_no_animation)
        }

        // Called after the start request, whether or not anything was launched.
        tabHandler?.afterBrowserLaunched(link)
        TrackingHandler().trackAction(ContactHistoryAction.TRANSFER_TO_SSC_OA)
    }

    /**
     * Starts TokenWebViewActivity with the tracked URL, the title, a fixed token key, and the link
     * token's path and header, which go in as null extras when the link has no token.
     */
    private fun openTokenLink(urlWithTracking: String, link: Link, tabHandler: CustomTabsHandler?) {
        val activity = context.getActivityFromContext()
        val tokenWebViewIntent = Intent(context, TokenWebViewActivity::class.java).apply {
            putExtra(TokenWebViewActivity.URL, urlWithTracking)
            putExtra("AUTH_WEB_PAGE_TITLE", link.title)
            putExtra(TokenWebViewActivity.TOKEN_KEY, "csg-auth-token")
            putExtra(TokenWebViewActivity.TOKEN_PATH, link.token?.path)
            putExtra(TokenWebViewActivity.TOKEN_HEADER, link.token?.header)
        }

        // Same fragment-first launch as the SSC route, with the same request code and transition.
        if (fragment != null) {
            fragment!!.startActivityForResult(tokenWebViewIntent, REQUEST_CODE_LINK_OPENED)
            fragment!!.activity?.overridePendingTransition(R.anim.lib_slide_in_bottom, R.anim.lib_no_animation)
        } else {
            activity?.startActivityForResult(tokenWebViewIntent, REQUEST_CODE_LINK_OPENED)
            activity?.overridePendingTransition(R.anim.lib_slide_in_bottom, R.anim.lib_no_animation)
        }

        tabHandler?.afterBrowserLaunched(link)
        TrackingHandler().trackAction(ContactHistoryAction.TRANSFER_TO_SSC_OA)
    }

    /**
     * Null is ignored. A link added after setup only reaches the custom tabs helper when setup
     * runs again.
     */
    override fun addLink(link: Link?): LinkHandler {
        link?.let {
            links.add(link)
        }

        return this
    }

    /**
     * Call before setup, because setup passes the fragment to the helper it builds.
     */
    override fun setFragment(fragment: Fragment): LinkHandler {
        this.fragment = fragment
        return this
    }

    /**
     * Builds a new helper each time and initialises custom tabs with the External and Unknown
     * links only; for example, links of types External, Token and Unknown give a list of two.
     */
    override fun setup(): LinkHandler {
        customTabsClientHelper = CustomTabsClientHelper(context, fragment)
        val browserWebConnected = mutableListOf<Link>()
        links.forEach {
            if (External == it.type || Unknown == it.type) {
                browserWebConnected.add(it)
            }
        }
        customTabsClientHelper!!.initialiseChromeCustomTabs(browserWebConnected)
        return this
    }

    /**
     * Wraps the pieces in a Link, then adds, sets up and opens it in that order, so the helper
     * exists before open uses it. Each call adds to the links list and rebuilds the helper.
     */
    override fun openUrl(linkUrl: String,
                         linkName: LinkName?,
                         linkToken: LinkToken?,
                         linkType: LinkType,
                         appendVisitorTracking: Boolean) {
        val link = Link(linkName = linkName,
                type = linkType,
                token = linkToken,
                appendVisitorTracking = appendVisitorTracking,
                url = linkUrl)
        addLink(link)
        setup()
        open(link)
    }
}
