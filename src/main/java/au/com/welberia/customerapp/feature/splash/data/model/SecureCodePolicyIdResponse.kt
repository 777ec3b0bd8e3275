/*
 * Holds a Gson-parsed response of postcode, policy number and token, each nullable.
 */
package au.com.welberia.customerapp.feature.splash.data.model

import com.google.gson.annotations.SerializedName

data class SecureCodePolicyIdResponse(
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("policy_number")
    val policyId: String? = null,
    @SerializedName("token")
    val token: String? = null
)
