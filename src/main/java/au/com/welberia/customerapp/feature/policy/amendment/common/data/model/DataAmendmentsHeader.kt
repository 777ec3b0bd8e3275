/*
 * Gson model for a block of amendment content that maps snake_case JSON keys onto nullable
 * properties, all of which default to null.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

data class DataAmendmentsHeader(
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("details") val details: String? = null,
    @field:SerializedName("overline") val overline: String? = null,
    @field:SerializedName("link_action") val textLink: Action? = null
)
