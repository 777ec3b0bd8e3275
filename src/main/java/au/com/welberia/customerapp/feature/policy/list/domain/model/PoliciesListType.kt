/*
 * Lists three kinds of policy list: active, cancelled, and active for payments.
 */
package au.com.welberia.customerapp.feature.policy.list.domain.model

enum class PoliciesListType {
    ACTIVE,
    CANCELLED,
    ACTIVE_FOR_PAYMENTS
}
