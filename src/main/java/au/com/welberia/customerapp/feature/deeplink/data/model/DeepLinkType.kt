/*
 * A path segment matches these names ignoring case, with hyphens read as underscores; UNKNOWN
 * means no segment matched.
 */
package au.com.welberia.customerapp.feature.deeplink.data.model

enum class DeepLinkType {
    POLICY, POLICY_DETAILS, POLICY_PAYMENT, EDOCS_SWITCH, DASHBOARD, APP, APPOINTMENT
    , PAYMENT_RENEWAL, REWARDS_DASHBOARD, REWARDS_OFFER_DETAILS,
    UNKNOWN
}
