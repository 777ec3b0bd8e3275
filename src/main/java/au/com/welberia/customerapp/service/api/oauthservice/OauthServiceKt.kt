/*
 * Builds one-off OauthService subclasses that log a user in and yield an AccessToken, either from
 * username and password or from an OTP state id and pin. Each override of getCall ignores the
 * accessToken argument and returns a Call from the injected oauthClient.
 */
@file:JvmName("OauthServiceKt")

package au.com.welberia.customerapp.service.api.oauthservice

import au.com.welberia.customerapp.core.datamodels.user.AccessToken
import au.com.welberia.customerapp.service.exception.ServiceErrorType

/**
 * Returns the interface to the [OauthClient] for the implementing [OauthService].
 */
fun getBaseAuthenticateService(onSuccess: (AccessToken) -> Unit,
                               onFailed: ((ServiceErrorType) -> Unit)?,
                               username: String,
                               password: String,
                               apiKey: String
): OauthService<AccessToken> {
  // Only the callbacks are passed, so accessTokenRequired and runInBackground keep their false
  // defaults.
  return object : OauthService<AccessToken>(onSuccess, onFailed) {
    /**
     * grantType keeps its default "password"; apiKey must be named because it follows that
     * defaulted parameter.
     */
    override fun getCall(accessToken: String?) =
      oauthClient.postToken(username, password, apiKey = apiKey)
  }
}

/**
 * Returns the interface to the [OauthClient] for the implementing [OauthService].
 */
fun getOtpAuthenticateService(onSuccess: (AccessToken) -> Unit,
                              onFailed: ((ServiceErrorType) -> Unit)?,
                              stateId: String,
                              oneTimePin: String,
                              apiKey: String
): OauthService<AccessToken> {
  return object : OauthService<AccessToken>(onSuccess, onFailed) {
    /**
     * Posts the state id and pin to otp/token with no Authorization header.
     */
    override fun getCall(accessToken: String?) =
      oauthClient.validateOTP(stateId, oneTimePin, apiKey)
  }
}
