/*
 * Declares the data operations for a policy's document delivery amendment: loading it, validating
 * an edited body and saving it. Each call suspends and reports success or an AppException through
 * TaskResult rather than by throwing.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model.DocumentDeliveryMethod

import com.google.gson.internal.LinkedTreeMap

interface CorrespondenceAmendmentRepository {
    suspend fun getCorrespondenceAmendment(
        policyId: String,
        origin: String?,
        effectiveDate: String?
    ): TaskResult<DocumentDeliveryMethod, AppException>

    suspend fun validateCorrespondenceAmendment(
        policyId: String,
        body: LinkedTreeMap<String, Any?>
    ): TaskResult<Unit, AppException>

    /**
     * Takes the same origin and effectiveDate as the load call, while validation takes neither.
     */
    suspend fun putCorrespondenceAmendment(
        policyId: String,
        body: LinkedTreeMap<String, Any?>,
        origin: String?,
        effectiveDate: String?
    ): TaskResult<Unit, AppException>
}
