package au.com.welberia.customerapp.ui.webview

import au.com.welberia.customerapp.core.datamodels.links.Link

/** Told when a link has been handed to the browser or to the app's own web view. */
interface CustomTabsHandler {
    fun afterBrowserLaunched(link: Link)
}
