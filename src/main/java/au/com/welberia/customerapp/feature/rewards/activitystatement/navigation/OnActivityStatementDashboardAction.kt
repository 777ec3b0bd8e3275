/*
 * Callbacks the dashboard uses to hand back navigation and quick-action selections to its host.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.navigation

import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction

interface OnActivityStatementDashboardAction {
    fun onBackPress()

    fun onQuickActionSectionSelect(destination: ActivityStatementQuickAction.Destination)

    companion object {
        // A no-op implementation that ignores every call, for previews that need this interface
        // without real navigation.
        val previewMock = object : OnActivityStatementDashboardAction {
            override fun onBackPress() {
            }

            override fun onQuickActionSectionSelect(destination: ActivityStatementQuickAction.Destination) {
            }
        }
    }
}
