/*
 * Bundles the results of seven dashboard sections into one data class, so the whole screen state
 * moves as a single value with generated equality, copy and toString. Each section carries its own
 * result type, so the sections can be in different states at the same time.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.alert.AlertNotificationsResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer.DashboardFooterResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.header.HeaderResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicyResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.promotion.PromotionResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction.QuickActionResult

/**
 * Every property is required and non-null. For the claim and alert sections, a section that has
 * not loaded yet is its Loading case rather than null.
 */
data class Dashboard(
    val header: HeaderResult,
    val alertNotification: AlertNotificationsResult,
    val quickAction: QuickActionResult,
    val claim: ClaimResult,
    val policy: PolicyResult,
    val promotion: PromotionResult,
    val footer: DashboardFooterResult
)
