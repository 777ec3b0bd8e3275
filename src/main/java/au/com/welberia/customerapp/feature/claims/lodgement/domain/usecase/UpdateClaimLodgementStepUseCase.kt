/*
 * Maps a screen key and fields to data models and hands them to the step store's updateAllItems
 * for the given policy. It checks less than the save path: only a null screen is rejected, so
 * empty screen names and empty field lists are passed through.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase

import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepStore
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementItem
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.mapper.toDataModel
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.logging.logTag

class UpdateClaimLodgementStepUseCase(
    private val claimLodgementStepStore: ClaimLodgementStepStore,
    private val errorLogger: ErrorLogger
) {
    operator fun invoke(
        policyId: String,
        claimStepScreen: ClaimLodgementScreenKey?,
        fields: List<ClaimLodgementItem>
    ) {
        // A null key is logged and the method returns without touching the store.
        if (claimStepScreen == null) {
            errorLogger.log(logTag(this), "Could not update, claimStep screen not specified.", null)
            return
        }
        val screenKey = claimStepScreen.toDataModel()
        claimLodgementStepStore.updateAllItems(policyId, screenKey, fields.map { it.toDataModel() })
    }
}
