package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentStatusScreenName
import com.google.gson.annotations.SerializedName as JsonName

/**
 * validationCode is read from the response but not carried into the domain PaymentStatus; only
 * ooc_content is converted further.
 */
data class PaymentStatusResponse(
    @JsonName("screen_name") val screenName: PaymentStatusScreenName,
    @JsonName("title") val title: String?,
    @JsonName("ooc_content") val outOfCoverContent: DataOutOfCoverContent?,
    @JsonName("validation_code") val validationCode: String?,
    @JsonName("message") val contactMessage: Message?,
)
