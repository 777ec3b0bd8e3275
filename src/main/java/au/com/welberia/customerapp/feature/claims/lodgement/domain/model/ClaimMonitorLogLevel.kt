/*
 * Two log severities, each tied to the AlertLevel of the same name.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.domain.model

import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel

enum class ClaimMonitorLogLevel(val alertLevel: AlertLevel) {
    WARNING(AlertLevel.Warning),
    ERROR(AlertLevel.Error),
}
