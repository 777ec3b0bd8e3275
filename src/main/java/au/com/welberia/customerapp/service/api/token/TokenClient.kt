package au.com.welberia.customerapp.service.api.token

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Token client
 */
interface TokenClient {
  /**
   * Get Token
   *
   * @param accessToken of the user.
   * @param url of the white listed resource that results in a token being returned i.e. /moreinformation/{id}
   * @param contactToken Token that represents multiple system of records for the same user.
   * @return Call<Void>
   */
  @GET
  fun getToken(@Header("Authorization") accessToken: String,
               @Url url: String,
               @Header("Contact-Authorization") contactToken: String?): Call<Void>

  companion object {
    const val ENDPOINT = "https://%s/"
  }

}
