package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer.DashboardFooterResult

/**
 * Data model for Quick action section
 * Quick actions
 *   - Icon
 *   - Label
 *   - Action
 * Footer
 */
data class QuickAction(
    val quickActions: List<QuickActionItem>,
    val footer: DashboardFooterResult
)
