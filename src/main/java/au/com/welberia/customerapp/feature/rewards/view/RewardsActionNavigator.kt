/*
 * Turns an AemAction from rewards content into navigation. Web targets open the action's uri
 * through AppLinkHandler. NAVIGATE targets map the uri to an ActionScreenName and start the
 * matching activity. The handler is set up once, when the navigator is built, before any link is
 * opened.
 */
package au.com.welberia.customerapp.feature.rewards.view

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP

import androidx.core.os.bundleOf

import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemActionTarget
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.UriParameter
import au.com.welberia.customerapp.feature.personaldetails.communications.view.CommunicationsActivity
import au.com.welberia.customerapp.feature.rewards.view.challenges.ChallengeActivity
import au.com.welberia.customerapp.feature.rewards.view.challenges.ChallengeOrigin
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.customerapp.util.AppLinkHandler

import nz.co.state.R

class RewardsActionNavigator(
    private val context: Context,
    private val appLinkHandler: AppLinkHandler,
) {

    init {
        appLinkHandler.setup()
    }

    /**
     * A null uri does nothing, and so does a uri that maps to no ActionScreenName or to a name
     * other than the two handled below.
     */
    private fun handleAppNavigation(uri: String?, params: List<UriParameter>?) {
        uri?.let { link ->
            when (ActionScreenName.safeValueOfOrNull(link)) {
                ActionScreenName.CUSTOMER_SWITCH_TO_EMAIL -> startEmailCommsWithNotificationPreference()
                ActionScreenName.CHALLENGE_BY_ID -> startChallengeByChallengeId(params)
                else -> Unit
            }
        }
    }

    private fun startChallengeByChallengeId(params: List<UriParameter>?) {
        // Uses the first parameter named CHALLENGE_ID. If params is null, no such parameter
        // exists, or its value is not a String, nothing is started.
        val challengeId = params?.find { it.name == "CHALLENGE_ID" }?.value as? String ?: return
        ChallengeActivity.startActivityWithChallengeId(context, challengeId, ChallengeOrigin.OFFER_DETAILS)
    }

    private fun startEmailCommsWithNotificationPreference() {
        val rewardsIntent = Intent(context, AppActivity::class.java).apply {
            addFlags(FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            putExtras(bundleOf("destination" to R.id.dashboard_destination))
        }

        val personalDetailsIntent = Intent(context, CommunicationsActivity::class.java).apply {
            putExtra("actionScreenName", ActionScreenName.CUSTOMER_SWITCH_TO_EMAIL.name)
        }
        // The two intents are launched together as a back stack: AppActivity, opened on the
        // dashboard destination, sits under CommunicationsActivity, so leaving communications
        // returns to the dashboard. CLEAR_TOP with SINGLE_TOP reuses a running AppActivity and
        // clears whatever is above it.
        context.startActivities(arrayOf(rewardsIntent, personalDetailsIntent))
    }

    private fun openUrl(uri: String?) {
        uri ?: return
        // Passed as the url with the default Unknown type, so the handler treats it as an outside link.
        appLinkHandler.open(Link(token = null, url = uri))
    }

    /**
     * Both web targets take the same openUrl path; any other target is ignored.
     */
    fun navigate(action: AemAction) {
        when (action.target) {
            AemActionTarget.EXTERNAL_WEB_BROWSER -> openUrl(action.uri)
            AemActionTarget.INTERNAL_WEB_VIEW -> openUrl(action.uri)
            AemActionTarget.NAVIGATE -> handleAppNavigation(action.uri, action.uriParameters)
            else -> Unit
        }
    }
}
