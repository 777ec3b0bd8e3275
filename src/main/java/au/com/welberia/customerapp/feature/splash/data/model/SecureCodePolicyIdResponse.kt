package au.com.welberia.customerapp.feature.splash.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so absent JSON keys still parse.
 */
data class SecureCodePolicyIdResponse(
    @b_2("postcode")
    val postcode: String? = null,
    @b_2("policy_number")
    val policyId: String? = null,
    @b_2("token")
    val token: String? = null
)
