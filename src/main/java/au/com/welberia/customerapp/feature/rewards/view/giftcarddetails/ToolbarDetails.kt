package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails

/**
 * Holds the gift card details screen's toolbar title and colour.
 */
data class ToolbarDetails(
    val title: String,
    val color: Int
)
