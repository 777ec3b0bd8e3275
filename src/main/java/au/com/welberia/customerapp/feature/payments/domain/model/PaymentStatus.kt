package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.message.Message

/**
 * Which screen the policy's payment status leads to, with the out-of-cover question or the contact
 * message that screen shows.
 */
data class PaymentStatus(
    val screenName: PaymentStatusScreenName,
    val title: String?,
    val outOfCoverContent: OutOfCoverContent?,
    val contactMessage: Message?
)
