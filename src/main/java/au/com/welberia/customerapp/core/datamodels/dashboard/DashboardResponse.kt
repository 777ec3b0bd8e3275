/*
 * Gson shape of the whole dashboard payload, with one field per section, each keyed by its
 * snake_case JSON name.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard

import au.com.welberia.customerapp.core.datamodels.dashboard.claim.ClaimResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.footer.DashboardFooterResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.header.HeaderResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.policy.PolicyResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.promotion.PromotionResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.quickaction.QuickActionResponse
import au.com.welberia.customerapp.core.datamodels.notification.DataNotifications

import com.google.gson.annotations.SerializedName

/**
 * Only quickActions and promotions are declared nullable. Their mappers in DashboardResponseKt are
 * called without a safe call, so those mappers take nullable receivers and decide what an absent
 * section becomes.
 */
data class DashboardResponse(
    @SerializedName("header") val header: HeaderResponse,
    @SerializedName("quick_actions") val quickActions: QuickActionResponse?,
    @SerializedName("messages") val messages: DataNotifications,
    @SerializedName("policies") val policies: PolicyResponse,
    @SerializedName("footers") val footers: DashboardFooterResponse,
    @SerializedName("claims") val claims: ClaimResponse,
    @SerializedName("promotions") val promotions: PromotionResponse?
)
