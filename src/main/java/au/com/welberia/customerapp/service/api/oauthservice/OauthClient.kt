package au.com.welberia.customerapp.service.api.oauthservice

import au.com.welberia.customerapp.core.datamodels.otp.OTPState
import au.com.welberia.customerapp.core.datamodels.session.SessionCreation
import au.com.welberia.customerapp.core.datamodels.session.SessionValidation
import au.com.welberia.customerapp.core.datamodels.user.AccessToken
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Client class for utilise with to access authentication endpoint.
 */
interface OauthClient {

  /**
   * Validate login to retrieve token.
   *
   * @param username Email or mobile number of user.
   * @param password Given password of user.
   * @param grantType Set to 'password'
   * @param apiKey API key of the app
   * @return Call<AccessToken> Response of associated access token.
   */
  @FormUrlEncoded
  @POST("token")
  fun postToken(@Field("username") username: String,
                @Field("password") password: String,
                @Field("grant_type") grantType: String = "password",
                @Field("api_key") apiKey: String?): Call<AccessToken>

  /**
   * Refresh token.
   *
   * @param refreshToken to refresh.
   * @param grantType Set to 'refresh_token'
   * @param apiKey API key of the app
   * @return Call<AccessToken> New generated token.
   */
  @FormUrlEncoded
  @POST("token")
  fun postRefreshToken(@Field("refresh_token") refreshToken: String,
                                @Field("grant_type") grantType: String = "refresh_token",
                                @Field("api_key") apiKey: String?): Call<AccessToken>

  /**
   * Create web session for user.
   *
   * @param accessToken of the user.
   * @return Call<SessionCreation> Response from the session creation.
   */
  @GET("session/create")
  fun createWebSession(@Header("Authorization") accessToken: String): Call<SessionCreation>

  /**
   * Validate web session of user.
   *
   * @param cookies  provided for the session.
   * @param accessToken of the user.
   * @return Call<SessionValidation> Response from the session validation.
   */
  @GET("session/validate")
  fun validateWebSession(@Header("Authorization") accessToken: String,
                         @Header("Cookie") cookies: String): Call<SessionValidation>

  /**
   * Request OTP for the user
   */
  @FormUrlEncoded
  @POST("otp")
  fun requestOTP(
    @Field("mobile_number") mobileNumber: String,
    @Field("date_of_birth") dateOfBirth: String,
    @Field("api_key") apiKey: String?
  ): Call<OTPState>

  /**
   * Validates the OTP
   */
  @FormUrlEncoded
  @POST("otp/token")
  fun validateOTP(
    @Field("state_id") stateId: String,
    @Field("one_time_pin") oneTimePin: String,
    @Field("api_key") apiKey: String?
  ): Call<AccessToken>


  /**
   * Changes the password for the account behind the bearer token; the response has no body, so
   * success is judged by status alone.
   */
  @FormUrlEncoded
  @PUT("password")
  fun updatePassword(@Header("Authorization") accessToken: String, @Field("new_password") newPassword: String): Call<Void>

  /**
   * The host is substituted into %s; every relative path such as "token" or "otp/token" then
   * resolves under auth/v1/, so the trailing slash must stay.
   */
  companion object {
    const val ENDPOINT = "https://%s/auth/v1/"
  }
}
