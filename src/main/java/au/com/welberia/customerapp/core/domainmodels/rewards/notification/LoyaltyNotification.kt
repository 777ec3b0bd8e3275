package au.com.welberia.customerapp.core.domainmodels.rewards.notification

/**
 * Every field is nullable, so callers must handle a notification with any value absent. Only
 * updatedDateTime has a default, so the rest must be passed explicitly, even as null.
 */
data class LoyaltyNotification(

    /**
     * Unique identifier for the notification.
     */
    val id: String?,

    /**
     * Aem Template id corresponding to the data and message type.
     */
    val aemTemplateId: String?,

    /**
     * The delivery type of the loyalty notification.
     */
    val deliveryType: String?,

    /**
     * Indicates whether the message is promotional or not.
     */
    val type: String?,

    /**
     * Priority of LoyaltyNotification.
     */
    val priority: Int?,

    /**
     * List of data relating to the Aem template corresponding to the message in the notification.
     */
    val data: List<LoyaltyNotificationData>?,

    /**
     * Indicates whether the message is acknowledged/dismissed by the user.
     */
    val isDismissed: Boolean?,

    /**
     * Date and time of last updated
     */
    val updatedDateTime: String? = null
)
