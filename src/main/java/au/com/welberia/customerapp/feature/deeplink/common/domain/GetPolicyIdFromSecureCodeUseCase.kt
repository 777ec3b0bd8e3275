/*
 * Turns a secure code into a policy id. A null, empty or whitespace-only code fails at once with a
 * generic exception and never reaches the repository. Any other code goes to the repository, and
 * its result is returned as it is.
 */
package au.com.welberia.customerapp.feature.deeplink.common.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.deeplink.common.domain.repository.SecureCodeRepository

import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetPolicyIdFromSecureCodeUseCase(
    private val secureCodeRepository: SecureCodeRepository,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(secureCode: String?): TaskResult<String, AppException> {
        return if (secureCode.isNullOrBlank()) {
            return TaskResult.Failure(
                AppException.GenericException()
            )
        } else {
            secureCodeRepository.getPolicyIdFromSecureCode(secureCode)
        }
    }
}
