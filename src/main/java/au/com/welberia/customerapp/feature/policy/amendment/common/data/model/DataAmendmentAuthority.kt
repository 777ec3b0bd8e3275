package au.com.welberia.customerapp.feature.policy.amendment.common.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable, so callers must handle a response that omits either value.
 */
data class DataAmendmentAuthority(
    @field:b_2("amendment_id") val id: String?,
    @field:b_2("amendment_token") val token: String?
)
