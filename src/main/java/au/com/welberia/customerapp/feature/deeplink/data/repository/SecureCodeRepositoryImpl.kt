/*
 * Resolves a secure code into a policy id by calling the policy client on the IO dispatcher and
 * folding the outcome into a TaskResult. A response with a usable id becomes Success, and a null
 * or blank id becomes a generic failure. Any thrown exception other than cancellation is mapped by
 * handleApiException.
 */
package au.com.welberia.customerapp.feature.deeplink.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.deeplink.common.domain.repository.SecureCodeRepository
import au.com.welberia.customerapp.feature.policy.common.data.service.PolicyClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SecureCodeRepositoryImpl(
    private val policyClient: PolicyClient,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SecureCodeRepository {
    override suspend fun getPolicyIdFromSecureCode(secureCode: String): TaskResult<String, AppException> =
        try {
            withContext(ioDispatcher) {
                val response = policyClient.getPolicyIdFromSecureCode(secureCode)
                val policyId = response.policyId
                // Blank counts as missing, so an id of "   " yields GenericException just as null
                // does.
                if (policyId.isNullOrBlank().not()) {
                    TaskResult.Success(response.policyId)
                } else {
                    TaskResult.Failure(AppException.GenericException())
                }
            }
        } catch (exception: CancellationException) {
            // Rethrown so that coroutine cancellation keeps propagating; otherwise the Exception
            // branch below would turn it into an ordinary result.
            throw exception
        } catch (exception: Exception) {
            // Any other exception thrown by the call or the dispatcher switch becomes the result of
            // handleApiException instead of being rethrown.
            handleApiException(exception)
        }
}
