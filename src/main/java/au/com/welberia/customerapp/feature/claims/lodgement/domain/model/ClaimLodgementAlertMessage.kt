package au.com.welberia.customerapp.feature.claims.lodgement.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action

/**
 * Holds the title, description and positive & negative link actions of an alert.
 */
data class ClaimLodgementAlertMessage(
    val title: String,
    val description: String,
    val linkActionPositive: Action?,
    val linkActionNegative: Action?
)
