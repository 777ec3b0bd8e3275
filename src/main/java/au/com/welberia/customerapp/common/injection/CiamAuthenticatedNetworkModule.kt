/*
 * Builds, through Koin, the CIAM API's Retrofit instances and OkHttp clients, in an authenticated
 * and an unauthenticated variant keyed by named qualifiers. Each Retrofit factory resolves a
 * client factory, which gathers interceptors, the token authenticator and the shared cache and
 * passes them to provideCiamOkHttpClient. That function adds them in a fixed order and sets
 * timeouts from app resources. Both variants use the same base URL from EnvironmentConfigHelper
 * and a Gson converter. The authenticator, cache and request orchestrator are singles shared by
 * every client, while interceptors and clients are rebuilt on each injection.
 */
package au.com.welberia.customerapp.common.injection

import android.content.Context

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.data.service.interceptor.AuthenticationInterceptor
import au.com.welberia.customerapp.common.data.service.interceptor.CommonHeadersInterceptor
import au.com.welberia.customerapp.common.data.service.interceptor.ConditionalHeadersInterceptor
import au.com.welberia.customerapp.common.data.service.interceptor.MockInterceptor
import au.com.welberia.customerapp.common.data.service.interceptor.OauthTokenRequestOrchestrator
import au.com.welberia.customerapp.common.data.service.interceptor.OutageHandlerInterceptor
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.feature.login.ciamauth.data.network.CiamAccessTokenAuthenticator
import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.CiamRepository
import au.com.welberia.customerapp.feature.login.session.data.SessionRepository
import au.com.welberia.customerapp.injection.provideMockInterceptor
import au.com.welberia.customerapp.repository.TokenRepository

import java.util.concurrent.TimeUnit

import au.com.welberia.customerapp.common.logging.ErrorLogger

import nz.co.state.R

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val CIAM_AUTHENTICATED = "CIAM_AUTHENTICATED"
private const val UNAUTHENTICATED = "UNAUTHENTICATED"
/**
 * Public, unlike the two above, so named() keys for the two clients can be built outside this
 * file.
 */
const val CIAM_AUTHENTICATED_HTTP_CLIENT = "CIAM_AUTHENTICATED_HTTP_CLIENT"
const val UNAUTHENTICATED_HTTP_CLIENT = "UNAUTHENTICATED_HTTP_CLIENT"

private const val DEFAULT_AUTHENTICATOR_INTERCEPTOR = "DEFAULT_AUTHENTICATOR_INTERCEPTOR"
private const val LEGACY_AUTHENTICATOR_INTERCEPTOR = "LEGACY_AUTHENTICATOR_INTERCEPTOR"

/**
 * Koin compares named qualifiers by their string, so these values match the named(...) keys used
 * in the module below and resolve the same definitions.
 */
val ciamAuthenticatedInstance: Qualifier = named(CIAM_AUTHENTICATED)
val unAuthenticatedInstance: Qualifier = named(UNAUTHENTICATED)
val defaultAuthenticatorInterceptorInstance: Qualifier = named(DEFAULT_AUTHENTICATOR_INTERCEPTOR)
val legacyAuthenticatorInterceptorInstance: Qualifier = named(LEGACY_AUTHENTICATOR_INTERCEPTOR)

val ciamNetworkModule: Module = module {
    // This is a factory, so each injection builds a new Retrofit over a newly built client with
    // its own interceptors; all of them share the one cache below.
    factory(named(UNAUTHENTICATED)) {
        provideCiamRetrofit(
            get(named(UNAUTHENTICATED_HTTP_CLIENT)),
            getBaseUrl(get()),
        )
    }

    // Same base URL as the unauthenticated Retrofit. Only the client differs, and with it whether
    // the authentication interceptor and token authenticator are attached.
    factory(named(CIAM_AUTHENTICATED)) {
        provideCiamRetrofit(
            get(named(CIAM_AUTHENTICATED_HTTP_CLIENT)),
            getBaseUrl(get()),
        )
    }

    // A single, so every authenticated client hands its challenged responses to this one instance.
    single {
        CiamAccessTokenAuthenticator(
            get<CiamRepository>(),
            get<IAGApplication>(),
            get<ErrorLogger>(),
            get<RefreshHandler>(),
        )
    }

    // This is a single, so every client built by the factories below, and by the legacy network
    // module, shares one cache over the app cache directory.
    single {
        createCache(get())
    }

    // A single, whereas the factory below builds a new AuthenticationInterceptor for each client,
    // so this orchestrator is the one object those interceptors share.
    single {
        OauthTokenRequestOrchestrator()
    }

    factory(defaultAuthenticatorInterceptorInstance) {
        AuthenticationInterceptor(
            get<TokenRepository>(),
            get<OauthTokenRequestOrchestrator>(),
            get<ErrorLogger>(),
        )
    }

    // Shares its qualifier with the client factory below. Koin keys definitions by type and
    // qualifier, so an HttpLoggingInterceptor and an OkHttpClient under this name resolve to
    // different factories.
    factory(named(CIAM_AUTHENTICATED_HTTP_CLIENT)) {
        provideAppLoggingInterceptor()
    }

    factory(named(CIAM_AUTHENTICATED_HTTP_CLIENT)) {
        val applicationContext: Context = get()
        val authenticationInterceptor: AuthenticationInterceptor = get(defaultAuthenticatorInterceptorInstance)
        val authenticator: CiamAccessTokenAuthenticator = get()
        val loggingInterceptor: HttpLoggingInterceptor = get(named(CIAM_AUTHENTICATED_HTTP_CLIENT))
        val headersContext: Context = get()
        val environmentConfigHelper: EnvironmentConfigHelper = get()
        // Resolved, but not handed to the client
        get<IAGApplication>()

        // Named arguments leave shouldAuthenticate at its default of true, so this client gets the
        // authentication interceptor and the token authenticator.
        provideCiamOkHttpClient(
            applicationContext = applicationContext,
            tokenAuthenticator = authenticator,
            loggingInterceptor = loggingInterceptor,
            commonHeadersInterceptor = provideCommonHeadersInterceptor(headersContext, environmentConfigHelper, false),
            conditionalHeadersInterceptor = provideConditionalHeadersInterceptor(get()),
            authenticationInterceptor = authenticationInterceptor,
            outageHandlerInterceptor = get(),
            mockInterceptor = provideMockInterceptor(get()),
            cache = get(),
        )
    }

    factory(named(UNAUTHENTICATED_HTTP_CLIENT)) {
        val applicationContext: Context = get()
        val authenticationInterceptor: AuthenticationInterceptor = get(defaultAuthenticatorInterceptorInstance)
        val authenticator: CiamAccessTokenAuthenticator = get()
        val loggingInterceptor: HttpLoggingInterceptor = get(named(CIAM_AUTHENTICATED_HTTP_CLIENT))
        val headersContext: Context = get()
        val environmentConfigHelper: EnvironmentConfigHelper = get()
        // Resolved, but not handed to the client
        get<IAGApplication>()

        // Positional arguments, so their order must match the parameter list. The second, false,
        // is shouldAuthenticate, so the authentication interceptor and authenticator resolved
        // above are passed but never attached.
        provideCiamOkHttpClient(
            applicationContext,
            false,
            authenticator,
            loggingInterceptor,
            provideCommonHeadersInterceptor(headersContext, environmentConfigHelper, false),
            provideConditionalHeadersInterceptor(get()),
            authenticationInterceptor,
            get(),
            provideMockInterceptor(get()),
            get(),
        )
    }
}

/**
 * The cache is 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) in the app cache directory. It is
 * built once, by the single above, as OkHttp allows only one Cache over a directory.
 */
private fun createCache(applicationContext: Context): Cache {
    val cacheSize = 10 * 1024 * 1024
    return Cache(applicationContext.cacheDir, cacheSize.toLong())
}

private fun provideCiamOkHttpClient(
    applicationContext: Context,
    shouldAuthenticate: Boolean = true,
    tokenAuthenticator: CiamAccessTokenAuthenticator,
    loggingInterceptor: HttpLoggingInterceptor,
    commonHeadersInterceptor: CommonHeadersInterceptor,
    conditionalHeadersInterceptor: ConditionalHeadersInterceptor,
    authenticationInterceptor: AuthenticationInterceptor,
    outageHandlerInterceptor: OutageHandlerInterceptor,
    mockInterceptor: MockInterceptor,
    cache: Cache,
): OkHttpClient {
    val builder = OkHttpClient.Builder()

    builder.cache(cache)

    // OkHttp runs application interceptors in the order they are added. On the authenticated
    // client the authentication interceptor sees each request first, and the mock interceptor sees
    // it last, after the header interceptors.
    if (shouldAuthenticate) {
        builder.addInterceptor(authenticationInterceptor)
        // OkHttp calls the authenticator only when a response asks for credentials, such as HTTP
        // 401, so it works alongside the interceptor above rather than replacing it.
        builder.authenticator(tokenAuthenticator)
    }

    builder.addInterceptor(commonHeadersInterceptor)
    builder.addInterceptor(conditionalHeadersInterceptor)
    builder.addInterceptor(outageHandlerInterceptor)
    builder.addInterceptor(mockInterceptor)

    // Timeouts must be set before build(), because later builder changes do not reach the returned
    // client.
    setTimeout(builder, applicationContext)
    return builder.build()
}

private fun getBaseUrl(environmentConfigHelper: EnvironmentConfigHelper): String {
    // Retrofit needs a base URL ending in '/', hence the trailing slash. apiUrl must be a bare
    // host, optionally with a path, because the scheme is prepended here.
    return  "https://${environmentConfigHelper.config.apiUrl}/"
}

private fun setTimeout(builder: OkHttpClient.Builder, applicationContext: Context) {
    // Each value is an integer resource in seconds, read on every client build, so a resource of
    // 30 gives a 30-second timeout.
    val timeoutReadInSeconds = applicationContext.resources.getInteger(R.integer.timeout_read_seconds).toLong()
    val timeoutConnectInSeconds = applicationContext.resources.getInteger(R.integer.timeout_connect_seconds).toLong()
    val timeoutWriteInSeconds = applicationContext.resources.getInteger(R.integer.timeout_write_seconds).toLong()

    builder.connectTimeout(timeoutConnectInSeconds, TimeUnit.SECONDS)
    builder.readTimeout(timeoutReadInSeconds, TimeUnit.SECONDS)
    builder.writeTimeout(timeoutWriteInSeconds, TimeUnit.SECONDS)
}

private fun provideAppLoggingInterceptor(): HttpLoggingInterceptor {
    val loggingInterceptor = HttpLoggingInterceptor().apply {
        // BODY is the most verbose level: it logs request and response lines, headers and bodies.
        level = HttpLoggingInterceptor.Level.BODY
    }
    return loggingInterceptor
}

private fun provideCiamRetrofit(
    okHttpClient: OkHttpClient,
    baseUrl: String
): Retrofit {
    // Retrofit.Builder.baseUrl throws IllegalArgumentException for a URL that does not parse or
    // whose path does not end in '/'.
    return Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .build()
}

/**
 * The API key is passed as a lambda, so it is read from config each time the interceptor invokes
 * it, not fixed when the client is built. Both clients in this module pass false for
 * isOutageOverrideEnabled.
 */
private fun provideCommonHeadersInterceptor(
    applicationContext: Context,
    environmentConfigHelper: EnvironmentConfigHelper,
    isOutageOverrideEnabled: Boolean
) = CommonHeadersInterceptor(
    applicationContext,
    { environmentConfigHelper.config.apiKey },
    isOutageOverrideEnabled
)

/**
 * sessionId is read once, when this interceptor is built. Because the clients are factories, each
 * newly resolved client reads it afresh.
 */
private fun provideConditionalHeadersInterceptor(sessionRepository: SessionRepository) =
    ConditionalHeadersInterceptor(sessionRepository.sessionId)
