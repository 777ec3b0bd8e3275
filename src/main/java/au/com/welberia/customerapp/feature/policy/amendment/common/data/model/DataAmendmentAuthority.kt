/*
 * Gson model holding an amendment's id and token, either of which is null when missing.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.data.model

import com.google.gson.annotations.SerializedName

data class DataAmendmentAuthority(
    @field:SerializedName("amendment_id") val id: String?,
    @field:SerializedName("amendment_token") val token: String?
)
