package au.com.welberia.customerapp.core.ui.links

import android.os.Bundle

/**
 * Implementations decide between a custom tab and a plain browser intent; callers only supply the
 * url and optional headers.
 */
public interface UrlLinkHandler {

    /**
     *  Open the passed url in a browser while setting the bundle headers if provided
     *
     * @param url the url to be launched
     * @param headers an optional bundle of headers
     */
    public fun open(url: String, headers: Bundle? = null)
}
