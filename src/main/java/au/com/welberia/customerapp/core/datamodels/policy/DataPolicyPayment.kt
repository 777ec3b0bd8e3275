/*
 * Holds one labelled group of payments read by Gson. The date may be null, and each entry is typed
 * as DataPolicy.
 */
package au.com.welberia.customerapp.core.datamodels.policy

import com.google.gson.annotations.SerializedName

class DataPolicyPayment(
    @SerializedName("label")
    val label: String,
    @SerializedName("date")
    val date: String?,
    @SerializedName("payments")
    val payments: List<DataPolicy>
)
