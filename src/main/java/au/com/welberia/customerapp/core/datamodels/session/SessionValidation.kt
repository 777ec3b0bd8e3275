package au.com.welberia.customerapp.core.datamodels.session

import v9.b_2

/**
 * Defaults to false when the "valid" field is absent from the payload.
 */
data class SessionValidation(
    @b_2("valid")
    val isValid: Boolean = false
)
