/*
 * Top-level Gson shape of a quick actions response: the action list plus an optional error and an
 * optional footer block.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.quickaction

import au.com.welberia.customerapp.core.datamodels.common.DataErrorResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.footer.DashboardFooterResponse
import com.google.gson.annotations.SerializedName

/**
 * A non-null error makes the mapper report failure and skip actions and footers.
 */
data class QuickActionResponse(
        @SerializedName("actions")
        val actions: List<QuickActionItemResponse>,
        @SerializedName("error")
        val error: DataErrorResponse?,
        @SerializedName("footers")
        val footers: DashboardFooterResponse?
)
