package au.com.welberia.customerapp.feature.login.ciamauth.data.model

import au.com.welberia.customerapp.core.datamodels.message.Message
import com.google.gson.annotations.SerializedName as b_2

data class DataPreloginMessages(
    @b_2("content") val content: List<Message>?
)
