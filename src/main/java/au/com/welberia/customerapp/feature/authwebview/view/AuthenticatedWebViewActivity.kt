/*
 * Hosts an authenticated web page in a WebView, with mail, phone and intent links, pop-up windows,
 * downloads and permissions handled by the activity. onCreate reads the target URL from the
 * intent, configures the WebView, then asks the view model to build cookies for the URL's scheme
 * and host. When the view model publishes those cookies they are written into the process-wide
 * CookieManager, and only then is the URL, passed through the source-param helper and the SSO URI
 * use case, loaded. Pop-up windows are caught by a throwaway WebView and routed by document type
 * to a new instance of this activity, a dialog subclass or a not-supported dialog. Downloads go
 * through the injected downloader, which calls back into the listener methods here to toggle the
 * progress view, and every permission call is forwarded to a shared handler.
 */
package au.com.welberia.customerapp.feature.authwebview.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.appendSourceParam
import au.com.welberia.customerapp.common.util.setPageTitleFromIntent
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.common.view.documentdownloader.DocumentDownloadListener
import au.com.welberia.customerapp.common.view.documentdownloader.DocumentDownloader
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.GrantPermissionHandler
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.common.view.permission.PermissionDef
import au.com.welberia.customerapp.core.domainmodels.authwebview.WebViewCookie
import au.com.welberia.customerapp.feature.authwebview.data.DownloadableDocumentType
import au.com.welberia.customerapp.feature.authwebview.domain.usecase.GetOktaToggleAwareSsoUriUseCase
import au.com.welberia.customerapp.feature.authwebview.util.AuthDocumentFileIdentifier
import au.com.welberia.customerapp.feature.authwebview.util.AuthDocumentUriIdentifier
import au.com.welberia.customerapp.service.manager.CacheProvider
import au.com.welberia.customerapp.util.getAppVersionName
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.welberia.customerapp.databinding.ActivityAuthenticatedWebviewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show

/**
 * Open so a dialog variant can override isDialog and initViews; openNewWindow starts it with the
 * URL, a NEW_WINDOW flag and the current title as extras.
 */
open class AuthenticatedWebViewActivity : BaseActivity(), DocumentDownloadListener, GrantPermissionView {

    private lateinit var binding: ActivityAuthenticatedWebviewBinding
    /**
     * Every GrantPermissionView call below is forwarded here; it is bound to this activity at the
     * very start of onCreate.
     */
    private val grantPermissionViewHandler = GrantPermissionViewHandler()

    private val getOktaToggleAwareSsoUri: GetOktaToggleAwareSsoUriUseCase by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val cacheProvider: CacheProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Domains handed to addJavascriptInterfaces with the interface map; falls back to an empty
     * list when the cache holds no links.
     */
    private val acceptedDomains by lazy { cacheProvider.links?.jsEnabledDomains ?: emptyList() }

    private val javascriptInterfaceName = "mobileApp"
    /**
     * One JavascriptInterface instance, created on first use, registered under the name page
     * script uses to call back.
     */
    private val jsInterfaces by lazy { mapOf(javascriptInterfaceName to JavascriptInterface()) }

    /**
     * Extra cookies supplied by the caller; a missing extra or one of another type yields null
     * instead of throwing. The map's key and value types are not checked at runtime.
     */
    private fun getAdditionalCookiesOrNull(): HashMap<String, String>? {
        @Suppress("UNCHECKED_CAST")
        return intent.getSerializableExtra(ADDITIONAL_COOKIES) as? HashMap<String, String>
    }

    /**
     * Subclasses return true to hide the nav bar and page, keep the progress animation up and
     * finish once a download completes or fails.
     */
    open fun isDialog() = false

    private val webViewModel by viewModel<AuthenticatedWebViewModel>()

    /**
     * Koin receives this activity three times plus an AuthDocumentFileIdentifier; the downloader
     * is also registered as a lifecycle observer in onCreate and as the WebView's download
     * listener in initViews.
     */
    private val downloader by inject<DocumentDownloader>(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(
            this@AuthenticatedWebViewActivity,
            this@AuthenticatedWebViewActivity,
            this@AuthenticatedWebViewActivity,
            AuthDocumentFileIdentifier()
        )
    }

    private val refreshHandler: RefreshHandler by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    lateinit var navBar: NavigationBar
    lateinit var background: FrameLayout
    lateinit var webView: WebView
    lateinit var progressBarAnimation: LottieAnimationView

    /**
     * Read once from URL_EXTRA; when the extra is absent it stays null, so launchUrl loads nothing
     * and baseUrlFromUrl has no scheme or host to use.
     */
    private var url: String? = null

    private fun baseUrlFromUrl(): String {
        return Uri.Builder().apply {
            val httpUrl = url?.toHttpUrlOrNull()
            scheme(httpUrl?.scheme)
            authority(httpUrl?.host)
        }.build().toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound before anything else so permission requests made during setup have an activity to
        // use.
        initPermissionHandler(this)
        setContentView(R.layout.activity_authenticated_webview)

        // Registered before initViews, which also sets the downloader as the WebView's download
        // listener.
        lifecycle.addObserver(downloader)
        // Must run before setupCookies, since the cookie base URL is derived from url.
        initFromIntent()
        initViews()
        // Observers need webView, which initViews assigns; setupCookies runs last so its result
        // always finds them attached.
        initObservers()
        setupCookies()
    }

    override fun onDestroy() {
        webView.destroy()
        // Flags the OAuth token for refresh through the shared refresh handler whenever this
        // screen goes away.
        refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
        super.onDestroy()
    }

    private fun initFromIntent() {
        url = intent.getStringExtra(URL_EXTRA)
    }

    open fun initViews() {
        binding = ActivityAuthenticatedWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        webView = binding.webview
        background = binding.background
        progressBarAnimation = binding.progressBar
        navBar = binding.navbar
        navBar.setCloseButtonForActivity(this, null)

        binding.navbar.setPageTitleFromIntent(intent)

        // In dialog mode the page is never revealed by page progress, since onProgressChanged
        // returns early; the download callbacks finish the activity instead.
        if (isDialog()) {
            navBar.hide()
            webView.hide()
            showProgress()
        } else {
            navBar.show()
            webView.show()
        }

        binding.webview.apply {
            // The main window passes false so ordinary links fall through and load in place.
            webViewClient = setupWebViewClient(false)
            setupWebChromeClient()
            // Passing true also clears disk-cached resources, not just memory.
            clearCache(true)
            settings.also {
                it.javaScriptEnabled = true
                // Together with multiple-window support this lets window.open reach onCreateWindow
                // below.
                it.javaScriptCanOpenWindowsAutomatically = true
                it.domStorageEnabled = true
                it.setSupportMultipleWindows(true)
                it.useWideViewPort = true
                // App version name is appended directly after the resource string with no
                // separator added here.
                it.userAgentString =
                    "${getString(R.string.web_view_user_agent)}${applicationContext.getAppVersionName()}"
            }

            setDownloadListener(downloader)
            addJavascriptInterfaces(jsInterfaces, acceptedDomains)
        }
    }

    /**
     * The parsed URL's builder goes through appendSourceParam, using the NEW_WINDOW flag, and its
     * result through the SSO URI use case before being built back into a string.
     */
    private fun buildURL(url: String): String {
        return Uri.parse(url).buildUpon().run {
            getOktaToggleAwareSsoUri(appendSourceParam(intent.getBooleanExtra(NEW_WINDOW, false)))
        }.build().toString()
    }

    private fun initObservers() {
        // Cookies arriving is what triggers the first page load; an error shows the dialog that
        // finishes the activity.
        webViewModel.cookies.observe(this) { configureCookies(it) }
        webViewModel.error.observe(this) { onFailed() }
    }

    private fun onFailed() {
        showDialog(
            titleResource = R.string.system_error,
            messageResource = R.string.system_technical_error_message
        )
    }

    private fun setupWebChromeClient() {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // The new WebView is not added to the layout here; it exists so its first
                // navigation reaches shouldOverrideUrlLoading with isNewWindow true and is routed
                // by handleNewWindow. Returning true tells the WebView a window was created, even
                // when view is null and no message is sent.
                view?.also { parentView ->
                    val newWebView = WebView(parentView.context)
                    newWebView.webViewClient = setupWebViewClient(isNewWindow = true)
                    val transport = resultMsg?.obj as WebView.WebViewTransport
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                }

                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // don't use a progress bar if we are a dialog
                if (isDialog()) return

                // while the page is less than 100% loaded, show the progress bar
                if (newProgress < 100) {
                    progressBarAnimation.show()
                } else {
                    // hide the progress bar after a short delay
                    progressBarAnimation.postDelayed(
                        {
                            // Revealing the page after the delay also undoes the initial hide when
                            // the page finishes loading.
                            progressBarAnimation.hide()
                            webView.show()
                        },
                        100
                    )
                }
            }
        }
    }

    /**
     * supports opening new windows and internal routing of schemes like `mailto:`, `tel:` and `intent:`
     *
     * @param isNewWindow whether we are dealing with a new window we should handle here or the
     * main/original window where we should return false
     */
    @VisibleForTesting
    internal fun setupWebViewClient(isNewWindow: Boolean): WebViewClient {
        return object : WebViewClient() {
            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Leaves SSL errors to the default WebViewClient behaviour, which cancels the
                // load.
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val uri = request?.url
                // Scheme checks come before the new-window case, so a mailto: link opened as a
                // pop-up still goes to a mail app. A null request becomes the string "null",
                // matches no scheme and in the main window falls to false.
                return when {
                    uri.toString().startsWith(MAILTO_SCHEME) -> {
                        val intent = Intent(Intent.ACTION_SENDTO, uri)
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            showCannotResolveIntentDialog()
                        }
                        true
                    }

                    uri.toString().startsWith(TEL_SCHEME) -> {
                        val intent = Intent(Intent.ACTION_DIAL, uri)
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            showCannotResolveIntentDialog()
                        }
                        true
                    }

                    uri.toString().startsWith(INTENT_SCHEME) -> {
                        handleIntentScheme(view, uri)
                        true
                    }

                    // In a pop-up every other URL is consumed and routed; only the main window
                    // returns false so the WebView loads the URL itself.
                    isNewWindow -> {
                        handleNewWindow(uri)
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        }
    }

    /**
     * Parses an "intent:" URL into an Intent and starts it from the WebView's context. Success or
     * a store fallback returns early; a null view, a parse error or any other failed launch ends
     * at the cannot-resolve dialog.
     */
    private fun handleIntentScheme(view: WebView?, uri: Uri?) {
        val intentUrl = uri.toString()

        if (view != null) {
            // Stops the WebView from trying to load the intent: URL as a page.
            view.stopLoading()
            try {
                val context: Context = view.context
                val intent = Intent.parseUri(intentUrl, Intent.URI_INTENT_SCHEME)
                if (intent != null) {
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector means the parsed intent can only reach
                    // activities through intent resolution with the BROWSABLE category, not a
                    // class named in the URL.
                    intent.component = null
                    intent.selector = null
                    try {
                        context.startActivity(intent)
                        return
                    } catch (e: ActivityNotFoundException) {
                        // Only this scheme gets a fallback: if the intent names a package, that
                        // package's Play Store listing is opened instead.
                        if (intent.scheme.equals("fb-messenger")) {
                            // starting the Facebook Messenger app failed; try starting Google Play
                            if (!intent.`package`.isNullOrEmpty()) {
                                val installIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                        "https://play.google.com/store/apps/details?id=" +
                                            intent.`package`
                                    )
                                )
                                context.startActivity(installIntent)
                                return
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches parse failures and failures from the store fallback; control then falls
                // through to the dialog below.
                Log.e(this.TAG, "Could not load intent scheme in webview", e)
            }
        }

        // the intent scheme could not be handled; tell the user
        showCannotResolveIntentDialog()
    }

    /**
     * Classifies the pop-up URL with AuthDocumentUriIdentifier. Policy documents open in the
     * dialog subclass and this window stays; the payments dashboard document shows the
     * not-supported dialog; anything else opens a new instance of this activity and finishes this
     * one, replacing it. A null uri does nothing.
     */
    private fun handleNewWindow(uri: Uri?) {
        run handleNewWindow@{
            uri?.let {
                when (AuthDocumentUriIdentifier(it).evaluate()) {
                    DownloadableDocumentType.POLICY_DOCUMENT,
                    DownloadableDocumentType.POLICY_DOCUMENT_WEBVIEW -> openNewWindow(
                        AuthenticatedWebViewDialog::class.java,
                        it
                    )
                    DownloadableDocumentType.PAYMENTS_NZ_DASHBOARD_DOCUMENT -> showNotSupportedDialog()
                    else -> {
                        openNewWindow(AuthenticatedWebViewActivity::class.java, it)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Cancelable and OK only dismisses, so the page stays usable after an unsupported link.
     */
    private fun showCannotResolveIntentDialog() {
        MaterialAlertDialogBuilder(this).apply {

            setTitle(R.string.dialog_webview_intent_unsupported_title)
            setMessage(R.string.dialog_webview_intent_unsupported_body)

            setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
        }.create().apply {
            setCancelable(true)
        }.show()
    }

    /**
     * Not cancelable, and OK finishes the activity, so the user must leave this window.
     */
    private fun showNotSupportedDialog() {
        MaterialAlertDialogBuilder(this).apply {

            setTitle(R.string.dialog_webview_document_download_tittle)
            setMessage(R.string.dialog_webview_document_download_body)

            setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        }.create().apply {
            setCancelable(false)
        }.show()
    }

    private fun showDialog(@StringRes titleResource: Int, @StringRes messageResource: Int) {
        MaterialAlertDialogBuilder(this).apply {

            setTitle(titleResource)
            setMessage(messageResource)

            setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.cancel()
            }

            setOnCancelListener {
                this@AuthenticatedWebViewActivity.finish()
            }
        }.create().apply {
            // Not cancelable, so only OK closes it; OK cancels it, and the cancel listener
            // finishes the activity.
            setCancelable(false)
        }.show()
    }

    /**
     * NEW_WINDOW true makes the new instance keep existing cookies in configureCookies and changes
     * the source param added in buildURL.
     */
    private fun <T : AuthenticatedWebViewActivity> openNewWindow(activityClass: Class<T>, uri: Uri) {
        val newWindowIntent = Intent(this, activityClass)
        newWindowIntent.putExtra("AUTH_WEB_PAGE_TITLE", title)
        newWindowIntent.putExtra(URL_EXTRA, uri.toString())
        newWindowIntent.putExtra(NEW_WINDOW, true)
        startActivity(newWindowIntent)
    }

    @Instrumented
    inner class JavascriptInterface {
        private fun finishActivity() {
            finish()
        }

        /**
         * Called by page script with a JSON string; {"event":"CLOSE"} finishes the activity, and
         * any other event name is ignored.
         */
        @android.webkit.JavascriptInterface
        fun callback(json: String) {
            val gson = GsonBuilder().create()
            val eventObj = gson.fromJson(json, JsonObject::class.java)["event"]

            val eventName = eventObj.asString
            when (eventName) {
                CLOSE -> {
                    finishActivity()
                }
            }
        }
    }

    /**
     * Third-party cookies are allowed only for this WebView. The main window first clears all
     * cookies asynchronously and loads inside the completion callback so old cookies cannot
     * survive; a new window keeps what the opener already set, as CookieManager is shared across
     * the process.
     */
    private fun configureCookies(webViewCookie: WebViewCookie) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        if (intent.getBooleanExtra(NEW_WINDOW, false)) {
            loadCookies(cookieManager, webViewCookie)
        } else {
            cookieManager.removeAllCookies {
                loadCookies(cookieManager, webViewCookie)
            }
        }
    }

    /**
     * Any exception while setting cookies or starting the load shows the error dialog, which ends
     * the activity.
     */
    private fun loadCookies(cookieManager: CookieManager, webViewCookie: WebViewCookie) {
        try {
            cookieManager.setCookies(webViewCookie.cookies)
            launchUrl()
        } catch (e: Exception) {
            Log.e("view_utils", "Unable to set cookies for the WebView", e)
            onFailed()
        }
    }

    /**
     * Each pair is passed as the URL then the cookie string, the argument order of
     * CookieManager.setCookie.
     */
    private fun CookieManager.setCookies(cookies: List<Pair<String, String>>) {
        for (cookie in cookies) {
            setCookie(cookie.first, cookie.second)
        }
    }

    private fun launchUrl() {
        // With no URL nothing is loaded.
        url?.also {
            val authorizationURL = buildURL(it)
            webView.loadUrl(authorizationURL)
        }
    }

    private fun showProgress() {
        progressBarAnimation.show()
        webView.hide()
    }

    private fun hideProgress() {
        progressBarAnimation.hide()
        webView.show()
    }

    /**
     * Hides the page behind the progress animation while the downloader works.
     */
    override fun onDownloadStarted() {
        showProgress()
    }

    /**
     * Grants read access to the downloaded file's URI and tries to open it with the given MIME
     * type; if no app accepts it a toast reports the download instead.
     */
    override fun onDownloadedCompleted(uri: Uri, mimeType: String) {
        val viewIntent = Intent(Intent.ACTION_VIEW)
        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        viewIntent.setDataAndType(uri, mimeType)

        try {
            try {
                startActivity(viewIntent)
            } catch (ex: Exception) {
                Log.e(this.TAG, "Could not find app to to display downloaded file.", ex)
                Toast.makeText(this, R.string.web_document_downloaded, Toast.LENGTH_SHORT).show()
            }
        } finally {
            // Runs whether or not a viewer launched: a dialog instance finishes, a normal one
            // reveals the page again.
            if (isDialog()) {
                finish()
            } else {
                hideProgress()
            }
        }
    }

    /**
     * Same close-out as a finished download, without trying to open anything.
     */
    override fun onDownloadError() {
        if (isDialog()) {
            finish()
        } else {
            hideProgress()
        }
    }

    private fun setupCookies() {
        // Cookie setup runs on the base URL only; the result comes back through the cookies
        // observer set in initObservers.
        webViewModel.setupAllCookies(
            baseUrlFromUrl(),
            getAdditionalCookiesOrNull()
        )
    }

    companion object {
        /**
         * Intent extra keys read by this activity and set by openNewWindow; callers starting this
         * screen use the same keys.
         */
        const val URL_EXTRA = "UrlExtra"

        const val ADDITIONAL_COOKIES = "Cookies"

        private const val CLOSE = "CLOSE"
        private const val EVENT = "event"
        const val NEW_WINDOW = "NewWindow"

        private const val MAILTO_SCHEME = "mailto:"
        private const val TEL_SCHEME = "tel:"
        private const val INTENT_SCHEME = "intent:"
    }

    override fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        grantPermissionViewHandler.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The system result is forwarded to the permission handler after the superclass has seen
        // it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun isPermissionsGranted(@PermissionDef vararg permissions: String): Boolean {
        return grantPermissionViewHandler.isPermissionsGranted(*permissions)
    }

    override fun getPermission(permissionRequest: AppPermissionRequest) {
        grantPermissionViewHandler.getPermission(permissionRequest)
    }

    override fun showExplanationMessage(
        message: String,
        grantPermissionHandler: GrantPermissionHandler?
    ) {
        grantPermissionViewHandler.showExplanationMessage(message, grantPermissionHandler)
    }

    override fun showBlockedMessage(message: String) {
        grantPermissionViewHandler.showBlockedMessage(message)
    }

    override fun initPermissionHandler(activity: Activity) {
        grantPermissionViewHandler.initPermissionHandler(activity)
    }

    override fun releasePermissionHandler() {
        grantPermissionViewHandler.releasePermissionHandler()
    }
}
