/*
 * Declares a Retrofit call that posts a logout body, with caller-supplied headers, to the logout
 * path.
 */
package app.session

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LogoutApi {
  @POST("logout")
  suspend fun postLogout(@HeaderMap headers: Map<String, String>, @Body request: OfferListItemBindingBase)
}
