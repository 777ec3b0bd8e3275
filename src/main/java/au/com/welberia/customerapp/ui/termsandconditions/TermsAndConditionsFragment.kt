/*
 * Shows the terms-and-conditions page in a web view inside a login-flow fragment. Creation records
 * a tracking action, and onCreateView inflates the layout and binds the toolbar, web view and
 * progress animation. onViewCreated then hides the web view, shows the animation and loads the
 * cached terms link, sending the configured API key as a query parameter and as a request header.
 * The inner chrome client watches load progress and, at 100, swaps the animation for the web view
 * after a short delay, while onResume hides the app nav bar.
 */
package au.com.welberia.customerapp.ui.termsandconditions

import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.automation.annotations.testsuites.DataAndPrivacySuite
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.core.datamodels.links.Links
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.manager.CacheManager
import au.com.welberia.customerapp.ui.login.LoginFragmentBase
import au.com.welberia.customerapp.util.TrackingHandler

import com.airbnb.lottie.LottieAnimationView

import nz.co.state.R

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import org.koin.android.ext.android.inject

@DataAndPrivacySuite
class TermsAndConditionsFragment : LoginFragmentBase() {
    private val environmentConfigHelper: EnvironmentConfigHelper by inject()
    private val applicationManager: ApplicationManager by inject()

    /**
     * These are assigned in onCreateView and read later by onViewCreated and the chrome client;
     * touching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView
    private lateinit var progressBar: LottieAnimationView
    private lateinit var toolbar: NavigationBar

    init {
        // Set at construction, before any lifecycle callback of the fragment runs.
        backEnabled = true
        canPopBackStack = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate rather than onResume, so coming back from the background does not
        // record the action again.
        TrackingHandler().trackAction(ContactHistoryAction.TERMS_AND_CONDITIONS)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(
            R.layout.fragment_terms_and_conditions, container,
            false
        )

        // requireViewById throws if the layout lacks the id, so a missing view fails here instead
        // of later as a null.
        toolbar = view.requireViewById(R.id.fixed_navigationbar_view)
        webView = view.requireViewById(R.id.fragment_terms_and_conditions_webview)
        progressBar = view.requireViewById(R.id.progress_bar)

        return view
    }

    override fun onResume() {
        super.onResume()

        /* Hide the nav-bar */
        navigationBarViewModel.apply {
            // Runs on every resume, so the nav bar is hidden again whenever this screen returns to
            // the foreground.
            navBarHidden.value = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /* Hide the web-view and show a progressbar while we wait */
        progressBar.show()
        // The web view stays hidden until the chrome client reports full progress; if no terms
        // link is cached, nothing loads and the animation keeps showing.
        webView.hide()

        toolbar.setTitle(R.string.terms_and_conditions_title)
        toolbar.setBackButtonForFragment(this, null)

        val cacheManager = CacheManager
        cacheManager.links?.let { links: Links ->
            links.getLink(LinkName.termsAndConditions)?.let { link: Link ->

                val linkUrl = link.getUrl(applicationManager.getFeatureStatus()).toHttpUrlOrNull()?.newBuilder()
                    ?.addQueryParameter(
                        API_KEY,
                        environmentConfigHelper.config.apiKey
                    )
                    ?.build().toString()

                /* apply custom web chrome client */
                val headerMap: MutableMap<String, String> = HashMap()
                headerMap.put(X_API_KEY, environmentConfigHelper.config.apiKey)
                // Set before loadUrl so progress callbacks from this load reach it.
                webView.webChromeClient = CustomWebChromeClient()
                // The header map is passed with this request only, not added to later navigations
                // inside the page.
                webView.loadUrl(linkUrl, headerMap)
            }
        }
    }

    /**
     * Shows the progress bar while the page loads and
     * reveals the web view once loading is complete
     */
    inner class CustomWebChromeClient : WebChromeClient() {

        /**
         * progress runs from 0 to 100; any value below 100 keeps the animation visible.
         */
        override fun onProgressChanged(view: WebView?, progress: Int) {
            if (progress < ONE_HUNDRED_PERCENT) {
                progressBar.show()
            } else {
                // The swap is posted to run 300 ms later; each report of 100 schedules its own
                // swap, which repeats the same hide and show.
                progressBar.postDelayed(
                    {
                        progressBar.hide()
                        webView.show()
                    },
                    THREE_HUNDRED_MILLISECONDS
                )
            }
        }
    }

    companion object {
        private const val ONE_HUNDRED_PERCENT = 100
        private const val THREE_HUNDRED_MILLISECONDS = 300L
        /**
         * Header name and query-parameter name under which the same configured API key is sent.
         */
        private const val X_API_KEY = "X-Api-Key"
        private const val API_KEY = "api-key"
    }
}
