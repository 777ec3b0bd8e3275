/*
 * The calls a screen uses to drive the web-session WebView helper.
 */
package au.com.welberia.customerapp.service.websession

interface SSCHelperInterface {
    fun authenticateWebView(cookies: ArrayList<String>?, url: String)
    fun cancel()
    fun onPageFinished(cookies: String?)
    fun openUrl(urlString: String)
}
