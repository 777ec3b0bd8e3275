/*
 * Keeps at most one connection per helper to the browser's custom tabs service.
 * initialiseChromeCustomTabs binds it and, once connected, warms up the browser and hints the
 * URLs, storing the session that launchBrowser builds its intent on. The binding is released
 * before each rebind and when the fragment, or else a context that is a LifecycleOwner, is
 * destroyed. Both launch methods start an activity only after AdobeAnalyticsHelper hands back the
 * final URL.
 */
package au.com.welberia.customerapp.ui.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.core.ui.links.appCustomTabsIntentBuilder
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.ui.web.ChromeCustomTabsHelper
import au.com.welberia.customerapp.service.analytics.AdobeAnalyticsHelper
import au.com.welberia.customerapp.util.RequestCodes.Companion.REQUEST_CODE_LINK_OPENED
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Opens links in a custom tab of the browser that supports them (or the plain browser when none
 * does), warming the browser up for the links that LinkHandler collected. A fragment, when given,
 * receives the tab's result under REQUEST_CODE_LINK_OPENED.
 */
class CustomTabsClientHelper(private val context: Context, private val fragment: Fragment?) : KoinComponent {

    val applicationManager: ApplicationManager by inject()

    /**
     * Null when no installed browser supports custom tabs. In that case initialiseChromeCustomTabs
     * does nothing and launchBrowser falls back to a plain VIEW intent.
     */
    private val packageNameToUse: String? = ChromeCustomTabsHelper.getPackageNameToUse(context)
    /**
     * Null until the service connects, and again after a disconnect or unbind; launchBrowser
     * passes it on as it is, even when null.
     */
    private var session: CustomTabsSession? = null
    private var connection: CustomTabsServiceConnection? = null

    /**
     * With neither a fragment nor a LifecycleOwner context, nothing unbinds automatically.
     */
    init {
        (fragment ?: context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unbind()
        })
    }

    private fun unbind() {
        // Only a connection that was bound is released, and clearing both fields makes a second
        // call do nothing.
        connection?.let { context.unbindService(it) }
        connection = null
        session = null
    }

    /** Binds the custom tabs service and tells it which links may be opened next. */
    fun initialiseChromeCustomTabs(links: List<Link>) {
        val packageName = packageNameToUse ?: return
        // URLs are resolved now with the current feature status and captured for the connection
        // callback.
        val urls = links.map { Uri.parse(it.getUrl(applicationManager.getFeatureStatus())) }
        // Dropping the previous connection first means repeated calls never hold two bindings.
        unbind()
        connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                client.warmup(0)
                session = client.newSession(null)?.apply {
                    // The first URL is the most likely one; the rest go as lower-priority hints,
                    // each in a Bundle under KEY_URL. An empty list gives a session with no hints.
                    urls.firstOrNull()?.let { first ->
                        mayLaunchUrl(first, null, urls.drop(1).map { Bundle().apply { putParcelable(CustomTabsService.KEY_URL, it) } })
                    }
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                session = null
            }
        }
        // When binding fails the connection is forgotten, so unbind won't try to release it.
        if (!CustomTabsClient.bindCustomTabsService(context, packageName, connection!!)) connection = null
    }

    /** Opens the link's URL, with visitor tracking when the link asks for it, outside the app. */
    fun launchExternalBrowser(link: Link) {
        AdobeAnalyticsHelper.appendVisitorTrackingToLinkAsync(link, applicationManager) { url ->
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // Starting an activity from a context that is not an Activity needs a new
                    // task.
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (e: ActivityNotFoundException) {
                // When no app can open the URL, the failure is only logged.
                e.printStackTrace()
            }
        }
    }

    /** Opens the link in a custom tab, the given headers sent with the request. */
    fun launchBrowser(link: Link, tabHandler: CustomTabsHandler, contactName: String?, customHeaders: Bundle?) {
        AdobeAnalyticsHelper.appendVisitorTrackingToLinkAsync(link, applicationManager) { url ->
            val intent = if (packageNameToUse.isNullOrEmpty()) {
                Intent(Intent.ACTION_VIEW)
            } else {
                appCustomTabsIntentBuilder(context, session)
                    .build().intent.apply { setPackage(packageNameToUse) }
            }
            intent.data = Uri.parse(url)
            // The headers go under Browser.EXTRA_HEADERS, the platform extra that asks the browser
            // to send them with the request.
            customHeaders?.let { intent.putExtra(Browser.EXTRA_HEADERS, it) }
            try {
                // A fragment is preferred so that it receives the REQUEST_CODE_LINK_OPENED result.
                // Otherwise an Activity context receives the result itself, and any other context
                // gets no result and needs a new task.
                when {
                    fragment != null -> fragment.startActivityForResult(intent, REQUEST_CODE_LINK_OPENED)
                    context is Activity -> context.startActivityForResult(intent, REQUEST_CODE_LINK_OPENED)
                    else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                // Runs only when starting the activity did not throw.
                tabHandler.afterBrowserLaunched(link)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
