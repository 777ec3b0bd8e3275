/*
 * Gson model for a JSON flag reporting whether a session is valid.
 */
package au.com.welberia.customerapp.core.datamodels.session

import com.google.gson.annotations.SerializedName

data class SessionValidation(
    @SerializedName("valid")
    val isValid: Boolean = false
)
