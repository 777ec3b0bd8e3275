/*
 * Declares the data access that the effective-date use cases depend on. It loads a policy's
 * effective date and sends a chosen effective date to get an AmendmentAuthority, and each result
 * is a TaskResult carrying an AppException on failure.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.EffectiveDate

interface EffectiveDateRepository {

    suspend fun getEffectiveDate(policyId: String): TaskResult<EffectiveDate, AppException>

    /**
     * When GenerateAmendmentAuthorityUseCase calls this, futureDateInput already holds the chosen
     * date.
     */
    suspend fun generateAmendmentAuthority(
        policyId: String,
        effectiveDate: EffectiveDate
    ): TaskResult<
        AmendmentAuthority,
        AppException
        >
}
