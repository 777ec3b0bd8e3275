/*
 * Groups three nullable Tracking values for a finished one-off payment: viewing completion,
 * payment completed and sending email.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class OneOffPaymentSuccessTracking(
    val viewCompleteTracking: Tracking?,
    val paymentCompletedTracking: Tracking?,
    val sendEmailTracking: Tracking?
)
