package au.com.welberia.customerapp.feature.claims.common.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.common.DataPage
import com.google.gson.annotations.SerializedName as b_2

/**
 * The repairer list and paging come from DataPage. Both extra fields are optional and default to
 * null.
 */
class DataClaimRepairers(
    @b_2("add_repairer_action")
    val addRepairerAction: Action? = null,
    @b_2("repairer_promotion_message")
    val repairerPromotionMessage: DataRepairerPromotionMessage? = null
) : DataPage<DataClaimRepairer>()
