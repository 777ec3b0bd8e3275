package au.com.welberia.customerapp.feature.policy.documentslist.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

/**
 * Gson model of one policy in the documents response, with policy_type and registration_number
 * mapped to renamed properties. Every field is nullable.
 */
data class DataDocumentPolicy(
    @SerializedName("policy_type")
    val type: String?,
    val description: String?,
    @SerializedName("registration_number")
    val registrationNumber: String?,
    val icon: String?,
    val action: Action?
)
