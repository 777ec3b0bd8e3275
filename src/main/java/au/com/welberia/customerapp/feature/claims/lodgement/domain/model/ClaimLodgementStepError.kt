/*
 * Pairs an optional error message with an optional Action, which defaults to null.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action

data class ClaimLodgementStepError(
    val message: String?,
    val errorAction: Action? = null,
)
