/*
 * Requests an amendment authority for a policy using the chosen effective date, and can store the
 * result in AmendmentAuthorityCache. invoke first rewrites futureDateInput with the chosen date,
 * then calls the repository, then caches the authority on success. If the cache throws
 * IllegalStateException, the error is reported and returned as a GenericException failure.
 * Repository failures pass through unchanged, and coroutine cancellation becomes
 * CoroutineCancelledException. The caller receives Unit on success, not the authority itself.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.EffectiveDate
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.repository.EffectiveDateRepository
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view.EffectiveDateUtil
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException

class GenerateAmendmentAuthorityUseCase(
    private val effectiveDateRepository: EffectiveDateRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger,
    private val effectiveDateUtil: EffectiveDateUtil = EffectiveDateUtil()
) {

    /**
     * When shouldAmendmentAuthorityBeCached is false, the authority is discarded and only success
     * or failure is returned.
     */
    suspend operator fun invoke(
        policyId: String,
        effectiveDate: EffectiveDate,
        utcDate: Long?,
        shouldAmendmentAuthorityBeCached: Boolean = true,
    ): TaskResult<Unit, AppException> {
        // Only CancellationException is caught at this level, so any other exception from the date
        // conversion or the repository reaches the caller.
        return try {
            val updateEffectiveDate = getUpdateEffectiveDate(effectiveDate, utcDate)
            val response =
                effectiveDateRepository.generateAmendmentAuthority(policyId, updateEffectiveDate)
            when (response) {
                is TaskResult.Success -> {
                    if (shouldAmendmentAuthorityBeCached) {
                        try {
                            // Within this inner try, IllegalStateException from
                            // setAmendmentAuthority is the only exception turned into a failure.
                            amendmentAuthorityCache.setAmendmentAuthority(response.item)
                            TaskResult.Success(Unit)
                        } catch (e: IllegalStateException) {
                            // The id is included so the bad authority can be identified
                            // in the report.
                            val message = "Amendment Authority received is invalid. " +
                                "id: ${response.item.id}."
                            logger.report(TAG, Error(message), false)
                            TaskResult.Failure(AppException.GenericException(message))
                        }
                    } else {
                        TaskResult.Success(Unit)
                    }
                }

                is TaskResult.Failure -> {
                    TaskResult.Failure(response.error)
                }
            }
        } catch (e: CancellationException) {
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }

    // Without a selected date the current value of the future date input is kept.
    private fun getUpdateEffectiveDate(
        effectiveDate: EffectiveDate,
        utcDate: Long?
    ): EffectiveDate {
        // A date returned by effectiveDateUtil takes priority. If it returns null, the existing
        // input value is sent unchanged.
        val requestBodyDate = effectiveDateUtil.getRequestBodyDate(utcDate)
            ?: effectiveDate.futureDateInput?.value

        // If futureDateInput is itself null, the copy leaves it null and the chosen date is
        // dropped.
        return effectiveDate.copy(
            futureDateInput = effectiveDate.futureDateInput?.copy(value = requestBodyDate)
        )
    }
}
