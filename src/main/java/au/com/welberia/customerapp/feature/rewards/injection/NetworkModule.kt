/*
 * Builds the Koin bindings for the rewards network layer: two OkHttpClient singletons and three
 * Retrofit singletons, each under a string qualifier. The Wayfare and Wayfare-consents Retrofits
 * share the REWARDS_HTTP_CLIENT client. That client adds identity headers to each request and
 * rewrites empty 204 replies. The AEM client only adds error handling. Both clients take their
 * timeouts from integer resources, and Koin builds each single once, on its first lookup.
 */
package au.com.welberia.customerapp.feature.rewards.injection

import android.app.Application
import android.content.Context
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.data.service.interceptor.MockInterceptor
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.injection.provideMockInterceptor
import au.com.welberia.customerapp.util.addUserAgent
import app.auth.AuthStateHolder
import java.util.UUID
import java.util.concurrent.TimeUnit
import nz.co.state.R
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Qualifier objects built from the constants at the end of the file; passing one to get() resolves
 * the same binding as the matching named(...) call in the module below.
 */
val wayfareInstance = named(WAYFARE)
val aemUrl = named(AEM_URL)
val wayfareConsentsInstance = named(WAYFARE_CONSENTS)
val aemInstance = named(AEM)

val rewardsNetworkModule = module {
    // Both Wayfare Retrofits use the one REWARDS_HTTP_CLIENT OkHttpClient, so they send the same
    // headers and differ only in base URL.
    single<Retrofit>(named(WAYFARE)) {
        provideWayfareRetrofit(
            okHttpClient = get(named(REWARDS_HTTP_CLIENT)),
            baseUrl = getWayfareBaseUrl(get())
        )
    }

    single<Retrofit>(named(WAYFARE_CONSENTS)) {
        provideWayfareConsentsRetrofit(
            okHttpClient = get(named(REWARDS_HTTP_CLIENT)),
            baseUrl = getWayfareConsentsBaseUrl(get())
        )
    }

    // The logging interceptor and the OkHttpClient share the REWARDS_HTTP_CLIENT qualifier; Koin
    // keys bindings by type as well, so each get(named(REWARDS_HTTP_CLIENT)) resolves to whichever
    // type the receiving parameter expects.
    single<HttpLoggingInterceptor>(named(REWARDS_HTTP_CLIENT)) { provideLoggingInterceptor() }

    // The error-handling, auth and 204 interceptors are constructed here rather than resolved, so
    // this client holds its own instances.
    single<OkHttpClient>(named(REWARDS_HTTP_CLIENT)) {
        provideOkHttpClient(
            loggingInterceptor = get(named(REWARDS_HTTP_CLIENT)),
            errorHandlingInterceptor = ErrorHandlingInterceptor(iagApplication = get()),
            wayfareAuthenticationInterceptor = provideWayfareAuthenticationInterceptor(
                iagApplication = get(),
                environmentConfigHelper = get()
            ),
            noContentBodyInterceptor = NoContentBodyInterceptor(),
            mockInterceptor = provideMockInterceptor(get()),
            application = get()
        )
    }

    // The explicit type argument on get matters here, because REWARDS_HTTP_CLIENT names both an
    // interceptor and a client.
    single<OkHttpClient>(named(AEM)) {
        provideOkHttpClientForAEM(
            loggingInterceptor = get<HttpLoggingInterceptor>(named(REWARDS_HTTP_CLIENT)),
            errorHandlingInterceptor = ErrorHandlingInterceptor(get()),
            mockInterceptor = provideMockInterceptor(get()),
            application = get()
        )
    }

    // The base URL is the configured AEM host plus a fixed GraphQL path that ends in "/", which
    // Retrofit's baseUrl requires; a host H becomes H/graphql/execute.json/iag-rewards/.
    single<Retrofit>(named(AEM)) {
        provideAEMRetrofit(
            okHttpClient = get<OkHttpClient>(named(AEM)),
            baseUrl = get<EnvironmentConfigHelper>().config.wayfareAEMUrl + "/graphql/execute.json/iag-rewards/"
        )
    }

    // Binds the bare AEM host, without the GraphQL path added above.
    single<String>(aemUrl) { get<EnvironmentConfigHelper>().config.wayfareAEMUrl }
}

private fun getWayfareBaseUrl(environmentConfigHelper: EnvironmentConfigHelper) =
    environmentConfigHelper.config.wayfareUrl

fun getWayfareConsentsBaseUrl(environmentConfigHelper: EnvironmentConfigHelper) =
    environmentConfigHelper.config.wayfareConsentsUrl

/**
 * BODY level records headers and full request and response bodies.
 */
private fun provideLoggingInterceptor() =
    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

private fun provideOkHttpClient(
    loggingInterceptor: HttpLoggingInterceptor,
    errorHandlingInterceptor: ErrorHandlingInterceptor,
    wayfareAuthenticationInterceptor: WayfareAuthenticationInterceptor,
    noContentBodyInterceptor: NoContentBodyInterceptor,
    mockInterceptor: MockInterceptor,
    application: Application,
): OkHttpClient {
    // Application interceptors run in the order added: a request passes through auth, then error
    // handling, then the 204 rewrite. The response travels back the other way, so error handling
    // already sees the rewritten 200.
    return OkHttpClient.Builder().apply {
        addInterceptor(wayfareAuthenticationInterceptor)
        addInterceptor(errorHandlingInterceptor)
        addInterceptor(noContentBodyInterceptor)
        setTimeout(application)
    }.build()
}

/**
 * This client adds no identity headers and no 204 rewrite, only error handling and timeouts.
 */
private fun provideOkHttpClientForAEM(
    loggingInterceptor: HttpLoggingInterceptor,
    errorHandlingInterceptor: ErrorHandlingInterceptor,
    mockInterceptor: MockInterceptor,
    application: Application,
): OkHttpClient {
    return OkHttpClient.Builder().apply {
        addInterceptor(errorHandlingInterceptor)
        setTimeout(application)
    }.build()
}

/**
 * Each value is read from an integer resource and applied in seconds, so a resource value of 30
 * gives a 30-second timeout.
 */
private fun OkHttpClient.Builder.setTimeout(application: Application) {
    connectTimeout(
        application.resources.getInteger(R.integer.timeout_connect_seconds).toLong(),
        TimeUnit.SECONDS
    )
    readTimeout(
        application.resources.getInteger(R.integer.timeout_read_seconds).toLong(),
        TimeUnit.SECONDS
    )
    writeTimeout(
        application.resources.getInteger(R.integer.timeout_write_seconds).toLong(),
        TimeUnit.SECONDS
    )
}

/**
 * The three lambdas are called inside intercept on every request, so credentials that change in
 * AuthStateHolder are picked up without rebuilding the client.
 */
private fun provideWayfareAuthenticationInterceptor(
    iagApplication: IAGApplication,
    environmentConfigHelper: EnvironmentConfigHelper,
): WayfareAuthenticationInterceptor =
    WayfareAuthenticationInterceptor(
        applicationContext = iagApplication,
        // Fall back to an empty value when the auth state cannot be read
        getAuthToken = {
            try {
                // Any exception while reading credentials is caught here, so the request still
                // proceeds.
                AuthStateHolder.defaultConfig.getCredentials().accessToken
            } catch (e: Exception) {
                ""
            }
        },
        getCustomerId = {
            try {
                // A null idToken is treated the same as a failed read.
                AuthStateHolder.defaultConfig.getCredentials().idToken ?: ""
            } catch (e: Exception) {
                ""
            }
        },
        getXApiKey = { environmentConfigHelper.config.apiKey },
    )

private fun provideWayfareRetrofit(okHttpClient: OkHttpClient, baseUrl: String) =
    Retrofit.Builder()
        .addConverterFactory(
            GsonConverterFactory.create()
        )
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .build()

private fun provideWayfareConsentsRetrofit(okHttpClient: OkHttpClient, baseUrl: String) =
    Retrofit.Builder()
        .addConverterFactory(
            GsonConverterFactory.create()
        )
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .build()

fun provideAEMRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit =
    Retrofit.Builder()
        .addConverterFactory(
            GsonConverterFactory.create()
        )
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .build()

/**
 * Translates a successful 204 (No Content) response with an empty body into a 200 response
 * carrying an empty JSON body ("{}"), so the Retrofit converters can handle it as a success.
 */
private class NoContentBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        // Only a successful 204 whose body reports a length of exactly 0 is rewritten. A null body
        // yields null here, which is not 0L, and a body of unknown length (-1) is also left
        // unchanged.
        if (response.isSuccessful && response.code == HTTP_CODE_204_NO_CONTENT) {
            if (response.body?.contentLength() == 0L) {
                val emptyResponseBody = "{}".toResponseBody()

                // newBuilder keeps the original request, headers and message; only the status code
                // and body are replaced.
                response = response.newBuilder().apply {
                    this.code(HTTP_CODE_200)
                    this.body(emptyResponseBody)
                }.build()
            }
        }
        return response
    }
}

private class WayfareAuthenticationInterceptor(
    private val applicationContext: Context,
    private val getAuthToken: () -> String,
    private val getCustomerId: () -> String,
    private val getXApiKey: () -> String?
) : Interceptor {
    /**
     * A new builder is made from the incoming request, and the headers are added to it on each
     * call.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // addHeader appends rather than replaces, so any same-named header already on the request
        // is kept alongside these.
        builder.addHeader("X-Iag-Brand", "NRMA")
        builder.addHeader("X-Iag-Channel", "DIGITAL")
        // A fresh random UUID is generated for each intercepted call.
        builder.addHeader("X-Transaction-Id", UUID.randomUUID().toString())
        builder.addHeader("Authorization", "Bearer ${getAuthToken()}")
        builder.addHeader("X-Iag-Customer-Id-Token", getCustomerId())
        // When the config has no API key, the X-Api-Key header is omitted entirely.
        getXApiKey()?.let {
            builder.addHeader("X-Api-Key", it)
        }

        builder.addUserAgent(applicationContext)
        return chain.proceed(builder.build())
    }
}

/**
 * Keys for the Koin qualifiers above; one key can name bindings of different types, as
 * REWARDS_HTTP_CLIENT does.
 */
const val REWARDS_HTTP_CLIENT = "REWARDS_HTTP_CLIENT"
const val WAYFARE = "WAYFARE"
private const val WAYFARE_CONSENTS = "WAYFARE_CONSENTS"
private const val AEM_URL = "AEM_URL"
const val AEM = "AEM"
/**
 * Status codes used only by NoContentBodyInterceptor.
 */
private const val HTTP_CODE_200 = 200
private const val HTTP_CODE_204_NO_CONTENT = 204
