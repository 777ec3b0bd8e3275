package au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase

import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepStore

/**
 * UseCase to clear sub flow data by [policyId] and [ClaimLodgementScreenKey.category]
 * @param claimLodgementStepStore repository to access the step store
 */
class ClearClaimLodgementSubFlowCancelledUseCase(
    private val claimLodgementStepStore: ClaimLodgementStepStore,
) {
    /**
     * Removes all items belongs to [policyId] and [claimStepCategory] and deletes all sub flow
     * steps. Does nothing when either argument is null or empty.
     *
     * @param claimStepCategory claim category in [ClaimLodgementScreenKey.category]
     * @param policyId selected policy id
     */
    operator fun invoke(policyId: String?, claimStepCategory: String?) {
        // When either value is missing, neither the category items nor the sub flow steps are
        // cleared.
        if (claimStepCategory.isNullOrEmpty() || policyId.isNullOrEmpty()) return

        claimLodgementStepStore.clearItemsByPolicyIdScreenCategory(
            policyId = policyId,
            category = claimStepCategory,
        )
        // Runs after the category clear and takes no policy id, so sub flow items of every policy
        // are removed.
        claimLodgementStepStore.clearSubFlowItems()
    }
}
