/*
 * Validates a BSB, pauses, then asks the repository for the lookup, emitting each stage into a
 * cold flow. Each collection reruns the whole sequence: Loading first, then exactly one Error or
 * Success.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.ReactiveResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.payments.domain.repository.BsbLookupRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.time.Duration.Companion.seconds

class BsbLookupUseCaseImpl(
    private val bsbLookupRepository: BsbLookupRepository,
    private val validateBsbUseCase: ValidateBsbUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : BsbLookupUseCase {
    /**
     * flowOn runs the upstream work, including the delay and the repository call, on the injected
     * dispatcher, which is Default unless another is passed.
     */
    override suspend fun invoke(policyId: String?, bsb: String?, effectiveDate: String?): Flow<ReactiveResult<String, AppException>> =
        flow<ReactiveResult<String, AppException>> {
            emit(ReactiveResult.Loading())

            // A null bsb is validated as an empty string. A validation failure is emitted as the
            // error, and the repository is never called.
            when (val validation = validateBsbUseCase(bsb.orEmpty(), "", true)) {
                is TaskResult.Failure -> emit(ReactiveResult.Error(validation.error))
                is TaskResult.Success -> {
                    // Waits two seconds (2000 ms) after validation passes. Cancelling collection
                    // during this wait stops the flow before any lookup is made.
                    delay(2.seconds.inWholeMilliseconds)

                    // A null policyId or effectiveDate is sent to the repository as an empty
                    // string, the same way bsb is.
                    when (val result = bsbLookupRepository.bsbLookup(policyId.orEmpty(), bsb.orEmpty(), effectiveDate.orEmpty())) {
                        is TaskResult.Failure -> emit(ReactiveResult.Error(result.error))
                        is TaskResult.Success -> emit(ReactiveResult.Success(result.item))
                    }
                }
            }
        }.flowOn(dispatcher)
}
