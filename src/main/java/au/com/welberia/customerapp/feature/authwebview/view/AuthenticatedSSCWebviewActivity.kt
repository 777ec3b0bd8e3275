/*
 * Hosts an authenticated web page in a WebView. onCreate builds the layout, registers observers
 * and calls postCreate, which creates the SSCHelper over the web view and progress bar and asks
 * the view model to start a session. When the view model posts cookies, openUrl configures the
 * WebView and passes those cookies with the URL from the SSC_URL extra to
 * sscHelper.authenticateWebView; a null cookie list or a posted error shows a dialog that closes
 * the activity. The inner chrome client drives the progress bar, file picking and new windows, and
 * downloads go through a storage permission request delegated to GrantPermissionViewHandler.
 * LiveData delivers only once the activity is started, so the observers run after postCreate has
 * set sscHelper.
 */
package au.com.welberia.customerapp.feature.authwebview.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.setPageTitleFromIntent
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.AppStoragePermissionMessageActivity
import au.com.welberia.customerapp.common.view.permission.GrantPermissionHandler
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.common.view.permission.PermissionDef
import au.com.welberia.customerapp.feature.authwebview.domain.usecase.GetOktaToggleAwareSsoUriUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.manager.IAGCookieManager
import au.com.welberia.customerapp.service.websession.SSCHelper
import au.com.welberia.customerapp.service.websession.SSCHelperInterface
import au.com.welberia.customerapp.service.websession.WebSessionManager
import au.com.welberia.customerapp.ui.webview.SSCWebViewClient
import au.com.welberia.customerapp.util.downloader.UriDownloader
import au.com.welberia.customerapp.databinding.ActivityAuthenticatedSscWebviewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.ArrayList

import nz.co.state.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.visible

/**
 * Open so subclasses can replace postCreate, the clients and setupWebView; the activity is also
 * the DownloadListener and GrantPermissionView for its own web view.
 */
open class AuthenticatedSSCWebviewActivity : BaseActivity(), DownloadListener, GrantPermissionView {

    /**
     * Assigned in postCreate and then used by openUrl, buildWebViewClient, onCreateWindow and
     * onStop; reading it before postCreate throws UninitializedPropertyAccessException.
     */
    lateinit var sscHelper: SSCHelperInterface
    /**
     * Assigned in setupUI; onDestroy and the chrome client read it afterwards.
     */
    private lateinit var binding: ActivityAuthenticatedSscWebviewBinding
    private val grantPermissionViewHandler = GrantPermissionViewHandler()

    private val webSessionManager: WebSessionManager by inject()
    val contactHistoryManager: ContactHistoryManager by inject()
    private val cookieManager: IAGCookieManager by inject()
    private val iagApplication: IAGApplication by inject()
    private val getOktaToggleAwareSsoUri: GetOktaToggleAwareSsoUriUseCase by inject()
    private val viewModelAuthenticated by viewModel<AuthenticatedSSCWebViewViewModel>()

    /**
     * Holds the web page's pending file chooser callback from onShowFileChooser until
     * onActivityResult answers it and sets this back to null.
     */
    private var filesArrayPathCallback: ValueCallback<Array<Uri>>? = null

    private val refreshHandler: RefreshHandler by inject()

    /** Returns the url unchanged after resolving the injected application. */
    private fun addAnyExtraQueryParams(sscUrl: String): String {
        iagApplication
        return sscUrl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPermissionHandler(this)
        setContentView(R.layout.activity_authenticated_ssc_webview)

        setupUI()

        setupDebug()

        setupObservers()

        postCreate()
    }

    override fun finish() {
        super.finish()
        // Applies a slide-out-to-bottom exit animation on every finish, including the ones
        // triggered by error dialogs.
        overridePendingTransition(R.anim.lib_no_animation, R.anim.lib_slide_out_bottom)
    }

    override fun onDestroy() {
        // Sets the OAUTH_TOKEN refresh flag on the shared RefreshHandler each time this screen is
        // destroyed.
        refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
        super.onDestroy()

        // The web view is destroyed after super.onDestroy, once the activity has finished its own
        // teardown.
        binding.webView.destroy()
    }

    private fun setupDebug() {
        // The bitwise and is non-zero only when the debuggable flag is set in the application
        // flags.
        if ((0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            // resolves the injected application in debuggable builds only
            iagApplication
        }
    }

    private fun setupUI() {
        binding = ActivityAuthenticatedSscWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            fixedNavigationbarView.setPageTitleFromIntent(intent)

            fixedNavigationbarView.setCloseButtonForActivity(this@AuthenticatedSSCWebviewActivity, null)

            // The web view starts hidden behind a visible progress bar.
            webView.invisible()
            progressBar.visible()
        }
    }

    private fun setupObservers() {
        // A non-null cookie list is copied into an ArrayList because openUrl and
        // authenticateWebView take that type; a null value shows the generic error dialog instead.
        viewModelAuthenticated.cookieLiveData.observe(this) { cookies ->
            cookies?.let { cookiesValue ->
                openUrl(ArrayList(cookiesValue))
            } ?: run {
                showErrorDialog()
            }
        }

        // Each posted error type is mapped to a dialog or an immediate finish by
        // handleServiceError.
        viewModelAuthenticated.errorLiveData.observe(this) { errorType -> handleServiceError(errorType) }
    }

    /** Creates the [SSCHelper] for the web view and starts the session. */
    open fun postCreate() {
        sscHelper = SSCHelper(
            this,
            webSessionManager,
            binding.webView,
            binding.progressBar,
            cookieManager,
            contactHistoryManager,
            getOktaToggleAwareSsoUri
        )
        // The session is requested only after sscHelper exists, since the cookie observer passes
        // work to it.
        viewModelAuthenticated.initSession()
    }

    private fun openUrl(cookies: ArrayList<String>) {
        // The web view is configured again each time cookies arrive, before authentication starts
        // loading.
        setupWebView(buildWebViewClient())
        // Without an SSC_URL extra, nothing is loaded.
        getSscUrl()?.let { sscUrl -> sscHelper.authenticateWebView(cookies, sscUrl) }
    }

    private fun getSscUrl(): String? {
        val value: String? = intent?.extras?.getString(SSC_URL)
        // Returns null when the intent has no extras or no SSC_URL string.
        value ?: return null
        return addAnyExtraQueryParams(value)
    }

    private fun startDownload(url: String, contentDisposition: String, mimeType: String) {
        UriDownloader(this, url, contentDisposition, mimeType).download()
    }

    /**
     * Back first walks the web view's history and closes the screen only once there is no earlier
     * page; the returned empty string is ignored by onKeyDown.
     */
    private fun handleBack(): String {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
        return ""
    }

    open fun buildCustomWebChromeClient(): WebChromeClient {
        return CustomWebChromeClient()
    }

    open fun buildWebViewClient(): SSCWebViewClient {
        return SSCWebViewClient(this, sscHelper)
    }

    /**initialize [WebView] and [WebViewClient] */
    @SuppressLint("SetJavaScriptEnabled")
    open fun setupWebView(webViewClient: SSCWebViewClient) {
        // The cache is bypassed on each load; multiple window support is what makes the WebView
        // call onCreateWindow in CustomWebChromeClient.
        with(binding.webView.settings) {
            // enable WebView javascript
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            setSupportMultipleWindows(true)
        }

        with(binding.webView) {
            this.webViewClient = webViewClient
            this.webChromeClient = buildCustomWebChromeClient()
            setDownloadListener(this@AuthenticatedSSCWebviewActivity)
        }

        // This local uses the platform CookieManager singleton and hides the injected
        // cookieManager field within this method.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        // Third-party cookies are accepted for this web view only.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
    }

    override fun onStop() {
        // The helper is cancelled before super.onStop each time the activity leaves the
        // foreground.
        sscHelper.cancel()
        super.onStop()
    }

    open inner class CustomWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // For example, a progress of 40 keeps the bar shown, and 100 hides it 300 ms later.
            if(newProgress < 100) {
                binding.progressBar.visible()
            } else {
                binding.apply {
                    progressBar.postDelayed({ progressBar.gone() }, 300)
                }
            }
        }

        // lets the page pick files; the result is delivered in onActivityResult
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true commits the activity to invoking this callback later; request code 17
            // is the one onActivityResult checks.
            filesArrayPathCallback = filePathCallback
            val i = fileChooserParams.createIntent()
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "*/*"
            startActivityForResult(i, 17)
            return true
        }

        /** Opens a requested new window in a separate [WebView] with its own client. */
        override fun onCreateWindow(view: WebView, isdialog: Boolean, userGesture: Boolean, resultMsg: Message): Boolean {
            // The new WebView gets its own client but is never added to the layout here.
            val newWebView = WebView(view.context)
            newWebView.webViewClient = AuthenticatedSSCNewWindowWebviewClient(
                this@AuthenticatedSSCWebviewActivity,
                iagApplication.applicationManager,
                sscHelper)
            // Handing the new WebView back through the transport and sending the message lets the
            // WebView load the new window's content into it.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()
            return true
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event of the back key is consumed; every other key goes to the default
        // handling.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    handleBack()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // Downloads a file requested by the web page once storage permission is granted
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        contentLength: Long
    ) {
            // If build returns null, no permission is requested and nothing downloads; a grant
            // starts UriDownloader, and a denial opens the storage message screen.
            AppPermissionRequest.Builder()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)

                .onDenied { onStoragePermissionDenied() }
                .denyOnBlocked(true)
                .onGranted { startDownload(url, contentDisposition, mimeType) }
                .build()
                ?.run { getPermission(this) }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets the handler run the granted or denied callback registered in
        // onDownloadStart.
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * Every GrantPermissionView method delegates to grantPermissionViewHandler, and onCreate calls
     * initPermissionHandler first so that handler is bound to this activity.
     */
    override fun initPermissionHandler(activity: Activity) = grantPermissionViewHandler.initPermissionHandler(activity)
    override fun isPermissionsGranted(@PermissionDef vararg permissions: String) = grantPermissionViewHandler.isPermissionsGranted(*permissions)
    override fun showExplanationMessage(message: String, grantPermissionHandler: GrantPermissionHandler?) {
        grantPermissionViewHandler.showExplanationMessage(message, grantPermissionHandler)
    }
    override fun showBlockedMessage(message: String) = grantPermissionViewHandler.showBlockedMessage(message)
    override fun getPermission(permissionRequest: AppPermissionRequest) = grantPermissionViewHandler.getPermission(permissionRequest)
    override fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        grantPermissionViewHandler.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun releasePermissionHandler() = grantPermissionViewHandler.releasePermissionHandler()

    private fun onStoragePermissionDenied() {
        // Request code 18 is not handled in onActivityResult, so the result of this screen is
        // ignored.
        startActivityForResult(
            Intent(this, AppStoragePermissionMessageActivity::class.java),
            18
        )
    }

    /** Following processes in this order:
     *1. Receive the activity result
     *2. Check request code to see is it right request for selecting file by Chrome Client
     *3. Parse the result and pass it to FilePathCallback
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results for any other request code, or code 17 with no pending callback, are left alone.
        super.onActivityResult(requestCode, resultCode, intent)
        // file chooser result
        if (requestCode == 17) {
            // file chooser
            filesArrayPathCallback?.let { callback ->
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // A non-OK result answers null, which tells the page the selection was
                        // cancelled; a parse failure also answers null.
                        callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        filesArrayPathCallback?.onReceiveValue(null)
                    }
                } else {
                    callback.onReceiveValue(null)
                }
                // Clearing the callback lets the next file chooser start fresh.
                filesArrayPathCallback = null
            }
        }
    }

    private fun showErrorDialog() {
        showDialog(R.string.system_error, R.string.system_technical_error_message)
    }

    private fun handleServiceError(errorTypeState: ServiceErrorType?) {
        binding.progressBar.gone()

        when (errorTypeState) {
            // NO_CONNECTION closes the screen without a dialog, TIMEOUT shows the timeout message,
            // and any other value, including null, shows the generic error.
            ServiceErrorType.NO_CONNECTION -> finish()

            ServiceErrorType.TIMEOUT -> showDialog(R.string.system_error, R.string.system_message_timeout)

            else -> showErrorDialog()
        }
    }

    private fun showDialog(title: Int, message: Int) {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            // Any dismissal, including tapping OK, finishes the activity; the dialog is not
            // cancelable, so back or a tap outside does not dismiss it.
            setOnDismissListener { finish() }
            create().apply {
                setCancelable(false)
                show()
            }
        }
    }

    companion object {
        private const val OUTAGE_OVERRIDE_QUERY_PARAM_NAME = "Override"
        private const val OUTAGE_OVERRIDE_QUERY_PARAM_VALUE = "Y"

        /**
         * Intent extra key for the page URL read by getSscUrl.
         */
        const val SSC_URL = "ssc_url"
    }
}
