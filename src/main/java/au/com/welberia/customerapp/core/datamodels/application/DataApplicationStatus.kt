/*
 * Carries the application status payload that Gson reads from JSON. Every constructor parameter
 * has a default, so code can build one with only the fields it needs.
 */
package au.com.welberia.customerapp.core.datamodels.application

import com.google.gson.annotations.SerializedName

/**
 * Status starts as OK and every other field starts as null, so a bare instance means no upgrade
 * and no message.
 */
data class DataApplicationStatus(
    @SerializedName("status")
    val status: DataMigrationStatus = DataMigrationStatus.OK,
    @SerializedName("message_title")
    val messageTitle: String? = null,
    @SerializedName("message_body")
    val messageBody: String? = null,
    @SerializedName("action")
    val action: DataMigrationAction? = null,
    @SerializedName("action_url")
    val actionUrl: String? = null,
    @SerializedName("feature_status")
    val featureStatus: DataRemoteFeatureStatus? = null
)
