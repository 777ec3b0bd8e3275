/*
 * Holds the top-level promotion payload, either the details under the promotions_details key or an
 * error; both may be null.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.promotion

import au.com.welberia.customerapp.core.datamodels.common.DataErrorResponse
import com.google.gson.annotations.SerializedName

data class PromotionResponse(
    @SerializedName("promotions_details")
    val promotionDetails: PromotionDetailsResponse?,
    @SerializedName("error")
    val error: DataErrorResponse?
)
