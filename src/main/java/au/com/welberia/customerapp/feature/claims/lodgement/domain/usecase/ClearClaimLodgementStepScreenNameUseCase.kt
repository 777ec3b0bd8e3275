package au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase

import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepStore
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.mapper.toDataModel

/**
 * UseCase to clear claim lodgement data by claim step screen name
 * @param claimLodgementStepStore repository to access the step store
 */
class ClearClaimLodgementStepScreenNameUseCase(
    private val claimLodgementStepStore: ClaimLodgementStepStore,
) {
    /**
     * Removes all items belongs to [policyId] and by [claimStepScreen]
     * @param policyId selected policy id
     * @param claimStepScreen claim lodgement step screen key
     */
    operator fun invoke(policyId: String?, claimStepScreen: ClaimLodgementScreenKey?) {
        // Both values are required before any store call, so a null key or an empty policy id
        // clears nothing.
        if (claimStepScreen == null || policyId.isNullOrEmpty()) return

        // The domain key is mapped to the data key the store works with.
        claimLodgementStepStore.clearItemsByPolicyIdScreenKey(
            policyId = policyId,
            screenKey = claimStepScreen.toDataModel(),
        )
    }
}
