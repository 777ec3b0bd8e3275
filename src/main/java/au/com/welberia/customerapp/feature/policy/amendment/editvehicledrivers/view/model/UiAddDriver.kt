/*
 * Pairs an AddDriver with flags for whether the offence question and the first and second
 * incidents are visible.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model

import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver

data class UiAddDriver(
    val addDriver: AddDriver,
    val isOffenceQuestionVisible: Boolean,
    val isFirstIncidentVisible: Boolean,
    val isSecondIncidentVisible: Boolean
)
