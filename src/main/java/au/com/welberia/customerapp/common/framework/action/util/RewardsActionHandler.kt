/*
 * Dispatches app actions raised from a fragment. Each action is first reported to the tracker.
 * Web-link actions are then opened through the link handler, and every other action type sends the
 * user to the update screen. The link handler is bound to the fragment once, when the handler is
 * built.
 */
package au.com.welberia.customerapp.common.framework.action.util

import android.content.Intent
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.feature.update.UpdateActivity
import au.com.welberia.customerapp.util.AppLinkHandler

class RewardsActionHandler(
    private val fragment: Fragment,
    private val appLinkHandler: AppLinkHandler,
    private val tracker: CommonTracker,
) {

    init {
        appLinkHandler.setFragment(fragment)
            .setup()
    }

    private fun handleUnsupportedAction(fragment: Fragment) {
        val intent = Intent(fragment.context, UpdateActivity::class.java)
        // requireContext throws if the fragment is not attached, so this path must run while the
        // fragment is attached.
        fragment.requireContext().startActivity(intent)
    }

    private fun handleWebLinkAction(action: Action) {
        appLinkHandler.open(action.link)
    }

    fun handleAction(appAction: AppAction) {
        val action = appAction.action
        tracker.trackAction(appAction.action)
        when (action.type) {
            ActionType.WEB_LINK -> handleWebLinkAction(action)
            else -> handleUnsupportedAction(fragment)
        }
    }
}
