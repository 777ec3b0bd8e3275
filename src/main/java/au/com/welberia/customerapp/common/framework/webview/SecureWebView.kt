package au.com.welberia.customerapp.common.framework.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.webkit.WebView
import au.com.welberia.customerapp.common.logging.TAG
import java.net.MalformedURLException
import java.net.URL

/**
 * Purpose: Specialisation of [WebView] that ensures that JavaScript interfaces are only added to
 * accepted domains.
 */
class SecureWebView : WebView {
    private var jsInterfaces: Map<String, Any> = emptyMap()
    private var jsEnabledDomains: List<Regex> = emptyList()

    constructor(context: Context) : super(context)

    override fun loadUrl(url: String) {
        addJsInterfacesIfAllowedDomain(url) {
            super.loadUrl(it)
        }
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        addJsInterfacesIfAllowedDomain(url) {
            super.loadUrl(it, additionalHttpHeaders)
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun addJsInterfacesIfAllowedDomain(url: String, loadUrl: (String) -> Unit) {
        if (isValidDomain(url)) {
            // Interfaces are re-added on every allowed load, because a previous load to another
            // host may have removed them.
            jsInterfaces.forEach { (name, obj) -> super.addJavascriptInterface(obj, name) }
            Log.d(
                TAG,
                "Url $url is allowed to have js interfaces. Added javascript interfaces."
            )
        } else {
            // Only names from the current map are removed, so interfaces set by a map that was
            // later replaced stay registered.
            jsInterfaces.keys.forEach { super.removeJavascriptInterface(it) }
            Log.w(
                TAG,
                "Url $url is not allowed to have js interfaces. Removed all javascript interfaces."
            )
        }
        // The load runs after interfaces are added or removed, so the page never starts with the
        // previous host's bridge.
        loadUrl(url)
    }

    private fun hostnameOrNull(url: String): String? {
        return try {
            URL(url).host
        } catch (e: MalformedURLException) {
            null
        }
    }

    @Deprecated("Use addJavascriptInterfaces() instead", ReplaceWith("addJavascriptInterfaces()"))
    override fun addJavascriptInterface(`object`: Any, name: String) {
        // Direct registration is blocked so every interface goes through the host check; the
        // bridge calls super instead.
        throw UnsupportedOperationException("Use addJavascriptInterfaces() instead")
    }

    /**
     * Set the [jsInterfaces] to be added at the native to JavaScript bridge.
     * Hosts that match at least one regex pattern in [allowedOrigins] will be allowed to have
     * JavaScript interfaces.
     *
     * @param jsInterfaces a map of JavaScript interface objects that will be allowed at the bridge
     * @param allowedOrigins a list of regex pattern strings that define patterns of allowed hosts
     */
    fun addJavascriptInterfaces(
        jsInterfaces: Map<String, Any>,
        allowedOrigins: List<String>
    ) {
        // Replaces, not merges, the previous map; takes effect on the next loadUrl call.
        this.jsInterfaces = jsInterfaces

        this.jsEnabledDomains = allowedOrigins.mapNotNull {
            try {
                // Add a '$' suffix to the string to denote end of string.
                // This prevents valid regex patterns like `https://*.allianz.com` matching
                // invalid domains like `https://hack.me/allianz.com`
                // The pattern must also begin at the start of the host or at a label boundary,
                // so that `allianz.com` does not match hosts like `otherallianz.com`
                @Suppress("KotlinConstantConditions")
                val stringToCreateRegex = when (it.last()) {
                    '$' -> "(?:^|\\.)(?:" + it + ")" // don't add duplicate '$'s
                    else -> "(?:^|\\.)(?:" + it + ")$"
                }
                Regex(stringToCreateRegex)
            } catch (e: RuntimeException) {
                Log.e(TAG, "Invalid regex for js accepted domain name $it", e)
                null
            }
        }
    }

    internal fun isValidDomain(url: String): Boolean {
        // A malformed URL has no host and is treated as not allowed, so interfaces are removed
        // before loading it.
        val hostname: String = hostnameOrNull(url) ?: return false
        return jsEnabledDomains.any { it.containsMatchIn(hostname) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )
}
