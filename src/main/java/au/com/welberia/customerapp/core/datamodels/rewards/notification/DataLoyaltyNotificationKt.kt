/*
 * Maps a data-layer loyalty notification to its domain form.
 */
@file:JvmName("DataLoyaltyNotificationKt")

package au.com.welberia.customerapp.core.datamodels.rewards.notification

import au.com.welberia.customerapp.core.domainmodels.rewards.notification.LoyaltyNotification

/**
 * Copies fields unchanged except data, where [a, null, b] becomes [a, b] and a null list stays
 * null.
 */
fun DataLoyaltyNotification.toDomainModel(): LoyaltyNotification = LoyaltyNotification(
    id = id,
    aemTemplateId = aemTemplateId,
    deliveryType = deliveryType,
    type = type,
    priority = priority,
    data = data?.filterNotNull(),
    isDismissed = isDismissed,
    updatedDateTime = updatedDateTime
)
