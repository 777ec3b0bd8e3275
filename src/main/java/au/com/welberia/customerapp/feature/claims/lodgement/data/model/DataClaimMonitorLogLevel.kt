/*
 * Two severity levels, WARNING then ERROR, in that ordinal order.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

enum class DataClaimMonitorLogLevel {
    WARNING,
    ERROR,
}
