/*
 * Fetches the token for the contact history flow by passing the call straight to
 * GetRemoteApigeeToken and returning its ApigeeToken or ServiceErrorType result as it is.
 */
package au.com.welberia.customerapp.feature.contacthistory.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.apigee.ApigeeToken
import au.com.welberia.customerapp.feature.contacthistory.data.GetRemoteApigeeToken
import au.com.welberia.customerapp.service.exception.ServiceErrorType

class GetApigeeTokenRepository(private val getRemoteApigeeToken: GetRemoteApigeeToken) {
    suspend fun getApigeeToken(): TaskResult<ApigeeToken, ServiceErrorType> =
        getRemoteApigeeToken.getApigeeToken()
}
