package au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase

import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepRepository
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.mapper.toDomainModel

import java.util.concurrent.CancellationException

/**
 * UseCase to get claim lodgement saved data
 * @param claimLodgementStepRepository repository to access the saved steps
 */
class GetClaimLodgementSavedDataUseCase(
    private val claimLodgementStepRepository: ClaimLodgementStepRepository,
) {
    /**
     * Returns all saved data from claim lodgement selected policy, with keys mapped to the domain
     * model.
     *
     * @param policyId selected policy id to lodge against
     * @return map of claim lodgement step key and values as map, can be null
     */
    suspend operator fun invoke(
        policyId: String,
    ): TaskResult<Map<ClaimLodgementScreenKey, Map<String, String>>?, AppException> =
        try {
            // A null result is passed on as a successful null, not turned into an empty map.
            val savedData =
                claimLodgementStepRepository.getClaimLodgmentSavedDataByPolicyId(policyId)

            TaskResult.Success(
                savedData?.map {
                    // Only the keys are mapped to the domain model; each inner map of field values
                    // is kept as is.
                    it.key.toDomainModel() to it.value
                }?.toMap(),
            )
        } catch (ex: CancellationException) {
            // Only cancellation is caught, so other exceptions from the repository reach the
            // caller.
            TaskResult.defaultFailure()
        }
}
