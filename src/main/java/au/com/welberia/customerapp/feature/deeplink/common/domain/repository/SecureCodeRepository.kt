/*
 * Contract for looking up the policy id that a secure code stands for, as either a success or an
 * AppException failure.
 */
package au.com.welberia.customerapp.feature.deeplink.common.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

interface SecureCodeRepository {
    suspend fun getPolicyIdFromSecureCode(secureCode: String):
            TaskResult<String, AppException>
}
