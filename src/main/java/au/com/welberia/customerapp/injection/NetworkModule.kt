/*
 * Builds the legacy networking stack in Koin: one OkHttp client is registered under the
 * LEGACY_HTTP_CLIENT qualifier, and each Retrofit service interface is a singleton built on that
 * client. Each service's base URL comes from putting the configured API host into an endpoint
 * template. Each request on that client passes an interceptor chain that adds session and common
 * headers, then authentication, then outage handling, then the mock interceptor. Koin must already
 * supply the application, session repository, environment config helper, outage interceptor and a
 * Cache, because the client fetches them when it is first created.
 */
package au.com.welberia.customerapp.injection

import android.content.Context
import android.os.Build
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.data.service.interceptor.AuthenticationInterceptor
import au.com.welberia.customerapp.common.data.service.interceptor.ConditionalHeadersInterceptor
import au.com.welberia.customerapp.common.data.service.interceptor.LocalMockPortMapper
import au.com.welberia.customerapp.common.data.service.interceptor.MockInterceptor
import au.com.welberia.customerapp.common.data.service.interceptor.OutageHandlerInterceptor
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.common.injection.legacyAuthenticatorInterceptorInstance
import au.com.welberia.customerapp.feature.claims.common.data.service.ClaimClient
import au.com.welberia.customerapp.feature.common.data.service.ApplicationService
import au.com.welberia.customerapp.feature.deeplink.data.service.LinkClient
import au.com.welberia.customerapp.feature.login.session.data.SessionRepository
import au.com.welberia.customerapp.feature.policy.common.data.service.PolicyClient
import au.com.welberia.customerapp.service.api.applicationservice.ApplicationClient
import au.com.welberia.customerapp.service.api.customerservice.CustomerClient
import au.com.welberia.customerapp.service.api.dynamicdata.DynamicDataClient
import au.com.welberia.customerapp.service.api.gsonSingle
import au.com.welberia.customerapp.service.api.oauthservice.OauthClient
import au.com.welberia.customerapp.service.api.token.TokenClient
import au.com.welberia.customerapp.service.apigee.ApigeeClient
import au.com.welberia.customerapp.util.addUserAgent
import au.com.welberia.customerapp.util.getAppVersionName
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import java.util.concurrent.TimeUnit
import nz.co.state.R
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val LEGACY_HTTP_CLIENT = "LEGACY_HTTP_CLIENT"
/**
 * Qualifier that tells this client apart from other OkHttpClient bindings; every service below
 * fetches it with get(legacyHttpClient).
 */
val legacyHttpClient = named(LEGACY_HTTP_CLIENT)

val remoteDataSourceModule = module {
    // Created lazily, once, on first use. The authentication interceptor comes from the qualified
    // factory at the end of this module. A mock interceptor is always built and passed here, so
    // this client's chain always ends with it.
    single(legacyHttpClient) {
        createOkHttpClient(
            iagApplication = get<IAGApplication>(),
            sessionRepository = get<SessionRepository>(),
            environmentConfigHelper = get<EnvironmentConfigHelper>(),
            outageHandlerInterceptor = get<OutageHandlerInterceptor>(),
            authenticationInterceptor = get<AuthenticationInterceptor>(legacyAuthenticatorInterceptorInstance),
            mockInterceptor = provideMockInterceptor(get<EnvironmentConfigHelper>())
        )
    }
    single {
        // The configured apiUrl replaces the %s in the template, so the base URL ends in
        // /application/v3/. Retrofit rejects a base URL whose path does not end in a slash, so
        // each template keeps its trailing slash.
        createService<ApplicationClient>(
            okHttpClient = get(legacyHttpClient),
            endpoint = "https://%s/application/v3/",
            environmentConfigHelper = get<EnvironmentConfigHelper>()
        )
    }

    single {
        createService<OauthClient>(
            okHttpClient = get(legacyHttpClient),
            endpoint = "https://%s/auth/v1/",
            environmentConfigHelper = get<EnvironmentConfigHelper>()
        )
    }

    single {
        createService<CustomerClient>(
            okHttpClient = get(legacyHttpClient),
            endpoint = "https://%s/customer/v3/",
            environmentConfigHelper = get<EnvironmentConfigHelper>()
        )
    }
    single {
        createService<LinkClient>(
            okHttpClient = get(legacyHttpClient),
            endpoint = "https://%s/link/v3/",
            environmentConfigHelper = get<EnvironmentConfigHelper>()
        )
    }
    single {
        createService<ClaimClient>(
            okHttpClient = get(legacyHttpClient),
            endpoint = "https://%s/claim/v3/",
            environmentConfigHelper = get<EnvironmentConfigHelper>()
        )
    }

    single {
        createService<PolicyClient>(
            okHttpClient = get(legacyHttpClient),
            endpoint = "https://%s/policy/v3/",
            environmentConfigHelper = get<EnvironmentConfigHelper>()
        )
    }

    // The next three services use the bare host root, so the paths in their interface methods
    // carry the whole path after the host.
    single {
        createService<ApigeeClient>(
            okHttpClient = get(legacyHttpClient),
            endpoint = "https://%s/",
            environmentConfigHelper = get<EnvironmentConfigHelper>()
        )
    }

    single {
        createService<TokenClient>(
            okHttpClient = get(legacyHttpClient),
            endpoint = "https://%s/",
            environmentConfigHelper = get<EnvironmentConfigHelper>()
        )
    }

    single {
        createService<DynamicDataClient>(
            okHttpClient = get(legacyHttpClient),
            endpoint = "https://%s/",
            environmentConfigHelper = get<EnvironmentConfigHelper>()
        )
    }

    single {
        // Same base URL as ApplicationClient, but a separate singleton with its own Retrofit
        // instance on the same shared client.
        createService<ApplicationService>(
            okHttpClient = get(legacyHttpClient),
            endpoint = "https://%s/application/v3/",
            environmentConfigHelper = get<EnvironmentConfigHelper>()
        )
    }

    // A factory, so each resolution makes a new interceptor. The client above is a single, so it
    // resolves this only once for its lifetime. The remaining dependencies come from other
    // modules.
    factory(legacyAuthenticatorInterceptorInstance) {
        AuthenticationInterceptor(
            ciamRepository = get(),
            oauthTokenRequestOrchestrator = get(),
            errorLogger = get(),
            isLegacyNetworkModule = true
        )
    }
}

/**
 * Turns outage override off and keeps the builder's defaults, which add the common headers and the
 * query-param flag.
 */
private fun createOkHttpClient(
    iagApplication: IAGApplication,
    sessionRepository: SessionRepository,
    environmentConfigHelper: EnvironmentConfigHelper,
    outageHandlerInterceptor: OutageHandlerInterceptor,
    authenticationInterceptor: AuthenticationInterceptor,
    mockInterceptor: MockInterceptor
): OkHttpClient =
    createOkHttpClientBuilder(
        iagApplication,
        shouldAddOutageOverrideHeader = false,
        sessionRepo = sessionRepository,
        environmentConfigHelper = environmentConfigHelper,
        outageHandlerInterceptor = outageHandlerInterceptor,
        authenticationInterceptor = authenticationInterceptor,
        mockInterceptor = mockInterceptor
    ).apply {
        // With redirects off, a 3xx response goes back through the interceptors to the caller as
        // it is. The next line does the same for redirects that change between http and https.
        followRedirects(false)
        followSslRedirects(false)
    }.build()

/**
 * @param shouldAddOutageOverrideHeader skip outage check
 */
fun createOkHttpClientBuilder(
    applicationContext: Context,
    shouldAddCommonHeaders: Boolean = true,
    shouldAddCommonQueryParams: Boolean = true,
    shouldAddOutageOverrideHeader: Boolean = false,
    sessionRepo: SessionRepository,
    environmentConfigHelper: EnvironmentConfigHelper,
    outageHandlerInterceptor: OutageHandlerInterceptor,
    authenticationInterceptor: AuthenticationInterceptor,
    mockInterceptor: MockInterceptor? = null
): OkHttpClient.Builder {

    // The timeouts are integer resources in seconds, read once when the builder is made, so later
    // resource changes don't reach this client.
    val resources = applicationContext.resources

    // Application interceptors run in the order they are added. The common headers are added
    // before the authentication interceptor, so it sees them. The outage handler comes after them,
    // with only the mock interceptor (when given) behind it, so it sees the final request and is
    // the first to see the response.
    return OkHttpClient.Builder()
        .cache(createCache())
        .connectTimeout(resources.getInteger(R.integer.timeout_connect_seconds).toLong(), TimeUnit.SECONDS)
        .readTimeout(resources.getInteger(R.integer.timeout_read_seconds).toLong(), TimeUnit.SECONDS)
        .addInterceptor(ConditionalHeadersInterceptor(sessionRepo.sessionId))
        .addInterceptor(Interceptor { chain ->
            chain.proceed(
                buildRequest(
                    chain = chain,
                    applicationContext = applicationContext,
                    shouldAddCommonHeaders = shouldAddCommonHeaders,
                    shouldAddCommonQueryParams = shouldAddCommonQueryParams,
                    shouldAddOutageOverrideHeader = shouldAddOutageOverrideHeader,
                    sessionRepository = sessionRepo,
                    environmentConfigHelper = environmentConfigHelper
                )
            )
        })
        .addInterceptor(authenticationInterceptor)
        .addInterceptor(outageHandlerInterceptor)
        .apply { mockInterceptor?.let { addInterceptor(it) } }
}

/**
 * The reified type lets callers name only the interface. Each call makes a new Retrofit instance
 * with the shared OkHttpClient and the gsonSingle converter. apiUrl is read only at creation, so a
 * config change after a singleton exists does not change that service's base URL.
 */
@Suppress("SameParameterValue")
inline fun <reified T> createService(
    okHttpClient: OkHttpClient,
    endpoint: String,
    environmentConfigHelper: EnvironmentConfigHelper
): T =
    provideService(
        Retrofit.Builder().baseUrl(String.format(endpoint, environmentConfigHelper.config.apiUrl))
            .addConverterFactory(GsonConverterFactory.create(gsonSingle))
            .client(okHttpClient).build()
    )

/**
 * Inline with reified T so that T::class.java exists at runtime. Retrofit.create makes a proxy for
 * T and throws if T is not an interface.
 */
inline fun <reified T> provideService(retrofit: Retrofit): T = retrofit.create(T::class.java)

/**
 * The HTTP response cache is the one that ciamNetworkModule holds over the app cache directory, so
 * every client shares it, as OkHttp allows only one Cache over a directory.
 */
private fun createCache(): Cache = KoinJavaComponent.get(Cache::class.java)

/**
 * Copies the incoming request, so its method, body and existing headers carry through. Only the
 * URL is set again and headers are added.
 */
private fun buildRequest(
    chain: Interceptor.Chain,
    applicationContext: Context,
    shouldAddCommonHeaders: Boolean = true,
    shouldAddCommonQueryParams: Boolean = true,
    shouldAddOutageOverrideHeader: Boolean = false,
    sessionRepository: SessionRepository,
    environmentConfigHelper: EnvironmentConfigHelper
): Request {
    return chain.request().newBuilder().apply {

        // The URL is rebuilt from the request's own URL.
        url(buildRequestUrl(chain, shouldAddCommonQueryParams))


        // addHeader appends rather than replaces, so a header already set by the caller or an
        // earlier interceptor ends up with two values.
        if (shouldAddCommonHeaders) {
            with(this) {
                addHeader("X-Api-Key", environmentConfigHelper.config.apiKey)
                addHeader("Brand", applicationContext.getString(R.string.brand_header))
                addHeader("X-Iag-Brand", applicationContext.getString(R.string.brand_header))
                // Platform-Version is the numeric SDK level, for example "33", not the release
                // name.
                addHeader("Platform", "android")
                addHeader("App-Version", applicationContext.getAppVersionName())
                addHeader("Platform-Version", Build.VERSION.SDK_INT.toString())

                // Read on every request, so a session that starts or ends after the client is
                // built is still reflected here. When the id is null, the header is left off.
                sessionRepository.sessionId?.let { addHeader("X-Iag-Session-Id", it) }
                addUserAgent(applicationContext)
            }
        }
        // Sends "skipOutage: true" so the outage check is skipped. The legacy client passes false,
        // so its requests never carry it.
        if (shouldAddOutageOverrideHeader) {
            addHeader("skipOutage", "true")
        }
    }.build()
}

/**
 * Returns an unchanged copy of the request's URL.
 */
private fun buildRequestUrl(chain: Interceptor.Chain, shouldAddCommonQueryParams: Boolean): HttpUrl =
    chain.request().url.newBuilder().build()

/**
 * Each call makes a new MockInterceptor, with its own LocalMockPortMapper, over the given config
 * helper.
 */
fun provideMockInterceptor(environmentConfigHelper: EnvironmentConfigHelper) = MockInterceptor(environmentConfigHelper, LocalMockPortMapper())
