/*
 * Checks a screen key and a field list, then maps both to data models and writes the fields for
 * that policy and screen into the step store. Invalid input is logged and dropped, and the caller
 * gets no return value or exception to show that nothing was saved.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase

import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepStore
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementItem
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.mapper.toDataModel
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.logging.logTag

class SaveClaimLodgementStepUseCase(
    private val errorLogger: ErrorLogger,
    private val claimLodgementStepStore: ClaimLodgementStepStore
) {
    operator fun invoke(
        policyId: String,
        claimStepScreen: ClaimLodgementScreenKey?,
        fields: List<ClaimLodgementItem>
    ) {
        // Only a missing screen or an empty screen name is rejected; a null screen name is still saved
        if (claimStepScreen == null || claimStepScreen.screenName?.isEmpty() == true) {
            errorLogger.log(logTag(this), "Could not save, claimStep screen not specified.", null)
            return
        }

        // An empty list is logged and never passed to the store, so putAllItems is only called
        // with at least one item.
        if (fields.isEmpty()) {
            errorLogger.log(logTag(this), "Did not save, field items empty", null)
            return
        }

        // The screen key and every field are converted with toDataModel before reaching the store.
        claimLodgementStepStore.putAllItems(
            policyId,
            claimStepScreen.toDataModel(),
            fields.map { it.toDataModel() }
        )
    }
}
