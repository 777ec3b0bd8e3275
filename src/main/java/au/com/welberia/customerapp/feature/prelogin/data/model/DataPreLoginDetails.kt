package au.com.welberia.customerapp.feature.prelogin.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only error may be null; header, quick actions and messages are required.
 */
data class DataPreLoginDetails(
    @b_2("header") val header: DataHeader,
    @b_2("quick_actions") val quickAction: DataQuickAction,
    @b_2("error") val error: DataPreLoginError?,
    @b_2("messages") val messages: DataPreLoginMessages
)
