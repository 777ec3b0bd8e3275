/*
 * Opens links in a custom tab, or through a plain view intent when no custom-tab capable browser
 * package is found. The package is looked up once, when the handler is built. Each open call then
 * parses the url, adds any headers to the custom-tab intent and starts it from the held context.
 * The context's kind decides between a slide animation and a new-task flag, and a missing target
 * activity is caught in both paths.
 */
package au.com.welberia.customerapp.core.ui.links

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.widget.Toast

import au.com.welberia.customerapp.core.ui.R
import au.com.welberia.customerapp.core.ui.web.ChromeCustomTabsHelper

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession

import androidx.core.content.ContextCompat

internal class UrlLinkHandlerImpl(val context: Context) : UrlLinkHandler {

    /**
     * Resolved once at construction, so a browser installed or removed later is not noticed by
     * this instance.
     */
    private val customTabSupportedPackageName =
        ChromeCustomTabsHelper.getPackageNameToUse(context)

    private fun launchBrowser(url: String, headers: Bundle? = null) {
        val currentCustomTab = customTabSupportedPackageName

        // A null or empty package means no custom-tab browser is available; if no app can view the
        // url either, the user sees a long toast.
        if (currentCustomTab.isNullOrEmpty()) {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                try {
                    context.startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "Browser app not found", Toast.LENGTH_LONG)
                        .show()
                }

            }
        } else {
            // The shared builder sets the toolbar colour and the bottom slide animations; no
            // session is passed, so the tab is not tied to one.
            val builder = appCustomTabsIntentBuilder(context)

            try {
                builder.build().intent.apply {

                    // Headers go in as a bundle extra that the browser may apply to the request; a
                    // null bundle adds nothing.
                    headers?.let {
                        putExtra(Browser.EXTRA_HEADERS, it)
                    }

                    data = Uri.parse(url)
                    if (context is Activity) {
                        context.overridePendingTransition(
                            R.anim.lib_slide_in_bottom, R.anim.lib_no_animation,
                        )
                    } else {
                        // Starting an activity from a non-activity context needs a new task,
                        // otherwise the launch crashes
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(this)
                }
            } catch (e: ActivityNotFoundException) {
                // In this path a missing handler is only logged, and the user sees no toast.
                e.printStackTrace()
            }
        }
    }

    override fun open(url: String, headers: Bundle?) {
        launchBrowser(url, headers)
    }
}

/**
 * The app's custom tab: the navigation-bar colour made opaque as the toolbar colour, sliding in from
 * the bottom and out again when it closes.
 */
fun appCustomTabsIntentBuilder(context: Context, session: CustomTabsSession? = null): CustomTabsIntent.Builder =
    CustomTabsIntent.Builder(session)
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(
                    ContextCompat.getColor(context, R.color.chrome_custom_tab_navigation_bar) or 0xff000000.toInt(),
                )
                .build(),
        )
        .setStartAnimations(context, R.anim.lib_slide_in_bottom, R.anim.lib_no_animation)
        .setExitAnimations(context, R.anim.lib_no_animation, R.anim.lib_slide_out_bottom)
