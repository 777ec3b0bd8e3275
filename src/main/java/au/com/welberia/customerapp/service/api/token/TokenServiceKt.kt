@file:JvmName("TokenServiceKt")

package au.com.welberia.customerapp.service.api.token

import au.com.welberia.customerapp.service.exception.ServiceErrorType
import retrofit2.Call
import retrofit2.Response

/**
 * The response body is empty, so onTokenSuccess receives the raw Response for callers that read
 * headers from it.
 */
fun getToken(onSuccess: (Void) -> Unit, onFailed: ((ServiceErrorType) -> Unit)?, onTokenSuccess: (Response<Void>) -> Unit, path: String, contactToken: String?): TokenService<Void> {
  return object : TokenService<Void>(onSuccess, onFailed) {
    override fun getCall(accessToken: String?): Call<Void> {
      // The leading slash is removed so that the @Url path stays relative to the base host; the
      // token must be non-null because a bearer token is required.
      return tokenClient.getToken(accessToken!!, path.removePrefix("/"), contactToken)
    }

    /**
     * Base handling runs first, then onTokenSuccess is called with the response. ApiService calls
     * this only for a successful response; error statuses go to onFailed or the token refresh.
     */
    override fun onResponse(response: Response<Void>) {
      super.onResponse(response)
      onTokenSuccess.invoke(response)
    }
  }
}
