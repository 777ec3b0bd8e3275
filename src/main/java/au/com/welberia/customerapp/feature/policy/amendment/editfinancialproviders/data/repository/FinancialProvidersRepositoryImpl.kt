/*
 * Fetches and saves the financial providers of a policy asset through the amendments API service,
 * converting between domain and data models on the way. Both methods run the service call and the
 * mapping on the injected dispatcher, which defaults to Dispatchers.IO. Each turns the response
 * into a domain model and wraps it in TaskResult.Success. Any exception is passed to
 * handleApiException instead of being thrown.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.EditFinancialProviders
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.repository.FinancialProvidersRepository

internal class FinancialProvidersRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FinancialProvidersRepository {
    override suspend fun getFinancialProviders(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
    ): TaskResult<EditFinancialProviders, AppException> {
        return try {
            // withContext moves only the call and the mapping onto ioDispatcher, and the result is
            // handed back in the caller's context.
            withContext(ioDispatcher) {
                // orEmpty replaces a null id or token, so the service always receives non-null
                // strings.
                TaskResult.Success(
                    item = editAmendmentsApiService.getFinancialProviders(
                        policyId = policyId,
                        assetId = assetId,
                        amendmentId = amendmentAuthority?.id.orEmpty(),
                        token = amendmentAuthority?.token.orEmpty(),
                    )!!.toDomainModel()
                )
            }
        } catch (e: Exception) {
            // Every caught exception goes to handleApiException, whose result is returned as is;
            // this includes network errors, a null response hitting !! and mapping failures.
            handleApiException(e)
        }
    }

    override suspend fun saveFinancialProviders(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
        body: EditFinancialProviders
    ): TaskResult<EditFinancialProviders, AppException> {
        return try {
            withContext(ioDispatcher) {
                // The domain body is converted to DataLender before sending, and the response is
                // mapped back just as in getFinancialProviders.
                TaskResult.Success(
                    item = editAmendmentsApiService.saveFinancialProviders(
                        policyId = policyId,
                        assetId = assetId,
                        amendmentId = amendmentAuthority?.id.orEmpty(),
                        token = amendmentAuthority?.token.orEmpty(),
                        body = body.toDataModel(),
                    )!!.toDomainModel()
                )
            }
        } catch (e: Exception) {
            handleApiException(e)
        }
    }
}
