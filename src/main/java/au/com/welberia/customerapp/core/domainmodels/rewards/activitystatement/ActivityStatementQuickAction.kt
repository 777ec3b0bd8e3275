/*
 * An icon and title paired with one of three Destination values naming where the action leads.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement

class ActivityStatementQuickAction(
    val icon: String,
    val title: String,
    val destination: Destination
) {
    enum class Destination {
        MORE_INFO,
        REDEEM,
        GIFT_CARDS
    }
}
