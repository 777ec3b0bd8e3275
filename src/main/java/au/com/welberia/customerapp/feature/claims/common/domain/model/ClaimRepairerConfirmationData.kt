/*
 * Wraps repairer groups with an optional Tracking for a confirmation step.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class ClaimRepairerConfirmationData(val groups: ClaimRepairerGroups, val tracking: Tracking?)
