/*
 * Shows a web page inside the app, loading a URL passed in the launching intent through an SSC
 * helper, with JavaScript, zoom, DOM storage, popup windows and cookies turned on and caching
 * turned off. onCreate prepares permissions and the layout, then calls postCreate, which builds
 * the helper, installs the clients and opens the URL. Subclasses can override postCreate or the
 * builder methods to supply their own WebViewClient or WebChromeClient. Downloads start only after
 * a storage-permission request is granted. When a page asks for a file, a picker opens under
 * request code 17, and onActivityResult hands the chosen files back to the page.
 */
package au.com.welberia.customerapp.ui.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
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
import android.webkit.WebViewClient
import au.com.welberia.customerapp.databinding.SscWebViewBinding
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.util.setPageTitleFromIntent
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.AppStoragePermissionMessageActivity
import au.com.welberia.customerapp.common.view.permission.GrantPermissionHandler
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.common.view.permission.PermissionDef
import au.com.welberia.customerapp.feature.authwebview.domain.usecase.GetOktaToggleAwareSsoUriUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.manager.IAGCookieManager
import au.com.welberia.customerapp.service.websession.SSCHelper
import au.com.welberia.customerapp.service.websession.SSCHelperInterface
import au.com.welberia.customerapp.service.websession.WebSessionManager
import au.com.welberia.customerapp.util.getAppVersionName
import au.com.welberia.customerapp.util.downloader.UriDownloader
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import nz.co.state.R
import org.koin.android.ext.android.inject

open class SSCWebViewActivity : BaseActivity(), DownloadListener, GrantPermissionView {
    /**
     * Assigned only in postCreate; onStop calls cancel on it, so any override of postCreate must
     * still assign it.
     */
    lateinit var sscHelper: SSCHelperInterface

    private val webSessionManager: WebSessionManager by inject()
    val contactHistoryManager: ContactHistoryManager by inject()
    private val cookieManager: IAGCookieManager by inject()
    private val applicationManager: ApplicationManager by inject()
    private val getOktaToggleAwareSsoUri: GetOktaToggleAwareSsoUriUseCase by inject()

    /**
     * Created on first access, which is setContentView in onCreate; the unsynchronised lazy
     * assumes access only from the main thread.
     */
    val binding: SscWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        SscWebViewBinding.inflate(layoutInflater)
    }

    /**
     * Holds the page's file-chooser callback from onShowFileChooser until onActivityResult answers
     * it, then it is cleared.
     */
    private var filesArrayPathCallback: ValueCallback<Array<Uri>>? = null
    private var sscUrl: String? = null
    private val grantPermissionViewHandler = GrantPermissionViewHandler()


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission handler gets the activity before any download can request a permission.
        initPermissionHandler(this)
        setContentView(binding.root)
        binding.navigationBar.setPageTitleFromIntent(intent)
        binding.navigationBar.setCloseButtonForActivity(this, null)
        postCreate()
    }

    open fun postCreate() {
        sscHelper =
            SSCHelper(
                this,
                webSessionManager,
                binding.webView,
                binding.lottieProgressBar,
                cookieManager,
                contactHistoryManager,
                getOktaToggleAwareSsoUri
            )
        // Null when the intent lacks the SSC_URL extra; the non-null assertion below then throws
        // before anything loads.
        sscUrl = intent?.extras?.getString(SSC_URL)
        // Settings and clients are installed before openUrl, so the first load already uses them.
        setupWebView(buildWebViewClient())
        sscHelper.openUrl(sscUrl!!)
    }

    open fun buildWebViewClient(): WebViewClient {
        return SSCWebViewClient(this, sscHelper)
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun setupWebView(sscWebViewClient: WebViewClient) {
        val webView = binding.webView
        // The user agent is the string resource with the app version name appended directly; any
        // separator must come from the resource.
        webView.settings.userAgentString =
            getString(R.string.web_view_user_agent) + applicationContext.getAppVersionName()
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.setSupportZoom(true)
        // Every load goes to the network and ignores the HTTP cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.domStorageEnabled = true
        // Lets window.open and target links reach onCreateWindow in CustomWebChromeClient instead
        // of loading in this view.
        webView.settings.setSupportMultipleWindows(true)
        webView.webViewClient = sscWebViewClient

        webView.webChromeClient = buildCustomWebChromeClient()
        webView.setDownloadListener(this)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Accepts third-party cookies for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    open fun buildCustomWebChromeClient(): WebChromeClient {
        return CustomWebChromeClient()
    }

    companion object {
        const val SSC_URL = "ssc_url"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroyed after super.onDestroy, when nothing else in this class touches the view.
        binding.webView.destroy()
    }

    override fun onStop() {
        // The helper's work is cancelled each time the activity stops, before the framework's own
        // stop handling runs.
        sscHelper.cancel()
        super.onStop()
    }

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        contentLength: Long
    ) {
        // A request for write access to storage; the download begins only in onGranted. With
        // denyOnBlocked(true), a blocked permission also goes to onDenied, which opens the
        // explanation screen.
        val request = AppPermissionRequest.Builder()
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onDenied {
                onStoragePermissionDenied()
            }
            .denyOnBlocked(true)
            .onGranted { startDownload(url, contentDisposition, mimeType) }
            .build()

        // If build returns null, no permission is requested and the download never starts.
        request?.let(::getPermission)
    }

    private fun onStoragePermissionDenied() {
        // Request code 18 is not handled in onActivityResult here, so this screen's result has no
        // effect.
        startActivityForResult(Intent(this, AppStoragePermissionMessageActivity::class.java), 18)
    }

    override fun releasePermissionHandler() {
        grantPermissionViewHandler.releasePermissionHandler()
    }

    override fun getPermission(permissionRequest: AppPermissionRequest) {
        grantPermissionViewHandler.getPermission(permissionRequest)
    }

    override fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        grantPermissionViewHandler.handlePermissionResult(
            requestCode,
            permissions,
            grantResults
        )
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

    override fun isPermissionsGranted(@PermissionDef vararg permissions: String): Boolean {
        return grantPermissionViewHandler.isPermissionsGranted(*permissions)
    }

    override fun initPermissionHandler(activity: Activity) {
        grantPermissionViewHandler.initPermissionHandler(activity)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.lib_no_animation, R.anim.lib_slide_out_bottom)
    }

    private fun startDownload(
        uri: String,
        contentDisposition: String,
        mimeType: String
    ) {
        val uriDownloader = UriDownloader(this, uri, contentDisposition, mimeType)
        uriDownloader.download()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed here, so the framework's default back handling never runs for
        // it.
        if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            handleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Goes back one page in the WebView history when there is one; otherwise falls back to the
     * default back action, which closes the activity.
     */
    private fun handleBack(): String {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
        return ""
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the permission handler, which runs the request's onGranted or
        // onDenied action.
        handlePermissionResult(requestCode, permissions, grantResults)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a file-chooser result with a pending callback is handled here; all other request
        // codes pass through untouched.
        if ((requestCode == 17) && (filesArrayPathCallback != null)) {
            if (resultCode == RESULT_OK) {
                try {
                    // parseResult turns the returned intent into the array of chosen URIs. If it
                    // throws, null is sent instead so the page is not left waiting.
                    filesArrayPathCallback?.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            resultCode, intent
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    filesArrayPathCallback?.onReceiveValue(null)
                }
            } else {
                // A cancelled picker sends null, which tells the page that no file was chosen.
                filesArrayPathCallback?.onReceiveValue(null)
            }

            // Cleared so a later result cannot answer the same callback twice.
            filesArrayPathCallback = null
        }
    }

    open inner class CustomWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            when {
                // The progress bar shows while loading is below 100 and hides 300 ms after loading
                // reaches 100.
                progress < 100 -> binding.lottieProgressBar.show()
                else -> binding.lottieProgressBar.postDelayed({ binding.lottieProgressBar.hide() }, 300)
            }
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            filesArrayPathCallback = filePathCallback
            val fileChooserIntent = fileChooserParams.createIntent()
            fileChooserIntent.addCategory(Intent.CATEGORY_OPENABLE)
            fileChooserIntent.type = "*/*"
            startActivityForResult(fileChooserIntent, 17)
            // Returning true promises that the callback will be answered; onActivityResult does
            // that.
            return true
        }

        override fun onCreateWindow(
            view: WebView,
            isdialog: Boolean,
            userGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            // The popup gets a fresh WebView with its own client that shares sscHelper. This code
            // never adds it to the layout.
            val newWebView = WebView(view.context)
            newWebView.webViewClient = SSCNewWindowWebViewClient(
                this@SSCWebViewActivity,
                applicationManager,
                sscHelper
            )
            // Handing the new view back through the transport message connects it to the page that
            // opened the window.
            val transport =
                resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()
            return true
        }
    }
}
