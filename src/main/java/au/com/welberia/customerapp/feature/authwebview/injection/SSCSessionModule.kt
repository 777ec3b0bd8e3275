/*
 * Wires the authenticated web-session feature into Koin: a view model, its use case, repositories,
 * a cookie jar class and a Retrofit service for the session host. The network stack is built in
 * three steps: an OkHttpClient, a Retrofit on top of it, and the service interface created from
 * that Retrofit. The client and the Retrofit share one qualifier and are told apart by type. The
 * new CIAM SSO cookies flag is read from ApplicationManager on each resolution and decides
 * redirect handling, in-memory cookie handling and the base URL.
 */
package au.com.welberia.customerapp.feature.authwebview.injection

import android.content.Context

import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.data.service.interceptor.AuthenticationInterceptor
import au.com.welberia.customerapp.common.data.service.interceptor.OutageHandlerInterceptor
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfig
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.common.injection.legacyAuthenticatorInterceptorInstance
import au.com.welberia.customerapp.feature.authwebview.data.CiamCredentialsRepository
import au.com.welberia.customerapp.feature.authwebview.data.IagCookieJar
import au.com.welberia.customerapp.feature.authwebview.data.SSCSessionRepository
import au.com.welberia.customerapp.feature.authwebview.domain.usecase.GetOktaToggleAwareSsoUriUseCase
import au.com.welberia.customerapp.feature.authwebview.domain.usecase.SSCSessionUseCase
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedSSCWebViewViewModel
import au.com.welberia.customerapp.feature.login.session.data.SessionRepository
import au.com.welberia.customerapp.injection.createOkHttpClientBuilder
import au.com.welberia.customerapp.service.api.ciamsession.SSCWebSessionService
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.user.AuthoritiesManager

import au.com.welberia.customerapp.common.logging.ErrorLogger

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Redirects and SSL redirects follow the same flag. With it off, OkHttp does not follow them and
 * 3xx responses come back to the caller as they are.
 */
private fun provideOkHttpClientForWeb(context: Context, sessionRepository: SessionRepository,
                                      environmentConfigHelper: EnvironmentConfigHelper,
                                      outageHandlerInterceptor: OutageHandlerInterceptor,
                                      authenticationInterceptor: AuthenticationInterceptor,
                                      isOktaToggleAwareSSOEnabled: Boolean): OkHttpClient {

    // The common headers and query parameters are left off the web session's requests; cookie
    // handling comes only from the jar added below.
    return createOkHttpClientBuilder(context, shouldAddCommonHeaders = false, shouldAddCommonQueryParams = false,
            sessionRepo = sessionRepository, environmentConfigHelper = environmentConfigHelper,
            outageHandlerInterceptor = outageHandlerInterceptor,
            authenticationInterceptor = authenticationInterceptor).apply {
        followRedirects(isOktaToggleAwareSSOEnabled)
        followSslRedirects(isOktaToggleAwareSSOEnabled)
    }.run {
        // The store is created once per client and shared by the jar and the interceptor below.
        // The jar fills it from responses and the interceptor reads it back out.
        if (isOktaToggleAwareSSOEnabled) {
            val cookieStore = ArrayList<Cookie>()
            val cookieJar = object : CookieJar {
                // Expired cookies are skipped here but stay in the list until the next save
                // removes them.
                override fun loadForRequest(url: HttpUrl): List<Cookie> =
                        cookieStore.filter { cookie ->
                            cookie.expiresAt > System.currentTimeMillis() && cookie.matches(url)
                        }

                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    // A cookie with the same name, domain and path replaces the stored one, and
                    // expired cookies are dropped from the list.
                    val now = System.currentTimeMillis()
                    // For example, take a stored cookie and an incoming one with the same name,
                    // domain and path whose expiry has already passed. The old one is removed here
                    // and the new one is filtered out below, so the cookie ends up deleted.
                    cookieStore.removeAll { old ->
                        old.expiresAt <= now || cookies.any {
                            it.name == old.name && it.domain == old.domain && it.path == old.path
                        }
                    }
                    cookieStore.addAll(cookies.filter { it.expiresAt > now })
                }
            }
            // Replays every stored cookie as a Set-Cookie header on the response
            val customInterceptor = Interceptor { chain ->
                val response = chain.proceed(chain.request())
                // This is added as an application interceptor, so it sees only the final response
                // after OkHttp has followed redirects. The jar has stored cookies from every hop,
                // so cookies set mid-chain still reach the caller as headers.
                val newResponse = response.newBuilder()
                cookieStore.forEach { cookie ->
                    var cookieStr: String
                    // Cookie's string form is already a Set-Cookie value. A blank domain gets the
                    // request host appended in a Comment attribute.
                    if (cookie.domain.isBlank()) {
                        val sscSessionHost = chain.request().url.host
                        cookieStr = "$cookie; Comment=https://$sscSessionHost"
                    } else {
                        cookieStr = "$cookie"
                    }
                    newResponse.addHeader("Set-Cookie", cookieStr)
                }
                newResponse.build()
            }
            this.cookieJar(cookieJar).addInterceptor(customInterceptor).build()
        } else {
            this.build()
        }
    }
}

/**
 * Returns null when the environment has no session host, whatever the flag; a null flag counts as
 * off. With the flag off, the base URL is the host over https plus /api/authorization/, ending in
 * the slash that Retrofit base URLs require.
 */
private fun provideSSCWebSessionRetrofit(okHttpClient: OkHttpClient,
                                         environmentConfig: EnvironmentConfig,
                                         isNewCiamSsoCookiesEnabled: Boolean?): Retrofit? {
    val sscSessionHost = environmentConfig.sscWebSealSessionHost
    return if(sscSessionHost != null) {
        val uri = if(isNewCiamSsoCookiesEnabled == true)
            environmentConfig.ciamWebsealUrl
        else
            String.format("https://%s/api/authorization/", sscSessionHost)
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .baseUrl(uri)
            .build()
    } else {
        null
    }

}

/**
 * A null Retrofit gives a null service.
 */
private fun provideSSCWebSessionService(retrofit: Retrofit?): SSCWebSessionService? {
    return retrofit?.create(SSCWebSessionService::class.java)
}

/**
 * One qualifier serves both the OkHttpClient and the Retrofit definitions. Koin keys definitions
 * by type plus qualifier, so they do not clash.
 */
private val CIAM_WEB_API_QUALIFIER = named("CIAM_WEB_API")

val webSessionModule = module {

    viewModel {
        AuthenticatedSSCWebViewViewModel(get() as SSCSessionUseCase)
    }

    factory {
        SSCSessionRepository(
                get() as SSCWebSessionService,
                (get() as EnvironmentConfigHelper).config,
                get() as ApplicationManager,
                get() as IagCookieJar)
    }

    factory { CiamCredentialsRepository(get() as ErrorLogger) }

    factory { SSCSessionUseCase(get() as SSCSessionRepository, get() as SessionRepository,
            get() as AuthoritiesManager, get() as CiamCredentialsRepository, get() as IagCookieJar) }

    // The nullable flag is compared with true, so an unset flag builds the client without
    // redirects or the cookie store. legacyAuthenticatorInterceptorInstance selects which
    // AuthenticationInterceptor is injected.
    factory(CIAM_WEB_API_QUALIFIER) { provideOkHttpClientForWeb(get() as Context, get() as SessionRepository,
            get() as EnvironmentConfigHelper, get() as OutageHandlerInterceptor,
            get(legacyAuthenticatorInterceptorInstance) as AuthenticationInterceptor,
            (get() as ApplicationManager).getFeatureStatus().isNewCiamSsoCookiesEnabled
            == true) }

   // Resolving the service builds a new qualified Retrofit, which builds its own new OkHttpClient.
   // Each service therefore gets a fresh cookie store.
   factory { provideSSCWebSessionService(get(CIAM_WEB_API_QUALIFIER) as Retrofit) }

    // The flag is passed here still nullable and is resolved inside the provider.
    factory(CIAM_WEB_API_QUALIFIER) {
        provideSSCWebSessionRetrofit(get(CIAM_WEB_API_QUALIFIER) as OkHttpClient,
            (get() as EnvironmentConfigHelper).config, (get() as ApplicationManager).getFeatureStatus().isNewCiamSsoCookiesEnabled)
    }

    // As a factory, each get() makes a new jar. SSCSessionRepository and SSCSessionUseCase
    // therefore each receive their own instance when the use case is built.
    factory {   IagCookieJar(get() as ApplicationManager, get() as ContactHistoryManager) }

    // Receives the raw, possibly null flag as it stands when the use case is created.
    factory {
        GetOktaToggleAwareSsoUriUseCase(
            (get() as ApplicationManager).getFeatureStatus().isNewCiamSsoCookiesEnabled
        )
    }
}
