package au.com.welberia.customerapp.feature.policy.documentslist.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one document, with download_path filling path. A JSON document lacking type may
 * still yield null.
 */
data class DataPolicyDocument(
    val id: String,
    @SerializedName("download_path")
    val path: String?,
    val name: String,
    val date: String?,
    val type: String? = ""
)
