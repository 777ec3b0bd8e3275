/*
 * Base for Retrofit calls that create a web session against the auth API, built on ApiService with
 * its own OAuth client. At construction it resolves the cookie manager, session repository and
 * environment config through Koin. It then builds an OkHttp client whose cookie jar wraps the
 * emptied cookie store, and points Retrofit at the environment's auth URL using the shared Gson
 * instance. Subclasses issue calls through getOauthClient, and failed responses map to error types
 * through translateError.
 */
package au.com.welberia.customerapp.service.websession

import android.content.Context

import au.com.welberia.customerapp.common.data.service.interceptor.AuthenticationInterceptor
import au.com.welberia.customerapp.common.data.service.interceptor.OutageHandlerInterceptor
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.common.injection.legacyAuthenticatorInterceptorInstance
import au.com.welberia.customerapp.feature.login.session.data.SessionRepository
import au.com.welberia.customerapp.injection.createOkHttpClientBuilder
import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.api.gsonSingle
import au.com.welberia.customerapp.service.api.oauthservice.OauthClient
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.manager.IAGCookieManager

import java.net.HttpURLConnection

import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

import org.koin.core.component.get
import org.koin.core.component.inject

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class CreateWebSessionService<T>(onSuccess: (T) -> Unit, onFailed: ((ServiceErrorType) -> Unit)?) : ApiService<T>(onSuccess, onFailed, true) {
    private val iagCookieManager: IAGCookieManager by inject()
    private val sessionRepository: SessionRepository by inject()
    private val environmentConfigHelper: EnvironmentConfigHelper by inject()

    /**
     * Must stay declared after the injected properties: initializers run in declaration order, and
     * createOauthClient reads the delegated properties, whose delegates would not yet exist if
     * this came first.
     */
    private val oauthClient: OauthClient = createOauthClient()

    fun getOauthClient(): OauthClient {
        return oauthClient
    }

    /**
     * Creates an OAuth client for the auth API that uses a freshly cleared cookie store.
     */
    private fun createOauthClient(): OauthClient {
        val retrofit = Retrofit.Builder()
                .baseUrl("https://${environmentConfigHelper.config.apiUrl}/auth/v1/")
                .addConverterFactory(GsonConverterFactory.create(gsonSingle))
                .client(
                        getOkHttpClient(
                                get(),
                                get(),
                                get(legacyAuthenticatorInterceptorInstance)
                        )
                )
                .build()
        return retrofit.create(OauthClient::class.java)
    }

    private fun getOkHttpClient(applicationContext: Context, outageHandlerInterceptor: OutageHandlerInterceptor, authenticationInterceptor: AuthenticationInterceptor): OkHttpClient {
        // Empties the store before the client uses it, so the new service starts with no cookies;
        // cookies from its responses then land in this same store through JavaNetCookieJar.
        val simpleCookieManager = iagCookieManager.javaCookieManager.apply { cookieStore.removeAll() }
        return createOkHttpClientBuilder(
                applicationContext,
                sessionRepo = sessionRepository,
                environmentConfigHelper = environmentConfigHelper,
                outageHandlerInterceptor = outageHandlerInterceptor,
                authenticationInterceptor = authenticationInterceptor
        )
                .cookieJar(JavaNetCookieJar(simpleCookieManager))
                .build()
    }

    /**
     * Only 401 and 503 get specific types; any other code, such as 500 or 404, becomes
     * UNKNOWN_ERROR.
     */
    public override fun translateError(response: Response<T>): ServiceErrorType = when (response.code()) {
        HttpURLConnection.HTTP_UNAUTHORIZED -> ServiceErrorType.TOKEN_EXPIRED
        HttpURLConnection.HTTP_UNAVAILABLE -> ServiceErrorType.OUTAGE
        else -> ServiceErrorType.UNKNOWN_ERROR
    }
}
