/*
 * Gson-mapped lodged field value keyed by field_id; ordinal defaults to 0 when the Kotlin
 * constructor omits it.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

import com.google.gson.annotations.SerializedName

data class DataClaimLodgementItem(
    @SerializedName("ordinal")
    val ordinal: Int = 0,
    @SerializedName("field_id")
    val fieldId: String,
    @SerializedName("value")
    val value: String
)
