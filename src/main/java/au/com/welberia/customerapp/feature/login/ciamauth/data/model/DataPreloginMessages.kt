/*
 * Gson model for prelogin messages, read from a "content" array.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.data.model

import au.com.welberia.customerapp.core.datamodels.message.Message
import com.google.gson.annotations.SerializedName

/**
 * content is null when the JSON omits the field.
 */
data class DataPreloginMessages(
    @SerializedName("content") val content: List<Message>?
)
