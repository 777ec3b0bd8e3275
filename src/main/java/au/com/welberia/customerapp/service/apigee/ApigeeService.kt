/*
 * Adapts ApiService to calls authorised by an api key and secret instead of an access token.
 * createCall ignores the token it is given. It builds the call from the configured key and secret
 * through the subclass's getCall(apiKey, apiSecret).
 */
package au.com.welberia.customerapp.service.apigee

import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Response

abstract class ApigeeService<T>(onSuccess: (T) -> Unit, onFailed: ((ServiceErrorType) -> Unit)?): ApiService<T>(onSuccess, onFailed) {
    /**
     * The token-based overload is blocked, so any caller that reaches it fails at once.
     */
    override fun getCall(accessToken: String?): Call<T> {
        throw Exception("getCall called for ApigeeService with access token. Use getCall with api key and api secret")
    }

    val apigeeClient: ApigeeClient by inject()
    private val environmentConfigHelper: EnvironmentConfigHelper by inject()

    override fun createCall(accessToken: String?) {
        call = getCall(environmentConfigHelper.config.apiKey, environmentConfigHelper.config.apiSecret)
    }

    /**
     * Every error response maps to UNKNOWN_ERROR, whatever its status.
     */
    override fun translateError(response: Response<T>): ServiceErrorType = ServiceErrorType.UNKNOWN_ERROR

    private fun handleServiceFailure(serviceErrorType: ServiceErrorType){
        onFailed?.invoke(serviceErrorType)
    }

    abstract fun getCall(apiKey: String, apiSecret: String): Call<T>
}
