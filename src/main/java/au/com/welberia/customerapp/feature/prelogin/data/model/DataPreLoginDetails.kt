/*
 * Groups the pre-login payload that Gson parses: header, quick actions, messages and an error
 * section that may be absent.
 */
package au.com.welberia.customerapp.feature.prelogin.data.model

import com.google.gson.annotations.SerializedName

data class DataPreLoginDetails(
    @SerializedName("header") val header: DataHeader,
    @SerializedName("quick_actions") val quickAction: DataQuickAction,
    @SerializedName("error") val error: DataPreLoginError?,
    @SerializedName("messages") val messages: DataPreLoginMessages
)
