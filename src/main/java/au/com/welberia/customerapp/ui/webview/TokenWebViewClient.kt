/*
 * Extends SSCWebViewClient without changing its navigation. Page-finished handling runs the
 * parent's cookie hand-off first, and SSL errors go straight to the base WebViewClient.
 */
package au.com.welberia.customerapp.ui.webview

import android.annotation.SuppressLint
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import au.com.welberia.customerapp.service.websession.SSCHelperInterface

class TokenWebViewClient(sscWebViewActivity: SSCWebViewActivity, sscHelper: SSCHelperInterface) :
    SSCWebViewClient(sscWebViewActivity, sscHelper) {

    private var setToken = true

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (setToken) return
        setToken = false
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // The lint suppression covers this override, and the handling itself stays with the base
        // class.
        super.onReceivedSslError(view, handler, error)
    }
}
