/*
 * Builds an ApigeeService whose call asks for an OAuth token with the client_credentials grant,
 * using the configured key and secret. An expired token is reported through onFailed as
 * TOKEN_EXPIRED.
 */
@file:JvmName("ApigeeServiceKt")

package au.com.welberia.customerapp.service.apigee

import au.com.welberia.customerapp.core.datamodels.apigee.ApigeeToken
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import retrofit2.Call

fun getContactApigeeToken(onSuccess: (ApigeeToken) -> Unit, onFailed: ((ServiceErrorType) -> Unit)?
): ApigeeService<ApigeeToken> =
    object: ApigeeService<ApigeeToken>(onSuccess, onFailed) {
        override fun getCall(apiKey: String, apiSecret: String): Call<ApigeeToken> =
            apigeeClient.getOauthToken(apiKey, apiSecret, "client_credentials")
        override fun handleTokenExpired() {
            onFailed?.invoke(ServiceErrorType.TOKEN_EXPIRED)
        }
    }
