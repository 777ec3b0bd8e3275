/*
 * Declares a link-opening API whose setup, setFragment and addLink return the LinkHandler so calls
 * chain, as in setup().setFragment(fragment).open(link). open takes a Link with an optional tab
 * handler, contact name and headers, while openUrl takes a raw URL string.
 */
package au.com.welberia.customerapp.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.core.datamodels.links.LinkToken
import au.com.welberia.customerapp.core.datamodels.links.LinkType
import au.com.welberia.customerapp.ui.webview.CustomTabsHandler

interface AppLinkHandler {

    fun setup(
    ): LinkHandler

    fun setFragment(fragment: Fragment): LinkHandler
    fun addLink(link: Link?): LinkHandler


    fun open(
        link: Link?,
        tabHandler: CustomTabsHandler? = null,
        contactName: String? = null,
        customHeaders: Bundle? = null
    )

    /**
     * By default a URL is treated as External and named Unknown, with no token and no visitor
     * tracking appended.
     */
    fun openUrl(
        linkUrl: String, linkName: LinkName? = LinkName.Unknown,
        linkToken: LinkToken? = null,
        linkType: LinkType = LinkType.External,
        appendVisitorTracking: Boolean = false
    )
}
