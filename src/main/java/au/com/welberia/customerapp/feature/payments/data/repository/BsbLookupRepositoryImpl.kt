/*
 * Resolves a BSB to its bank name, answering from an in-memory map when that BSB was seen before
 * and otherwise calling the payments service and storing the mapped result. Work runs on the
 * injected dispatcher, and any exception becomes whatever handleApiException returns.
 */
package au.com.welberia.customerapp.feature.payments.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.data.model.toDomainModel
import au.com.welberia.customerapp.feature.payments.data.service.PaymentsService
import au.com.welberia.customerapp.feature.payments.domain.model.BsbLookup
import au.com.welberia.customerapp.feature.payments.domain.repository.BsbLookupRepository
import java.util.HashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BsbLookupRepositoryImpl(
    private val paymentsService: PaymentsService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val bsbCache: HashMap<String, BsbLookup> = hashMapOf()
) : BsbLookupRepository {

    override suspend fun bsbLookup(
        policyId: String,
        bsb: String,
        effectiveDate: String
    ): TaskResult<String, AppException> {
        return withContext(dispatcher) {
            try {
                // The cache is keyed by bsb alone, so a repeat bsb with a different policyId or
                // effectiveDate gets the stored bank name without a service call.
                val cachedValue = bsbCache[bsb]
                if (cachedValue != null) {
                    return@withContext TaskResult.Success(cachedValue.bankName)
                }
                val response = paymentsService.bsbLookup(
                    policyId,
                    bsb,
                    effectiveDate
                ).toDomainModel()
                bsbCache[bsb] = response
                TaskResult.Success(response.bankName)
            } catch (ex: Exception) {
                handleApiException(ex)
            }
        }
    }
}
