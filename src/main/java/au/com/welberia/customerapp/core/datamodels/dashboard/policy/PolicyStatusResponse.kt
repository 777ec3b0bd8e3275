/*
 * Policy status values, which Gson reads by constant name.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.policy

enum class PolicyStatusResponse {
    OVERDUE, DUE, CURRENT
}
