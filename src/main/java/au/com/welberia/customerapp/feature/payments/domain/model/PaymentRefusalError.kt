package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel

/**
 * Data of a refused payment: the alert to show, the refusal code and the gateway's reason.
 */
data class PaymentRefusalError(
    val error: Alert?,
    val paymentRefusalErrorType: PaymentRefusalErrorType,
    val refusalReason: String?
) : ValidationModel
