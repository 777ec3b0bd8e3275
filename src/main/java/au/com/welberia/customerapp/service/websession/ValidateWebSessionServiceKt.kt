/*
 * Builds the concrete validation service. It sends the access token together with the SSC cookie
 * string, and calls onSuccess only when the response body says the session is valid.
 */
@file:JvmName("ValidateWebSessionServiceKt")

package au.com.welberia.customerapp.service.websession

import au.com.welberia.customerapp.core.datamodels.session.SessionValidation
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import retrofit2.Call
import retrofit2.Response

fun getValidateWebSessionService(
    onSuccess: (SessionValidation) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?,
): ValidateWebSessionService<SessionValidation> {
    return object : ValidateWebSessionService<SessionValidation>(onSuccess, onFailed) {
        /**
         * A null access token throws here.
         */
        override fun getCall(accessToken: String?): Call<SessionValidation> = oauthClient.validateWebSession(
            accessToken!!,
            iagCookieManager.createSscCookiesStringForValidation(),
        )

        /**
         * isRetrieved is set first, whatever the outcome. A missing body and a body whose isValid
         * is false both report WEB_SESSION_NOT_VALID, so onSuccess runs only for a body that is
         * present and valid.
         */
        override fun onResponse(response: Response<SessionValidation>) {
            isRetrieved = true
            response.body()?.let { body ->
                if (body.isValid) {
                    response.body()?.let { onSuccess.invoke(it) }
                } else {
                    onFailed?.invoke(ServiceErrorType.WEB_SESSION_NOT_VALID)
                }
            } ?: onFailed?.invoke(ServiceErrorType.WEB_SESSION_NOT_VALID)
        }
    }
}
