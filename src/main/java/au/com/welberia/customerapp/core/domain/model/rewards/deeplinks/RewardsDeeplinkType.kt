/*
 * Pairs each rewards deep-link kind with its path pattern.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.deeplinks

internal enum class RewardsDeeplinkType(val pathPattern: String) {
    DASHBOARD("/mobile-notification-link/rewards/rewards-dashboard"),
    /**
     * As a regex, the last segment takes any slash-free text, even empty text.
     */
    OFFER_DETAILS("/mobile-notification-link/rewards/rewards-dashboard/offer/[^/]*"),
    UNKNOWN("")
}
