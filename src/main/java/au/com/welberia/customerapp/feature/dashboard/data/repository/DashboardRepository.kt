/*
 * Declares the data contract for the dashboard feature. Most reads return a Flow of Result, with
 * nullable payloads for quick actions and footers. Claim details and promotion image data come
 * from single suspending calls instead.
 */
package au.com.welberia.customerapp.feature.dashboard.data.repository

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.Dashboard
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimTrackerDetails
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer.DashboardFooter
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction.QuickAction
import kotlinx.coroutines.flow.Flow

interface DashboardRepository {

    fun getDashboard(customerId: String): Flow<Result<Dashboard>>

    fun getQuickActions(): Flow<Result<QuickAction?>>

    fun getDashboardFooter(): Flow<Result<DashboardFooter?>>

    fun getQuickActionFooter(): Flow<Result<DashboardFooter?>>

    /**
     * Returns non-null details; GetClaimTrackerDetailsUseCaseImpl treats any exception thrown here
     * as no details for that claim.
     */
    suspend fun getClaimDetails(claimNumber: String): ClaimTrackerDetails

    fun getHeaderJsonData(url: String): Flow<Result<String>>

    suspend fun getPromotionImageData(url: String): String?

}
