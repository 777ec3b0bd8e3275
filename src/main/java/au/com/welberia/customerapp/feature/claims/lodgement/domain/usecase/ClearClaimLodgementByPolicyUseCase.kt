package au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase

import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepStore
import au.com.welberia.customerapp.feature.common.selectlocation.data.repository.SelectLocationCache

/**
 * UseCase to clear the claim lodgement related data of a policy inside the cache
 * @param selectLocationCache repository to access the location cache
 * @param claimLodgementStepStore repository to access the step store
 */
class ClearClaimLodgementByPolicyUseCase(
    private val selectLocationCache: SelectLocationCache,
    private val claimLodgementStepStore: ClaimLodgementStepStore,
) {
    /**
     * Removes all entities from lodgement step store by policy id, and resets [selectLocationCache].
     * Does nothing when [policyId] is null or empty.
     *
     * @param policyId selected policy identifier
     */
    operator fun invoke(policyId: String?) {
        // An empty id is treated like null, so neither the location cache nor the step store is
        // touched.
        if (policyId.isNullOrEmpty()) return

        // The location cache is cleared as a whole, not just for this policy.
        selectLocationCache.clearCache()

        claimLodgementStepStore.clearItemsByPolicyId(policyId)
    }
}
