/*
 * Lists policy-area refresh targets as RefreshHandler.RefreshType values, one constant for each
 * kind of target.
 */
package au.com.welberia.customerapp.feature.policy.common.view

import au.com.welberia.customerapp.common.util.RefreshHandler

enum class PolicyRefreshType : RefreshHandler.RefreshType {
    POLICY_LIST, POLICY_DETAILS, CERTIFICATE_OF_CURRENCY, REVIEW_RENEWALS, UPCOMING_POLICY_PAYMENTS
}
