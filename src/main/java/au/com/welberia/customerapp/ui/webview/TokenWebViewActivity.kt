/*
 * Shows a web page that needs an auth token: a token is fetched from a service path, stored as a
 * cookie, and then the page is loaded. postCreate reads the intent extras and starts getToken. On
 * success, onRetrieveToken reads the token from a response header, sets up the web view and hands
 * the URL to TokenHelper.openUrl. openUrl either fetches CIAM credentials through the view model
 * first (SSO on) or goes straight to clearCookies, which resets cookies, writes the token and
 * credential cookies, clears the cache and loads the URL. Every failure path ends in a
 * non-cancelable dialog whose OK button finishes the activity.
 */
package au.com.welberia.customerapp.ui.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AlertDialog
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import au.com.welberia.clp.sdk.auth.model.CLPSdkAuthCredentials
import app.sdk.error.ClpSdkException
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.appendSourceParam
import au.com.welberia.customerapp.common.util.getDomainForCookieFromHostOrDefault
import au.com.welberia.customerapp.common.util.getDomainForCsgAuthTokenOrDefault
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.AppStoragePermissionMessageActivity
import au.com.welberia.customerapp.feature.authwebview.data.IagCookieJar
import au.com.welberia.customerapp.feature.authwebview.domain.usecase.GetOktaToggleAwareSsoUriUseCase
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerActivity
import au.com.welberia.customerapp.service.api.token.getToken
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.manager.CacheProvider
import au.com.welberia.customerapp.service.websession.SSCHelperInterface
import au.com.welberia.customerapp.ui.viewmodel.TokenWebViewSupportedJavascriptCallbacks
import au.com.welberia.customerapp.ui.viewmodel.TokenWebViewViewModel
import au.com.welberia.customerapp.util.downloader.StreamDownloader
import app.util.ViewVisibility
import java.net.MalformedURLException
import java.net.URL
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Response

class TokenWebViewActivity : SSCWebViewActivity() {

    private val appManager: ApplicationManager by inject()
    private val errorLogger: ErrorLogger by inject()

    private val viewModel: TokenWebViewViewModel by viewModel()
    private val refreshHandler: RefreshHandler by inject()
    private val iagCookieJar: IagCookieJar by inject()
    private val getOktaToggleAwareSsoUri: GetOktaToggleAwareSsoUriUseCase by inject()
    private val cacheProvider: CacheProvider by inject()

    /**
     * tokenKey is read from the extras in postCreate but nothing in this class reads it
     * afterwards.
     */
    private var tokenKey: String? = null
    private var url: String? = null
    private var tokenHeader: String? = null
    /**
     * Set by onRetrieveToken from the response header and read later by clearCookies to build the
     * csg-auth-token cookie.
     */
    private var token: String? = null
    /**
     * Base64 data from the last downloadBlob call, kept until storage permission is granted and
     * onGranted downloads it.
     */
    private var imageData: String? = null

    /**
     * When no links are cached the list is empty; it is passed to addJavascriptInterfaces with the
     * allowed interfaces.
     */
    private val jsEnabledDomains: List<String> by lazy {
        cacheProvider.links?.jsEnabledDomains ?: listOf()
    }

    // Create a Map to store JavaScript interfaces
    private val jsInterfaces: Map<String, Any> by lazy {
        mapOf(
            TokenWebViewSupportedJavascriptCallbacks.DOWNLOAD_DOCUMENT.jsObjectName to DownloadBlobJavascriptInterface(),
            TokenWebViewSupportedJavascriptCallbacks.CLAIM_ALLOCATE_REPAIRER.jsObjectName to AllocateRepairerJavascriptInterface()
        )
    }

    // Register ActivityResultLauncher
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only a RESULT_OK from the repairer screen closes this web view; any other result
                // leaves the page open.
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each emission adds only the interfaces whose key matches a permitted jsObjectName. For
        // example, if the list holds only DOWNLOAD_DOCUMENT, just DownloadBlobJavascriptInterface
        // is exposed to the page.
        viewModel.allowedJavascriptCallbacks.observe(this) { allowedJavascriptCallbacks ->
            val allowedInterfaces = jsInterfaces
                .filter { jsInterface ->
                    allowedJavascriptCallbacks.map { it.jsObjectName }.contains(jsInterface.key)
                }
            with(binding.webView) {
                settings.databaseEnabled = true
                settings.setSupportMultipleWindows(true)
                settings.javaScriptCanOpenWindowsAutomatically = true
                addJavascriptInterfaces(allowedInterfaces, jsEnabledDomains)
            }
        }
    }

    /**
     * A token path extra is required. Without it the error is reported and the failure dialog is
     * shown, so the web view is never set up.
     */
    override fun postCreate() {
        sscHelper = TokenHelper()
        tokenKey = intent?.extras?.getString(TOKEN_KEY)
        url = intent?.extras?.getString(URL)
        val tokenPath = intent?.extras?.getString(TOKEN_PATH)
        tokenHeader = intent?.extras?.getString(TOKEN_HEADER)
        if (tokenPath != null) {
            // onRetrieveToken is passed twice; Kotlin picks the Void or the Response<Void>
            // overload from each parameter's expected function type.
            getToken(
                ::onRetrieveToken,
                ::onRetrieveTokenFailed,
                ::onRetrieveToken,
                tokenPath,
                contactHistoryManager.contactHistoryToken
            ).runService()
        } else {
            errorLogger.report(
                tag = "view_utils",
                throwable = IllegalArgumentException("Required token path missing when initializing TokenWebActivity"),
                shouldSendToServer = true
            )
            onRetrieveTokenFailed(ServiceErrorType.BAD_REQUEST)
        }
    }

    /**
     * This overload only logs; it neither sets up the web view nor loads a page.
     */
    private fun onRetrieveToken(token: Void) {
        Log.d("view_utils", token.toString())
    }

    private fun onRetrieveToken(response: Response<Void>) {
        // Needs the TOKEN_HEADER extra, because the !! throws a NullPointerException when it is
        // absent. If the response lacks that header, token stays null.
        this.token = response.headers()[tokenHeader!!]
        // The web view is configured only after a successful token fetch, so the cookie step
        // always has the header value available.
        setupWebView(buildWebViewClient())
        url?.let {
            sscHelper.openUrl(it)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupWebView(sscWebViewClient: WebViewClient) {
        super.setupWebView(sscWebViewClient)
        // Setup is reported to the view model after the base class has configured the web view.
        viewModel.onWebViewSetup()
    }

    private fun onRetrieveTokenFailed(serviceErrorType: ServiceErrorType) {
        Log.d("view_utils", "Service Error Type: $serviceErrorType")
        showDialog(R.string.system_error, R.string.system_technical_error_message)
    }

    override fun onDestroy() {
        // Flags the OAuth token for refresh before the base class tears down.
        refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
        super.onDestroy()
    }

    override fun buildWebViewClient() = TokenWebViewClient(this, sscHelper)

    override fun buildCustomWebChromeClient() = TokenCustomWebChromeClient()

    /**
     * setCancelable(false) blocks dismissal by back press or outside tap. OK calls cancel(), which
     * fires the cancel listener and finishes the activity.
     */
    private fun showDialog(title: Int, message: Int) {
        val builder = AlertDialog.Builder(this).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.cancel()
            }
            setOnCancelListener { finish() }
        }
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Appends the Domain, SameSite, Secure and, when given, httpOnly attributes to a cookie value.
     *
     * @param host hostname used to build the Domain attribute.
     * @param cookieValue cookie value.
     * @param isHttpOnly whether it is an httpOnly cookie; the attribute is left out when null or false.
     *
     * @return cookie value followed by its attributes.
     */
    private fun buildCookieValueWithAttributes(
        host: String,
        cookieValue: String,
        isHttpOnly: Boolean? = null,
    ): String {
        // The attributes keep their insertion order. For example, cookie "a=b" with isHttpOnly
        // true becomes "a=b;Domain=<domain>;SameSite=Lax;Secure=true;httpOnly=true".
        val domain = buildCustomDomainIfNeeded(host)
        val attributes = linkedMapOf(
            "Domain" to domain,
            "SameSite" to "Lax",
            "Secure" to true.toString()
        )
        // A null or false isHttpOnly leaves the attribute out, so clearCookies' cookies carry
        // "httpOnly=true" or no httpOnly attribute.
        isHttpOnly?.takeIf { it }?.let {
            attributes["httpOnly"] = isHttpOnly.toString()
        }
        return cookieValue + ";" + attributes.map {
            it.key + "=" + it.value
        }.joinToString(";")
    }

    /**
     * @param host hostname of the first host.
     *
     * @return the cookie domain derived from [host] when [isSSoEnabled] is true,
     * otherwise the [R.string.cookie_key_auth_credentials] value.
     */
    private fun buildCustomDomainIfNeeded(host: String): String {
        return if (isSSoEnabled()) {
            getDomainForCookieFromHostOrDefault(host)
        } else {
            getString(R.string.cookie_key_auth_credentials)
        }
    }

    /**
     * A null feature status counts as disabled because of the == true comparison.
     */
    private fun isSSoEnabled(): Boolean =
        appManager.getFeatureStatus().isNewCiamSsoCookiesEnabled == true

    /**
     * @param urlToModify url to open in the web view.
     *
     * @return [urlToModify] with the source query parameter appended and
     * [GetOktaToggleAwareSsoUriUseCase] applied.
     */
    private fun appendRequiredParams(urlToModify: String): String {
        val uriBuilder = Uri.parse(urlToModify).buildUpon()
        return uriBuilder.appendSourceParam()
            .let { getOktaToggleAwareSsoUri.invoke(it) }
            .build().toString()
    }

    /**
     * Keeps the requested URL between openUrl and the asynchronous credentials callback.
     */
    inner class TokenHelper : SSCHelperInterface {

        private var urlString: String? = null
        /**
         * This is the app-wide CookieManager, so the removals and writes below affect every
         * WebView in the process.
         */
        private val cookieManager = CookieManager.getInstance()

        private fun onCiamCredentials(credentials: CLPSdkAuthCredentials) {
            // If no URL has been stored yet, the credentials are dropped and nothing loads.
            urlString?.let {
                clearCookies(it, credentials)
            }
        }

        private fun onFailed(exception: ClpSdkException) {
            showDialog(R.string.system_error, R.string.system_technical_error_message)
            Log.e("view_utils", exception.message ?: "CLPSdkException")
        }

        private fun clearCookies(url: String, credentials: CLPSdkAuthCredentials?) =
            cookieManager.removeAllCookies {
                try {
                    // This local URL shadows the url parameter only inside the try block. loadUrl
                    // below still receives the original string.
                    val url = URL(url)
                    val uriString = url.protocol + "://" + url.host
                    val csgAuthTokenCookieValue = "csg-auth-token=" + token + ";path=/"
                    // The csg-auth-token cookie uses a domain derived from the SSO flag, the host
                    // and a prefix string. It is set separately from the credential cookies, which
                    // are keyed by scheme plus host.
                    val domain = getDomainForCsgAuthTokenOrDefault(
                        isSSoEnabled(),
                        url.host,
                        getString(R.string.claims_web_view_cookie_prefix)
                    )
                    cookieManager.setCookie(domain, csgAuthTokenCookieValue)
                    // credentials is null on the non-SSO path, so there only the csg-auth-token
                    // cookie is written.
                    credentials?.let { creds ->
                        iagCookieJar.generateCookiesList(creds).forEach { cookie ->
                            cookieManager.setCookie(
                                uriString,
                                buildCookieValueWithAttributes(
                                    host = url.host,
                                    cookieValue = cookie,
                                    isHttpOnly = isHttpOnly(cookie)
                                )
                            )
                        }
                    }
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
                // Flushing persists the cookies before the load. clearCache(true) also removes
                // disk-cached files, so the page is fetched again.
                cookieManager.flush()
                with(binding.webView) {
                    clearCache(true)
                    loadUrl(appendRequiredParams(url))
                }
            }

        /**
         * Only the cookie starting "x-iag-customer=" is marked httpOnly. Every other generated
         * cookie gets no httpOnly attribute.
         */
        private fun isHttpOnly(cookie: String): Boolean =
            cookie.startsWith("x-iag-customer=")

        override fun openUrl(urlString: String) {
            this.urlString = urlString
            // cancel() here only hides the progress bar before the cookie work starts.
            cancel()
            if (isSSoEnabled()) {
                // With SSO on, the page loads only after onCiamCredentials runs. On failure,
                // onFailed shows the dialog instead.
                viewModel.fetchCiamTokens(::onCiamCredentials, ::onFailed)
            } else {
                clearCookies(urlString, null)
            }
        }

        override fun cancel() {
            ViewVisibility.hide(binding.lottieProgressBar)
        }

        override fun onPageFinished(cookies: String?) {
            ViewVisibility.hide(binding.lottieProgressBar)
        }

        override fun authenticateWebView(cookies: ArrayList<String>?, url: String) {
        }
    }

    inner class TokenCustomWebChromeClient : CustomWebChromeClient() {
        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreateWindow(
            view: WebView,
            isdialog: Boolean,
            userGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            // Each page request for a new window gets a fresh JavaScript-enabled WebView, which is
            // handed back through the transport message. Returning true tells the WebView that the
            // window was created.
            val newWebView = WebView(this@TokenWebViewActivity)
            newWebView.settings.javaScriptEnabled = true
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()
            return true
        }
    }

    /**
     * The builder may return null, and in that case no permission request is made. Denial routes
     * to onDenied and a grant routes to onGranted.
     */
    fun getStoragePermission() {
        val appPermissionRequest = AppPermissionRequest.Builder()
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .denyOnBlocked(true)
            .onDenied { this.onDenied() }
            .onGranted(::onGranted)
            .build()
        appPermissionRequest?.let { getPermission(it) }
    }

    private fun onDenied() {
        // Opens the storage-permission explanation screen for a result.
        val intent = Intent(this, AppStoragePermissionMessageActivity::class.java)
        this.startActivityForResult(intent, 18)
    }

    internal fun onGranted() {
        // Downloads whatever imageData held when permission was granted. A second downloadBlob
        // call before the grant replaces it.
        StreamDownloader(this, imageData).download()
    }

    inner class DownloadBlobJavascriptInterface {
        @JavascriptInterface
        fun downloadBlob(base64ImageData: String) {
            imageData = base64ImageData
            getStoragePermission()
        }
    }

    inner class AllocateRepairerJavascriptInterface {
        private val claimNumberBundleKey = "claimId"

        @JavascriptInterface
        fun chooseRepairer(claimNumber: String?) {
            // A null or empty claim number opens nothing and is only logged locally, because
            // shouldSendToServer is false.
            claimNumber.takeUnless { it.isNullOrEmpty() }?.let {
                val intent = Intent(this@TokenWebViewActivity, ClaimRepairerActivity::class.java)
                // The claim number travels under the "claimId" key, which the repairer screen
                // reads.
                intent.putExtras(Bundle().apply { putString(claimNumberBundleKey, claimNumber) })
                activityResultLauncher.launch(intent)
                // The slide animation is applied right after launch, so the repairer screen enters
                // from the right.
                overridePendingTransition(
                    R.anim.lib_slide_in_right,
                    R.anim.lib_slide_out_left,
                )
            } ?: run {
                errorLogger.report(
                    tag = "view_utils",
                    throwable = IllegalArgumentException("Claim number not provided by JS call back in Tokenwebview"),
                    shouldSendToServer = false
                )
            }
        }
    }

    /**
     * These are the extra keys postCreate reads; callers must supply TOKEN_PATH and TOKEN_HEADER
     * for the page to load.
     */
    companion object {
        val TOKEN_KEY = "token_key"
        val URL = "url"
        val TOKEN_PATH = "token_path"
        val TOKEN_HEADER = "token_header"
    }
}
