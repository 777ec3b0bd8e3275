/*
 * Holds one loyalty notification with every field nullable; only updatedDateTime has a default,
 * null, so callers may omit it.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.notification

import au.com.welberia.customerapp.core.domainmodels.rewards.notification.LoyaltyNotificationData

data class DataLoyaltyNotification(
    val id: String?,

    val aemTemplateId: String?,

    val deliveryType: String?,

    val type: String?,

    val priority: Int?,

    val data: List<LoyaltyNotificationData?>?,

    val isDismissed: Boolean?,

    val updatedDateTime: String? = null
)
