/*
 * Applies optional postal address, email toggle and email address changes to a raw amendment body,
 * then saves that body through the repository. The edits go through the injected
 * DocumentDeliveryUtil. The class also implements that interface by forwarding to it, which puts
 * the extension functions in scope for invoke. Cancellation becomes a logged failure result.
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

class UpdateDocumentDeliveryMethodUseCase(
    private val correspondenceAmendmentRepository: CorrespondenceAmendmentRepository,
    private val documentDeliveryUtil: DocumentDeliveryUtil,
    private val logger: ErrorLogger
) : DocumentDeliveryUtil {

    /**
     * Inside with, the innermost receiver is documentDeliveryUtil, so this call resolves to its
     * extension rather than back to this override; the labelled this keeps the map as the
     * receiver.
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
        origin: String?,
        effectiveDate: String?,
        updatedPostalAddress: Address? = null,
        updatedEmailAddressToggle: Boolean? = null,
        updatedEmailAddress: String? = null
    ): TaskResult<Unit, AppException> {
        return try {
            // Each update is applied only when non-null, in the order postal address, toggle,
            // email address. If one throws something other than a cancellation, the exception
            // propagates and the save is not attempted.
            updatedPostalAddress?.let {
                body.changePostalAddress(it)
            }
            updatedEmailAddressToggle?.let {
                body.changeEmailAddressToggle(it)
            }
            updatedEmailAddress?.let {
                body.changeEmailAddress(it)
            }
            // The repository's result is returned as is, so a failed save reaches the caller as a
            // Failure rather than an exception.
            correspondenceAmendmentRepository.putCorrespondenceAmendment(
                policyId = policyId,
                body = body,
                origin = origin,
                effectiveDate = effectiveDate
            )
        } catch (cancellationException: CancellationException) {
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
