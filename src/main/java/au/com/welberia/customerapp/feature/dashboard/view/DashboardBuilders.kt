package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.header.HeaderResult

/**
 * Fixed primary header with no header image, for previews or tests.
 */
fun buildDashboardHeaderResultPrimary(): HeaderResult = HeaderResult.Primary(
    greeting = "Good morning",
    headerImageUrl = "",
    displayName = "User",
)
