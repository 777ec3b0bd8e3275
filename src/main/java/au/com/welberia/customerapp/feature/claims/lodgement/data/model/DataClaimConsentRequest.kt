/*
 * Gson request body that names the asset and policy for a claim consent.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

import com.google.gson.annotations.SerializedName

data class DataClaimConsentRequest(
    @SerializedName("asset")
    val asset: String,
    @SerializedName("policyId")
    val policyId: String
)
