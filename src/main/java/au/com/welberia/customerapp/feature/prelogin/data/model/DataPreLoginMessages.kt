/*
 * Gson-mapped response that pairs an optional error with an optional list of alerts read from the
 * "content" key.
 */
package au.com.welberia.customerapp.feature.prelogin.data.model

import com.google.gson.annotations.SerializedName

data class DataPreLoginMessages(
    @SerializedName("error") val error: DataPreLoginError?,
    @SerializedName("content") val messageAlerts: List<DataPreLoginAlert>?
)
