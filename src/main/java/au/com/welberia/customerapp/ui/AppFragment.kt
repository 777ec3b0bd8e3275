/*
 * Serves as a base fragment that dispatches app actions and links, and records whether the user
 * last left for the self-service centre or a token link. The back callback is added to the
 * activity's dispatcher in onResume and removed in onPause, so only a resumed fragment sends back
 * presses to handleBackPressed. onAttach picks up the host activity as Refreshable and Retryable
 * when it implements them, and onDestroy drops both references. setLinkFlags sets sscReturn and
 * reactReturn on the way out, and the next onResume clears them again.
 */
package au.com.welberia.customerapp.ui

import androidx.activity.OnBackPressedCallback
import android.content.Context
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.action.util.ActionHandler
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.common.view.Refreshable
import au.com.welberia.customerapp.common.view.Retryable
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.links.LinkType
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.util.LinkHandler
import au.com.welberia.customerapp.util.TrackingHandler
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class AppFragment : BaseFragment() {

    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPressed()
        }
    }

    val refreshHandler: RefreshHandler by inject()

    override fun onResume() {
        super.onResume()
        // Removing the callback first means it is never added twice, even if onResume runs again
        // without onPause having removed it.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)

        reactReturn = false
        sscReturn = false
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onDestroy() {
        super.onDestroy()

        retryable = null
        refreshable = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity is Refreshable)
            refreshable = requireActivity() as? Refreshable

        if (activity is Retryable)
            retryable = requireActivity() as? Retryable
    }

    /**
     * Updates the refresh flags from the action's links (OAuth token) and from its
     * refresh-on-return setting (dashboard), then records the link flags. It then resolves an
     * ActionHandler from Koin with this fragment, the action and trackingHandler. The refresh and
     * link flags are updated even when there is no context, but then no handler runs.
     */
    open fun handleAction(appAction: AppAction) {
        refreshHandler.setOrClearRefreshFlagsForActionByLinks(appAction, AppRefreshType.OAUTH_TOKEN)
        refreshHandler.setOrClearRefreshFlagsForActionByRefreshOnReturn(appAction, DashboardRefreshType.DASHBOARD)
        setLinkFlags(appAction.action.link)

        context?.let {
            get<ActionHandler> { parametersOf(this, this, appAction, trackingHandler) }.handleAction()
        }
    }

    /**
     * Each read creates a new TrackingHandler, and subclasses override this property to supply
     * their own.
     */
    open val trackingHandler: TrackingHandler
        get() = TrackingHandler()

    private fun setLinkFlags(link: Link?) {
        // A null link, or any other link type, leaves both flags unchanged.
        when (link?.type) {
            LinkType.SelfServiceCentre -> sscReturn = true
            LinkType.Token -> reactReturn = true
            else -> { /* do nothing  */ }
        }
    }

    fun handleLink(link: Link?) {
        setLinkFlags(link)

        context?.let {
            LinkHandler(it, link)
                .setup()
                .setFragment(this)
                .open(link)
        }
    }

    var retryable: Retryable? = null
    var refreshable: Refreshable? = null
    var sscReturn = false
        private set
    var reactReturn = false
        private set
}
