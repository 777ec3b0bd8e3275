package au.com.welberia.customerapp.feature.policy.documentslist.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Policy entry in the documents list; every field may be missing from the JSON.
 */
data class DataDocumentPolicy(
    @JsonFieldName("policy_type")
    val type: String?,
    val description: String?,
    @JsonFieldName("registration_number")
    val registrationNumber: String?,
    val icon: String?,
    val action: Action?
)
