/*
 * Applies the same optional postal address, email toggle and email address edits to a raw
 * amendment body, then sends it to the repository for validation instead of saving it. Any of the
 * three edits can be applied, not only the email one, and no origin or effective date is needed.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.repository.CorrespondenceAmendmentRepository
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.util.DocumentDeliveryUtil

import com.google.gson.internal.LinkedTreeMap

import java.util.concurrent.CancellationException

import au.com.welberia.customerapp.common.logging.ErrorLogger

class ValidateDocumentDeliveryEmailUseCase(
    private val correspondenceAmendmentRepository: CorrespondenceAmendmentRepository,
    private val documentDeliveryUtil: DocumentDeliveryUtil,
    private val logger: ErrorLogger
) : DocumentDeliveryUtil {

    /**
     * Forwards to the injected util, which is the innermost receiver within with, so the call does
     * not recurse into this override.
     */
    override fun LinkedTreeMap<String, Any?>.changePostalAddress(postalAddress: Address) {
        with(documentDeliveryUtil) { this@changePostalAddress.changePostalAddress(postalAddress) }
    }

    override fun LinkedTreeMap<String, Any?>.changeEmailAddressToggle(selected: Boolean) {
        with(documentDeliveryUtil) { this@changeEmailAddressToggle.changeEmailAddressToggle(selected) }
    }

    override fun LinkedTreeMap<String, Any?>.changeEmailAddress(emailAddress: String) {
        with(documentDeliveryUtil) { this@changeEmailAddress.changeEmailAddress(emailAddress) }
    }

    suspend operator fun invoke(
        policyId: String,
        body: LinkedTreeMap<String, Any?>,
        updatedPostalAddress: Address? = null,
        updatedEmailAddressToggle: Boolean? = null,
        updatedEmailAddress: String? = null
    ): TaskResult<Unit, AppException> {
        // Edits run only for non-null arguments, in the order postal address, toggle, email
        // address. An edit that throws a non-cancellation exception propagates and validation is
        // skipped.
        return try {
            updatedPostalAddress?.let {
                body.changePostalAddress(it)
            }
            updatedEmailAddressToggle?.let {
                body.changeEmailAddressToggle(it)
            }
            updatedEmailAddress?.let {
                body.changeEmailAddress(it)
            }
            correspondenceAmendmentRepository.validateCorrespondenceAmendment(
                policyId = policyId,
                body = body
            )
        } catch (cancellationException: CancellationException) {
            // Without cancellation, the repository result is returned as is; on cancellation the
            // failure is logged and returned instead of rethrown.
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
