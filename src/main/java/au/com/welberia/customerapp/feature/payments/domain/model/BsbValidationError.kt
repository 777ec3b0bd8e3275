/*
 * Lists the BSB validation failures: a blank field or an invalid value.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel

enum class BsbValidationError: ValidationModel {
    BLANK_FIELD,
    INVALID
}
