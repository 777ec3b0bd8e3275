package au.com.welberia.customerapp.feature.dashboard.data.repository

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimTrackerDetails
import kotlinx.coroutines.flow.Flow

/**
 * Source of dashboard sections, each wrapped in Result.
 */
interface DashboardRepository {

    fun getDashboard(customerId: String): Flow<Result<Dashboard>>

    fun getQuickActions(): Flow<Result<QuickActionComponent>>

    fun getDashboardFooter(): Flow<Result<FooterComponent>>

    fun getQuickActionFooter(): Flow<Result<FooterComponent>>

    /**
     * Suspends and returns details directly, unlike the flow-based calls.
     */
    suspend fun getClaimDetails(claimNumber: String): ClaimTrackerDetails

    /**
     * Header carousel and alert data is fetched from the given url.
     */
    fun getHeaderJsonData(url: String): Flow<Result<CarouselAlertBase>>

    suspend fun getPromotionImageData(url: String): String

}
