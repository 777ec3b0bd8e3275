/*
 * Holds a claim lodgement validation failure as an optional inline message, an optional alert, or
 * neither.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view.model

import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementAlertMessage

data class ClaimLodgemenetValidationError(
    val message: String? = null,
    val alertMessage: ClaimLodgementAlertMessage? = null
)
