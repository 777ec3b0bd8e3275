package au.com.welberia.customerapp.feature.authwebview.view

/**
 * The dialog form of the signed-in web page: a document link opens in it over the page that linked
 * it, behind the progress animation until its download completes or fails.
 */
class AuthenticatedWebViewDialog : AuthenticatedWebViewActivity() {
    override fun isDialog() = true
}
