/*
 * Hosts one rewards screen from the nav_rewards graph, chosen by an integer code in the launch
 * intent. Each companion starter puts that code and its extras into an intent. On a fresh launch
 * only, onCreate reads the code, copies the extras into RewardsParentViewModel or the toolbar, and
 * then starts the graph at the matching destination. A missing or unknown code is logged and the
 * activity finishes.
 */
package au.com.welberia.customerapp.feature.rewards.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity

import au.com.welberia.customerapp.common.logging.ErrorLogger

import nz.co.state.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.rewards.databinding.RewardsBindingBase2

class RewardsActivity : BaseFlowActivity<RewardsBindingBase2, RewardsParentViewModel>() {

    val errorLogger: ErrorLogger by inject()

    companion object {
        private const val KEY_FRAGMENT = "KEY_FRAGMENT"
        private const val KEY_UI_CONTENT_ITEM = "key_ui_content_item"
        private const val KEY_WEB_VIEW_LABEL = "key_web_view_label"
        private const val KEY_WEB_VIEW_LINK_NAME = "key_web_view_link_name"
        // This is the default when the intent has no KEY_FRAGMENT extra. It matches no case in
        // setupFragment, which then logs and finishes.
        private const val NOT_IMPLEMENTED = -1
        private const val FAQ = 1
        private const val PRIORITY_ASSIST = 2
        private const val TERMS = 3
        private const val WEB_VIEW = 4

        fun startFaq(context: Context, uiContent: UIContent) {
            val intent = Intent(context, RewardsActivity::class.java).apply {
                putExtra(KEY_FRAGMENT, FAQ)
                putExtra(KEY_UI_CONTENT_ITEM, uiContent)
            }
            context.startActivity(intent)
        }

        fun startTerms(context: Context, uiContent: UIContent) {
            val intent = Intent(context, RewardsActivity::class.java).apply {
                putExtra(KEY_FRAGMENT, TERMS)
                putExtra(KEY_UI_CONTENT_ITEM, uiContent)
            }
            context.startActivity(intent)
        }

        // Needs no extras; setupFragment goes straight to the priority assist destination.
        fun startPriorityAssist(context: Context) {
            val intent = Intent(context, RewardsActivity::class.java).apply {
                putExtra(KEY_FRAGMENT, PRIORITY_ASSIST)
            }

            context.startActivity(intent)
        }

        fun startWebView(
            context: Context,
            screenLabel: String,
            linkName: LinkName,
        ) {
            val intent = Intent(context, RewardsActivity::class.java).apply {
                putExtra(KEY_FRAGMENT, WEB_VIEW)
                putExtra(KEY_WEB_VIEW_LABEL, screenLabel)
                // The cast selects the Parcelable putExtra overload, which matches the
                // getParcelable read in the WEB_VIEW case.
                putExtra(KEY_WEB_VIEW_LINK_NAME, linkName as Parcelable)
            }

            context.startActivity(intent)
        }
    }

    override val viewModel: RewardsParentViewModel by viewModel()
    override val layoutId: Int = R.layout.activity_rewards
    override val toolbarId = R.id.toolbar
    override val hostFragmentId = R.id.nav_host_fragment

    /**
     * Read lazily from the launch intent on its first use in onCreate.
     */
    private val fragmentId by lazy { intent.getIntExtra(KEY_FRAGMENT, NOT_IMPLEMENTED) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the activity is recreated from saved state, so the extras are copied and
        // the start destination is set only on the first launch.
        if (savedInstanceState == null) {
            setupFragment(fragmentId)
        }
    }

    /**
     * Suppresses the deprecation warning for the getParcelable(String) calls used below.
     */
    @Suppress("DEPRECATION")
    private fun setupFragment(fragmentType: Int?) {
        when (fragmentType) {
            FAQ -> {
                // A missing content extra leaves _content unchanged, yet the FAQ destination still
                // starts.
                intent?.extras?.getParcelable<UIContent>(KEY_UI_CONTENT_ITEM)?.let {
                    viewModel._content = it
                }
                startWithDestination(R.navigation.nav_rewards, R.id.faqFragment)
            }
            PRIORITY_ASSIST -> startWithDestination(R.navigation.nav_rewards, R.id.priorityAssistDetailsFragment)
            TERMS -> {
                intent?.extras?.getParcelable<UIContent>(KEY_UI_CONTENT_ITEM)?.let {
                    viewModel._content = it
                }
                startWithDestination(R.navigation.nav_rewards, R.id.termsFragment)
            }
            WEB_VIEW -> {
                // The label sets the toolbar title and the link name goes to the view model before
                // the web view destination starts. Either extra may be absent without stopping
                // navigation.
                intent?.extras?.getString(KEY_WEB_VIEW_LABEL)?.let { setToolbarTitle(it) }
                intent?.extras?.getParcelable<LinkName>(KEY_WEB_VIEW_LINK_NAME)?.let {
                    viewModel._linkName = it
                }
                startWithDestination(R.navigation.nav_rewards, R.id.webViewFragment)
            }
            else -> {
                // Example: an intent built outside the starters, with no KEY_FRAGMENT, gives
                // fragmentId -1 and lands here, so the activity closes without starting any
                // destination.
                errorLogger.log(RewardsActivity::class.java.name, "FragmentType not initialised correctly.", null)
                finish()
            }
        }
    }
}
