package au.com.welberia.customerapp.feature.policy.documentslist.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the documents list header, with trailing_label mapped to trailingLabel. Every
 * field, flags included, may be null.
 */
data class DataPolicyDocumentListHeader(
    val type: String?,
    @SerializedName("trailing_label")
    val trailingLabel: String?,
    val description: String?,
    val flags: List<String>?
)
