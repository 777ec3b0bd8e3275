/*
 * Shows a web page in a WebView and handles files the page downloads. The page is a link found in
 * the cached links by the view model's link name, and it is loaded with an API key header.
 * onViewCreated first sets up the permission handler and the downloader's lifecycle observer, then
 * configures the WebView, then starts the load. Every permission call is passed on to one
 * GrantPermissionViewHandler. The downloader's callbacks show or dismiss a progress dialog and
 * open a finished file in another app, while the inner WebViewClient shows and hides the inline
 * spinner for each page load.
 */
package au.com.welberia.customerapp.feature.rewards.view.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.common.view.documentdownloader.DocumentDownloadListener
import au.com.welberia.customerapp.common.view.documentdownloader.DocumentDownloader
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.GrantPermissionHandler
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.common.view.permission.PermissionDef
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.feature.rewards.view.webview.util.WebViewDocumentFileIdentifier
import au.com.welberia.customerapp.service.manager.getCacheManager
import au.com.welberia.customerapp.databinding.FragmentWebViewBinding
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import nz.co.state.R
import au.com.welberia.customerapp.common.logging.logTag

class WebViewFragment : BaseFlowFragment<FragmentWebViewBinding, WebViewViewModel.Listener, WebViewViewModel>(),
    GrantPermissionView, DocumentDownloadListener {

    private val permissionHandler = GrantPermissionViewHandler()

    override val viewModel: WebViewViewModel by flowViewModel()

    override val layoutId: Int = R.layout.fragment_web_view

    private fun setupData() {
        // If there are no cached links or no link with this name, the let block is skipped and
        // nothing is loaded.
        getCacheManager().links?.getLink(viewModel.linkName)?.let { link ->
            val headerValue = mapOf(
                "X-Api-Key" to environmentConfigHelper.config.apiKey
            )
            // The URL chosen depends on the current feature status from applicationManager, and
            // the API key header goes with this load request.
            binding?.webView?.loadUrl(link.getUrl(applicationManager.getFeatureStatus()).toHttpUrlOrNull().toString(), headerValue)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    private fun setupUi() {
        // Does nothing if the binding is null. It must run before setupData so the client,
        // settings and download listener are in place for the first load.
        binding?.webView?.apply {
            webViewClient = CustomWebViewClient()
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            // Downloads started by the page go to the injected downloader, which reports back
            // through the DocumentDownloadListener callbacks below.
            setDownloadListener(downloader)
        }
    }

    /**
     * These GrantPermissionView methods pass their calls unchanged to permissionHandler, which is
     * given the activity in onViewCreated before use.
     */
    override fun getPermission(permissionRequest: AppPermissionRequest) {
        permissionHandler.getPermission(permissionRequest)
    }

    override fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionHandler.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun initPermissionHandler(activity: Activity) {
        permissionHandler.initPermissionHandler(activity)
    }

    override fun isPermissionsGranted(@PermissionDef permissions: Array<out String>): Boolean {
        return permissionHandler.isPermissionsGranted(*permissions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the download dialog from staying on screen after the view is gone.
        downloadingSpinner.dismiss()
    }

    override fun onDownloadError() {
        downloadingSpinner.dismiss()
    }

    override fun onDownloadStarted() {
        downloadingSpinner.show()
    }

    override fun onDownloadedCompleted(uri: Uri, mimeType: String) {
        // The file is opened only while the spinner is still showing. A completion that arrives
        // after an error or after onDestroyView, both of which dismiss the spinner, is ignored.
        if (downloadingSpinner.isShowing) {
            Intent(Intent.ACTION_VIEW).apply {
                // Lets the receiving app read the downloaded content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(uri, mimeType)
            }.apply {
                try {
                    requireActivity().startActivity(this)
                } catch (exception: Exception) {
                    // When starting the viewer throws, for example because no app handles the MIME
                    // type, the error is logged and a toast is shown instead. The finally block
                    // dismisses the spinner on both paths.
                    Log.e(logTag(this@WebViewFragment), "Could not find app to to display downloaded file.", exception)
                    Toast.makeText(activity, R.string.web_document_downloaded, Toast.LENGTH_SHORT).show()
                } finally {
                    downloadingSpinner.dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the permission handler and the downloader's observer come first, then
        // setupUi registers the downloader on the WebView, and only then does setupData start the
        // load.
        initPermissionHandler(requireActivity())
        lifecycle.addObserver(downloader)
        setupUi()
        setupData()
    }

    override fun releasePermissionHandler() {
        permissionHandler.releasePermissionHandler()
    }

    override fun showBlockedMessage(message: String) {
        permissionHandler.showBlockedMessage(message)
    }

    override fun showExplanationMessage(message: String, grantPermissionHandler: GrantPermissionHandler?) {
        permissionHandler.showExplanationMessage(message, grantPermissionHandler)
    }

    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Paired with onPageStarted, so the spinner shows for every navigation, including
            // redirects, and hides when each one finishes.
            binding?.spinner?.hide()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding?.spinner?.show()
        }
    }

    private val environmentConfigHelper: EnvironmentConfigHelper by inject()

    private val applicationManager: ApplicationManager by inject()

    /**
     * Created lazily on first use, which comes after the fragment has an activity.
     */
    private val downloadingSpinner: ProgressBarDialog by lazy {
        ProgressBarDialog(requireActivity(), true)
    }

    /**
     * Resolved through Koin on first access, which is the addObserver call in onViewCreated. It
     * gets the activity, this fragment twice and a new WebViewDocumentFileIdentifier as
     * parameters.
     */
    private val downloader: DocumentDownloader by inject {
        parametersOf(requireActivity(), this, this, WebViewDocumentFileIdentifier())
    }
}
