/*
 * Policy alert levels; Gson matches JSON values to these constant names.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.policy

enum class PolicyAlertStatusResponse{
    Error, Warning, Success, Info
}
