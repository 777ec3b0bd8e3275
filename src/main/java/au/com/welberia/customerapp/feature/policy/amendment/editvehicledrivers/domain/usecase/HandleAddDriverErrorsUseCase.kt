/*
 * Turns an AddDriver domain model into the view's ValidationAddDriver model. A missing model
 * becomes a reported error and a failed result, so callers do not need their own null check.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model.ValidationAddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model.mapper.toValidationModel

import au.com.welberia.customerapp.common.logging.ErrorLogger

class HandleAddDriverErrorsUseCase(
    private val logger: ErrorLogger,
) {
    /**
     * For non-null input the result is always Success; the mapping itself is done by
     * toValidationModel.
     */
    operator fun invoke(addDriver: AddDriver?): TaskResult<ValidationAddDriver, AppException> {
        return if (addDriver != null) {
            TaskResult.Success(addDriver.toValidationModel())
        } else {
            // The error is reported to the logger before the failure is returned, and the same
            // message is used for both.
            logger.report(this.TAG, Error("Invalid AddDriver data"), false)
            TaskResult.Failure(AppException.GenericException("Invalid AddDriver data"))
        }
    }
}
