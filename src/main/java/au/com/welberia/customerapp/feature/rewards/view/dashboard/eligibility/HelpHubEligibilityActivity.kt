/*
 * Shows the help hub eligibility screen. onCreate inflates the view binding and sets it as
 * content, then setupUi sets the navigation bar title and back button and renders the description
 * string as HTML. Strings that the HTML callback passes back go to the injected AppLinkHandler's
 * openUrl.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.eligibility

import android.os.Bundle

import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.core.ui.utils.setTextAsHtml
import au.com.welberia.customerapp.util.AppLinkHandler

import databinding.ActivityHelpHubEligibilityBinding

import nz.co.state.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class HelpHubEligibilityActivity : BaseActivity() {

    private lateinit var binding: ActivityHelpHubEligibilityBinding

    /**
     * Koin resolves the handler lazily on first access and passes this activity as its parameter.
     */
    private val linkHandler: AppLinkHandler by inject { parametersOf(this) }

    private fun setupUi() {
        binding.navigationBar.setTitle(getString(R.string.help_hub_eligibility))
        binding.navigationBar.setBackButtonForActivity(this)
        setTextAsHtml(binding.description, getString(R.string.help_hub_eligibility_description)) {
            openHelpUrl(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be assigned before setupUi runs, because reading an uninitialized lateinit
        // property throws.
        binding = ActivityHelpHubEligibilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()
        linkHandler.setup()
    }

    private fun openHelpUrl(url: String) {
        linkHandler.openUrl(url)
    }

}
