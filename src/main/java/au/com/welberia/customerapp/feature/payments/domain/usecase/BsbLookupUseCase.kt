/*
 * Contract for a BSB lookup that takes nullable inputs and reports progress as a stream of
 * loading, error and success results.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.ReactiveResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import kotlinx.coroutines.flow.Flow

interface BsbLookupUseCase {
    suspend operator fun invoke(policyId: String?, bsb: String?, effectiveDate: String?): Flow<ReactiveResult<String, AppException>>
}
