/*
 * Saves edited option checkboxes for one policy asset. It reads the amendment authority from the
 * cache, checks the checkbox list, wraps the list in an otherwise empty EditOptionalBenefits and
 * hands that to the repository. Each failed check returns a TaskResult failure, and cancellation
 * is turned into a failure too.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.model.EditOptionalBenefits
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.repository.EditOptionalBenefitsRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger

/**
 * Use case to save updated [EditOptionalBenefits] data.
 */
class SaveEditOptionalBenefitsUseCase(
    private val editOptionalBenefitsRepository: EditOptionalBenefitsRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {

    suspend operator fun invoke(
        policyId: String,
        assetId: String,
        optionsCheckBoxes: List<OptionsInput>?
    ): TaskResult<Unit, AppException> = try {
        val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
        if (amendmentAuthority !== null) {
            // Both null and empty lists are rejected, so a save never sends zero options; for
            // example, an empty list returns the invalid-state failure without calling the
            // repository.
            if (!optionsCheckBoxes.isNullOrEmpty()) {
                // The smart cast makes the list non-null here, and copying it into a mutable list
                // matches the model's field type.
                val optionalBenefits = EditOptionalBenefits(optionsCheckBoxes = optionsCheckBoxes.toMutableList())
                editOptionalBenefitsRepository.saveOptionalBenefits(policyId, assetId, amendmentAuthority, optionalBenefits)
            } else {
                TaskResult.Failure(AppException.GenericException("optionsCheckBoxes is invalid state"))
            }
        } else {
            // Unlike the fetch use case, this missing-authority failure carries no message.
            TaskResult.Failure(AppException.GenericException())
        }
    } catch (ex: CancellationException) {
        logger.log(TAG, "Coroutine cancelled", null)
        TaskResult.Failure(AppException.CoroutineCancelledException())
    }
}
