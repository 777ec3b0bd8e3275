/*
 * Builds a web session service that calls createWebSession with the access token and reports
 * success only when the response says the session was created.
 */
@file:JvmName("CreateWebSessionServiceKt")

package au.com.welberia.customerapp.service.websession

import au.com.welberia.customerapp.core.datamodels.session.SessionCreation
import au.com.welberia.customerapp.service.exception.ServiceErrorType

import retrofit2.Response

fun getCreateWebSessionService(onSuccess: (SessionCreation) -> Unit, onFailed: ((ServiceErrorType) -> Unit)?): CreateWebSessionService<SessionCreation> {
    return object : CreateWebSessionService<SessionCreation>(onSuccess, onFailed) {
        /**
         * Precondition: the token is non-null, since !! throws otherwise.
         */
        override fun getCall(accessToken: String?) = getOauthClient().createWebSession(accessToken!!)
        override fun onResponse(response: Response<SessionCreation>) {
            isRetrieved = true
            // A missing body counts as not created, the same as isCreated being false.
            if (response.body()?.isCreated == true) {
                response.body()?.let { onSuccess(it) }
            } else {
                onFailed?.invoke(ServiceErrorType.WEB_SESSION_NOT_CREATED)
            }
        }
    }
}
