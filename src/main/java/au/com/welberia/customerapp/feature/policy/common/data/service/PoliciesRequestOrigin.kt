/*
 * Each constant carries a string equal to its own name, for use as a request origin value.
 */
package au.com.welberia.customerapp.feature.policy.common.data.service

enum class PoliciesRequestOrigin(
    val str: String
) {
    DASHBOARD("DASHBOARD"),
    ALL_POLICIES("ALL_POLICIES"),
    CANCELLED_POLICIES("CANCELLED_POLICIES"),
    PAYMENTS("PAYMENTS")
}
