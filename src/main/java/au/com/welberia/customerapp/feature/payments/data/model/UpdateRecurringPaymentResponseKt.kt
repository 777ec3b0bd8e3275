/*
 * Maps recurring-payment success tracking from data model to domain model, passing its single
 * field through.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.RecurringSuccessTracking

fun DataRecurringSuccessTracking.toDomainModel(): RecurringSuccessTracking {
    return RecurringSuccessTracking(updateSuccessTracking)
}
