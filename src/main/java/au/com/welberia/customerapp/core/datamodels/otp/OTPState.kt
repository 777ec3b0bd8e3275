/*
 * Holds the OTP state that Gson reads: a rate limit flag and a state id, both nullable.
 */
package au.com.welberia.customerapp.core.datamodels.otp

import com.google.gson.annotations.SerializedName

data class OTPState(
    @SerializedName("rate_limit_exceeded")
    val rateLimitExceeded: Boolean? = null,
    @SerializedName("state_id")
    var stateId: String? = null
)
