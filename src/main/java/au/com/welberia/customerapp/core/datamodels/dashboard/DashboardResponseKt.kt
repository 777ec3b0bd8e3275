@file:JvmName("DashboardResponseKt")

package au.com.welberia.customerapp.core.datamodels.dashboard

import au.com.welberia.customerapp.core.datamodels.dashboard.claim.toDomainModel
import au.com.welberia.customerapp.core.datamodels.dashboard.footer.mapper.toDomainModel
import au.com.welberia.customerapp.core.datamodels.dashboard.header.toDomainModel
import au.com.welberia.customerapp.core.datamodels.dashboard.policy.mapper.toDomainModel
import au.com.welberia.customerapp.core.datamodels.dashboard.promotion.toDomainModel
import au.com.welberia.customerapp.core.datamodels.dashboard.quickaction.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.Dashboard

/**
 * messages uses the AlertNotificationsResult mapper in this package. quickActions and promotions
 * are passed along even when null.
 */
fun DashboardResponse.toDomainModel(): Dashboard = Dashboard(
    header = header.toDomainModel(),
    alertNotification = messages.toDomainModel(),
    quickAction = quickActions.toDomainModel(),
    claim = claims.toDomainModel(),
    policy = policies.toDomainModel(),
    promotion = promotions.toDomainModel(),
    footer = footers.toDomainModel()
)
