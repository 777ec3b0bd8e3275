package au.com.welberia.customerapp.core.datamodels.session

import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults to false when the "valid" field is absent from the payload.
 */
data class SessionValidation(
    @b_2("valid")
    val isValid: Boolean = false
)
