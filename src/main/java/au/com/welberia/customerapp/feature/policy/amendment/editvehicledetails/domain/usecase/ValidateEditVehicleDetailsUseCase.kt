/*
 * Checks edited registration and VIN values for one policy asset. It wraps the trimmed values in
 * an EditVehicleDetails and sends them, with the cached amendment authority, to the repository for
 * validation. A missing authority or a null repository result becomes a generic failure. Coroutine
 * cancellation is logged and returned as a failure instead of being rethrown.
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

class ValidateEditVehicleDetailsUseCase(
  private val editVehicleDetailsRepository: EditVehicleDetailsRepository,
  private val amendmentAuthorityCache: AmendmentAuthorityCache,
  private val logger: ErrorLogger,
) {

  suspend operator fun invoke(
    policyId: String,
    assetId: String,
    regNumInputValue: String?,
    vinNumInputValue: String?,
  ): TaskResult<Unit, AppException> =
    try {
      // The authority must already be cached. If it is absent, this return leaves invoke at once
      // and the repository is never called.
      val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority() ?: return TaskResult.Failure(
        AppException.GenericException()
      )

      // Both flags are always true here, and only the inputs vary. Trimming turns " ABC123 " into
      // "ABC123", while a null input stays null.
      val editVehicleDetails = EditVehicleDetails(
        valid = true,
        showRegistrationInput = true,
        regNumInput = OptionsInput(
          value = regNumInputValue?.trim()
        ),
        vinNumInput = OptionsInput(
          value = vinNumInputValue?.trim()
        )
      )
      // A non-null repository result is returned unchanged, so the repository decides success or
      // failure.
      editVehicleDetailsRepository.validateEditVehicleDetails(
        policyId,
        assetId,
        amendmentAuthority,
        editVehicleDetails
      ) ?: TaskResult.Failure(AppException.GenericException())
    } catch (exception: CancellationException) {

      // Cancellation is turned into a failure result, so callers receive a TaskResult and no
      // exception propagates.
      logger.log(TAG, "coroutine cancelled", null)
      TaskResult.Failure(AppException.CoroutineCancelledException())
    }
}
