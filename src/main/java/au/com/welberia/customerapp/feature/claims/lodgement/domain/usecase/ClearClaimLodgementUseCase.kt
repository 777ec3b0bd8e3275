package au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase

import au.com.welberia.customerapp.common.framework.appsettings.feature.claim.data.AppSettingsClaimRepository
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepStore
import au.com.welberia.customerapp.feature.common.selectlocation.data.repository.SelectLocationCache

/**
 * UseCase to clear all the claim lodgement related data inside the cache
 * @param selectLocationCache repository to access the location cache
 * @param claimLodgementStepStore repository to access the step store
 * @param appSettingsClaimRepository repository to access the appsettings cache for lodgement flow
 */
class ClearClaimLodgementUseCase(
    private val selectLocationCache: SelectLocationCache,
    private val claimLodgementStepStore: ClaimLodgementStepStore,
    private val appSettingsClaimRepository: AppSettingsClaimRepository,
) {
    /**
     * Clears the location cache, all claim lodgement steps and the claim app settings.
     */
    fun invoke() {
        // Clears the location cache, all steps and claim app settings. There is no policy filter,
        // unlike the by-policy use case.
        selectLocationCache.clearCache()

        claimLodgementStepStore.clearAll()

        // App settings are cleared here only, not in the by-policy use case.
        appSettingsClaimRepository.clear()
    }
}
