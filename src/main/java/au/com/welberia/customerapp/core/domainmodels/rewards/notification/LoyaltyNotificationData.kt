package au.com.welberia.customerapp.core.domainmodels.rewards.notification

/**
 * Key and value are both nullable, so a pair may lack either part.
 */
data class LoyaltyNotificationData(

    /**
     * The key for the data item relating to the Loyalty Notification.
     */
    val key: String?,
    val value: String?
)
