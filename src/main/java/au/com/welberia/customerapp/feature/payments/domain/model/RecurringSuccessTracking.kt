package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

/**
 * Tracking sent once a recurring payment method is updated; absent when the backend gives none.
 */
data class RecurringSuccessTracking(
    val updateSuccessTracking: Tracking?
)
