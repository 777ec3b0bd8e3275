/*
 * Pairs a monitor log level with a message, and the monitor rules return lists of these.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.domain.model

class ClaimLodgementErrorLogItem(
    val level: ClaimMonitorLogLevel,
    val message: String
)
