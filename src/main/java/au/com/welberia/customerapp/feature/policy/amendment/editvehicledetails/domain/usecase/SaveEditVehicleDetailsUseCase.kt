/*
 * Saves the edited registration and VIN values for one policy asset. It looks up the cached
 * AmendmentAuthority, wraps the trimmed inputs in an EditVehicleDetails request marked valid, and
 * hands it to the repository, returning the repository's TaskResult. Cancellation becomes a
 * CoroutineCancelledException failure, as in the loading use case.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model.EditVehicleDetails
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.repository.EditVehicleDetailsRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger

import java.util.concurrent.CancellationException

class SaveEditVehicleDetailsUseCase(
    private val editVehicleDetailsRepository: EditVehicleDetailsRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(
        policyId: String,
        assetId: String,
        regNumInputValue: String?,
        vinNumInputValue: String?
    ): TaskResult<Unit, AppException> {
        return try {
            // A missing authority short-circuits to a GenericException failure before any request
            // body is built.
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority() ?: return TaskResult.Failure(
                AppException.GenericException()
            )
            // Trimming strips surrounding whitespace, so " ABC123 " is sent as "ABC123". A null
            // value stays null but is still wrapped in an OptionsInput, and the other fields keep
            // their null defaults.
            val requestBody = EditVehicleDetails(
                valid = true,
                regNumInput = OptionsInput(value = regNumInputValue?.trim()),
                vinNumInput = OptionsInput(value = vinNumInputValue?.trim())
            )

            editVehicleDetailsRepository.saveEditVehicleDetails(
                policyId,
                assetId,
                amendmentAuthority,
                requestBody
            )
        } catch (e: CancellationException) {
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
