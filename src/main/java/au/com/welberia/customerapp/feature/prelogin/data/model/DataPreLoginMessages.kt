package au.com.welberia.customerapp.feature.prelogin.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Either field may be absent from the response and is then null.
 */
data class DataPreLoginMessages(
    @b_2("error") val error: DataPreLoginError?,
    @b_2("content") val messageAlerts: List<DataPreLoginAlert>?
)
