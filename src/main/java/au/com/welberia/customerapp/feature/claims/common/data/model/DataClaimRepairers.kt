/*
 * Adds two optional fields to the DataClaimRepairer page inherited from DataPage: an action for
 * adding a repairer and a promotion message. Either is null when its key is missing.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.common.DataPage
import com.google.gson.annotations.SerializedName

class DataClaimRepairers(
    @SerializedName("add_repairer_action")
    val addRepairerAction: Action? = null,
    @SerializedName("repairer_promotion_message")
    val repairerPromotionMessage: DataRepairerPromotionMessage? = null
) : DataPage<DataClaimRepairer>()
