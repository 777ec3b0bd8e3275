/*
 * Gson model for a JSON flag reporting whether a session was created.
 */
package au.com.welberia.customerapp.core.datamodels.session

import com.google.gson.annotations.SerializedName

data class SessionCreation(
    @SerializedName("created")
    val isCreated: Boolean = false
)
