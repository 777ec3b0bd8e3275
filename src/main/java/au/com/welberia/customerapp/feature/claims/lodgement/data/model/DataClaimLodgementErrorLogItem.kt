/*
 * Immutable pairing of a monitor log level with its message text.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

class DataClaimLodgementErrorLogItem(val level: DataClaimMonitorLogLevel, val message: String)
