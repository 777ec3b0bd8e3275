package au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase

import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepStore

/**
 * UseCase to clear claim lodgement data by claim step category
 * @param claimLodgementStepStore repository to access the step store
 */
class ClearClaimLodgementStepCategoryUseCase(
    private val claimLodgementStepStore: ClaimLodgementStepStore,
) {
    /**
     * Removes claim lodgement steps by policy id and screen category.
     * Does nothing when either argument is null or empty.
     *
     * @param policyId selected policy
     * @param claimStepCategory claim lodgement step category
     */
    fun invoke(policyId: String?, claimStepCategory: String?) {
        // Both values are required, so no call is made with an empty policy id or category.
        if (claimStepCategory.isNullOrEmpty() || policyId.isNullOrEmpty()) return

        claimLodgementStepStore.clearItemsByPolicyIdScreenCategory(
            policyId = policyId,
            category = claimStepCategory,
        )
    }
}
