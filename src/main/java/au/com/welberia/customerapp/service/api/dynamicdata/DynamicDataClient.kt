package au.com.welberia.customerapp.service.api.dynamicdata

import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Client class for utilise with to access Dynamic Data
 */
interface DynamicDataClient {

  /**
   * Get dynamic data
   *
   * @param accessToken of the user.
   * @param dynamicPath Relative path to a dynamic resource to be retrieved. e.g. marketing/appspotlights
   * @return Call<DynamicData> Response from the dynamic resource request.
   */
  @GET("{dynamicPath}")
  fun getDynamicData(@Header("Authorization") accessToken: String,
                     @Path(value = "dynamicPath", encoded = true) dynamicPath: String): Call<DynamicData>

  /**
   * The base URL is a format template; the host is filled into the %s placeholder before use, and
   * the trailing slash lets relative paths resolve beneath it.
   */
  companion object {
    const val ENDPOINT = "https://%s/"
  }
}
