package au.com.welberia.customerapp.feature.policy.amendment.common.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a header can be built or parsed with any subset of keys
 * present.
 */
data class DataAmendmentsHeader(
    @field:b_2("type") val type: String? = null,
    @field:b_2("title") val title: String? = null,
    @field:b_2("description") val description: String? = null,
    @field:b_2("details") val details: String? = null,
    @field:b_2("overline") val overline: String? = null,
    @field:b_2("link_action") val textLink: Action? = null
)
