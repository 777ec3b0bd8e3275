package au.com.welberia.customerapp.core.datamodels.otp

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields default to null, so absent JSON keys leave them null.
 */
data class OTPState(
    @b_2("rate_limit_exceeded")
    val rateLimitExceeded: Boolean? = null,
    @b_2("state_id")
    var stateId: String? = null
)
