/*
 * Shows the details of one hail alert, loaded by the notification id found in the host activity's
 * intent. onViewCreated asks the view model for the data first, then sets up the web view, then
 * observes the view model's UI data. Each UI data value is bound by setupUi, which fills the
 * sections, wires the help and learn-more actions, and loads the alert's HTML into the web view.
 * HailWebViewClient reports back to the view model when that HTML has finished loading.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.details

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import au.com.welberia.customerapp.databinding.FragmentHailAlertDetailsBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail.HailAlertDetailsSuite
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import nz.co.state.R
import java.nio.charset.StandardCharsets

@HailAlertDetailsSuite
class HailAlertDetailsFragment :
    BaseFlowFragment<FragmentHailAlertDetailsBinding, HailAlertDetailsViewModel.Listener, HailAlertDetailsViewModel>() {

    override val viewModel: HailAlertDetailsViewModel by flowViewModel()

    override val layoutId: Int = R.layout.fragment_hail_alert_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null id is passed straight through, so the view model must handle a missing
        // notification.
        viewModel.getHailAlertDetailsData(notificationId = getNotificationIdFromIntent())
        // The web view clients are set before subscribeUi, so any HTML loaded by setupUi is
        // already tracked by HailWebViewClient.
        initUi()
        subscribeUi()
    }

    /**
     * This is null when the fragment is detached or the extras lack the key.
     */
    private fun getNotificationIdFromIntent() = activity?.intent?.extras?.getString("hail_notification_id")

    private fun initUi() {
        binding.apply {
            viewModel = this@HailAlertDetailsFragment.viewModel
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = HailWebViewClient()
        }
    }

    // Opens the claims list on the dashboard
    private fun navigateToClaims() {
        // The claims list destination id travels as the action's "destination" argument.
        NavHostFragment.findNavController(this).navigate(HailAlertDetailsFragmentDirections.navActionHailDetailsToDashboardClaims(R.id.claims_list_dest))
    }

    private fun setupUi(data: HailAlertDetailsUiData) {
        binding.apply {
            this.uiData = data
            firstInfoLabel.apply {
                setLeadingIconResource(getIcon(data.helpCtaIcon), null)
                setOnActionListener {
                    // The selection is reported first, then the claims list opens, and only then
                    // is the screen dismissed.
                    this@HailAlertDetailsFragment.viewModel.onHelpCtaSelected()
                    navigateToClaims()
                    this@HailAlertDetailsFragment.viewModel.dismissScreen()
                }
            }
            sectionHeader.apply {
                setHeader(data.helpTitle)
                setDescription(data.helpDescription)
                updateLayout()
            }
            secondInfoLabel.apply {
                setDetailsText(data.helpFooterDescription)
                // Without learnMore, the link action keeps whatever state the layout gives it.
                data.learnMore?.let { learnMore ->
                    setLinkActionVisible(true)
                    setLinkActionText(learnMore.title)
                    setLinkActionListener {
                        // A learn-more entry with no uri makes the link do nothing.
                        learnMore.uri?.let { url -> openUrl(url) }
                    }
                }
            }
            // The asset base URL lets relative links in the HTML resolve against the app's bundled
            // assets.
            webView.loadDataWithBaseURL(BASE_URL, data.htmlData, TEXT_HTML, StandardCharsets.UTF_8.toString(), null)
        }
    }

    private fun subscribeUi() {
        // Each new value runs setupUi again, and the listeners are set again each time.
        viewModel.hailAlertDetailsUiData.observe(viewLifecycleOwner) { uiData ->
            setupUi(uiData)
        }
    }

    inner class HailWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            viewModel.onHailWebContentLoaded()
        }
    }

    companion object {
        private const val TEXT_HTML = "text/html"
        private const val BASE_URL = "file:///android_asset/"
    }
}
