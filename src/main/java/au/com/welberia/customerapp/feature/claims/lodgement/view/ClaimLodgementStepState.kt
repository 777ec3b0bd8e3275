/*
 * Defines every state a claim lodgement step screen can be in: loading, success or error,
 * validation results, navigation, and changes to which fields are shown. Because the class is
 * sealed, all its subtypes are declared here, so a `when` over a state can cover every case
 * without an `else` branch.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementAlertMessage
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgemenetValidationError
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput

sealed class ClaimLodgementStepState {
    /**
     * An object has a single instance and carries no data, so each Loading value is the same one.
     */
    object Loading : ClaimLodgementStepState()

    data class Success(val claimLodgementStep: ClaimLodgementStep) : ClaimLodgementStepState()

    data class Error(val appException: AppException) : ClaimLodgementStepState()

    data class OnValueValidationFailed(
        val validationMessages: Map<String, ClaimLodgemenetValidationError>
    ) : ClaimLodgementStepState()

    object OnValueValidationSuccess : ClaimLodgementStepState()

    object FormValidationRequested : ClaimLodgementStepState()

    /**
     * The alert message is nullable, so handlers of this state must cope with it being absent.
     */
    data class onPageValidationRequested(val claimLodgementAlertMessage: ClaimLodgementAlertMessage?) :
        ClaimLodgementStepState()

    object onPageValidationSuccess : ClaimLodgementStepState()

    /**
     * Data classes compare by value, so two Continue states with equal input are equal, and a
     * consumer that drops repeated equal values would skip the second.
     */
    data class Continue(
        val claimLodgementStepInput: ClaimLodgementStepInput
    ) : ClaimLodgementStepState()

    data class ContinueOnAddCompleted(
        val claimLodgementStepInput: ClaimLodgementStepInput
    ) : ClaimLodgementStepState()

    data class OnNavigated(
        val shouldShowBackButton: Boolean
    ) : ClaimLodgementStepState()

    data class FieldValidationError(
        val fieldId: String
    ) : ClaimLodgementStepState()

    /**
     * The list of field ids may be empty, in which case nothing is hidden.
     */
    data class ConditionalGroupsHidden(
        val fieldIdsToHide: List<String>
    ) : ClaimLodgementStepState()

    data class VisibilityConditionsChanged(
        val fieldIdsToShow: List<String>
    ) : ClaimLodgementStepState()

    data class Add(
        val claimLodgementStepInput: ClaimLodgementStepInput
    ) : ClaimLodgementStepState()

    data class ReloadWithNewStepValues(
        val claimLodgementStepInput: ClaimLodgementStepInput
    ) : ClaimLodgementStepState()
}
