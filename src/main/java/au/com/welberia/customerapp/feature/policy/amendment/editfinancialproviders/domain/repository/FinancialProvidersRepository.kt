/*
 * Declares the data access used by the edit-financial-providers use cases. Both calls are keyed by
 * policy, asset and the caller's amendment authority, and report the outcome as a `TaskResult`
 * that holds either an `EditFinancialProviders` or an `AppException`.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.EditFinancialProviders

interface FinancialProvidersRepository {

    suspend fun getFinancialProviders(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<EditFinancialProviders, AppException>

    /**
     * Sends the whole edited model as the body and gets back an `EditFinancialProviders` in the
     * same shape as the one loaded.
     */
    suspend fun saveFinancialProviders(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
        body: EditFinancialProviders
    ): TaskResult<EditFinancialProviders, AppException>
}
