/*
 * Gson model of a payment status response: a required screen name, with an optional title,
 * out-of-cover content, validation code and message.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentStatusScreenName
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "message" is read into contactMessage, and "ooc_content" into outOfCoverContent.
 */
data class PaymentStatusResponse(
    @SerializedName("screen_name") val screenName: PaymentStatusScreenName,
    @SerializedName("title") val title: String?,
    @SerializedName("ooc_content") val outOfCoverContent: DataOutOfCoverContent?,
    @SerializedName("validation_code") val validationCode: String?,
    @SerializedName("message") val contactMessage: Message?,
)
