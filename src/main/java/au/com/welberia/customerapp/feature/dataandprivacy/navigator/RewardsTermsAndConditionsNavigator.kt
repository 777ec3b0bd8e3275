/*
 * Opens the rewards terms and conditions in a web view hosted by RewardsActivity. The current
 * activity serves as the context for both the localized title and the launch.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.navigator

import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.core.ui.activity.CurrentActivityProvider
import au.com.welberia.customerapp.feature.rewards.view.RewardsActivity
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R

class RewardsTermsAndConditionsNavigator(
    private val currentActivityProvider: CurrentActivityProvider,
    private val errorLogger: ErrorLogger
) {

    fun openTermsAndConditions() {
        currentActivityProvider.getCurrentActivity()?.let { context ->
            val title = context.getString(R.string.help_hub_terms_and_conditions_label)
            RewardsActivity.startWebView(context, title, LinkName.wayfareTermsAndConditions)
        } ?: errorLogger.log(TAG, "No current activity available - can't navigate to Ts&Cs", null)
    }

    companion object {
        private const val TAG = "RewardsTermsAndConditionsNavigator"
    }
}
