/*
 * Koin module definitions for networking, logout, preferences and the Salesforce token and session
 * components. Each Retrofit variant gets its own named qualifier, and each service interface is
 * built from the matching Retrofit. Most bindings are factories, so every get() builds a new
 * instance. Any token or credentials these factories read reflect the TokenProvider state at that
 * moment.
 */
package app.di

import app.auth.tabs.SdkLogger
import app.auth.AuthConfig
import app.auth.SalesforceAuthInteractor
import app.coroutines.Dispatchers
import app.coroutines.defaultScope
import app.coroutines.newJob
import app.logout.LogoutUseCase
import app.prefs.PreferencesHolder
import app.salesforce.repository.AuthRepository
import app.salesforce.session.SalesforceSessionRepository
import app.salesforce.session.SalesforceSessionService
import app.salesforce.token.SalesforceTokenRepository
import app.salesforce.token.SalesforceTokenService
import app.session.LogoutApi
import app.session.SessionRepository
import app.token.TokenProvider
import app.token.TokenStore
import app.token.toCredentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

val NetworkModule = module {
    // Serves unqualified get<Retrofit>() requests only. Qualified requests below resolve to their
    // own named definitions.
    factory {
        Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .client(get()).build()
    }
}

val AuthModule = module(createdAtStart = true) {
    // LogoutApi below is created from this instance, so its base URL comes from the end-session
    // settings in AuthConfig.
    factory<Retrofit>(named("OKTA_SESSION_QUALIFIER")) {
        Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
        .client(get())
        .baseUrl(get<AuthConfig>().endSessionRequestConfig.baseUrl)
        .build()
    }
    factory<LogoutApi> {
        (get<Retrofit>(named("OKTA_SESSION_QUALIFIER"))).create(LogoutApi::class.java)
    }
    // The token is read when the use case is created. If it is null then, null credentials are
    // passed instead of failing.
    factory { LogoutUseCase(get(), get<TokenProvider>().token()?.toCredentials(), get()) }
    factory { SessionRepository(get(), get(), get()) }
}


val SessionModule = module {
    // Single: one PreferencesHolder per Koin container. It needs androidContext() to have been
    // registered at startup.
    single { PreferencesHolder(androidContext(), get()) }
}

internal val SalesforceModule = module {
    factory<SalesforceTokenService> {
        get<Retrofit>(named("SALESFORCE_CUSTOM_TOKEN_QUALIFER"))
            .create(SalesforceTokenService::class.java)
    }

    factory<Retrofit>(qualifier = named("SALESFORCE_CUSTOM_TOKEN_QUALIFER")) {
        // This client has only the logging interceptor, while the session Retrofit uses the shared
        // OkHttpClient binding.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
        val config = get<AuthConfig>()

        Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(okHttpClient)
            .baseUrl(config.tokenToJwtRequestConfig?.accessTokenToJwtEndpointBaseUrl!!)
            .build()
    }

    factory {
        SalesforceAuthInteractor(get(), get())
    }

    factory {
        // Each factory call builds a new scope from newJob() and Dispatchers.default, so
        // repositories never share one scope object.
        SalesforceTokenRepository(defaultScope(newJob(), Dispatchers.default), get(), get())
    }

    // For Salesforce session
    factory {
        SalesforceSessionRepository(get(), get())
    }

    factory<SalesforceSessionService> {
        get<Retrofit>(named("SALESFORCE_SESSION_QUALIFIER")).create(SalesforceSessionService::class.java)
    }
    // Uses the same end-session base URL as OKTA_SESSION_QUALIFIER but is a separate definition
    // with the shared OkHttpClient.
    factory<Retrofit>(qualifier = named("SALESFORCE_SESSION_QUALIFIER")) {
        val okHttpClient = get<OkHttpClient>()
        val config = get<AuthConfig>()

        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .baseUrl(config.endSessionRequestConfig.baseUrl)
            .build()
    }

    factory {
        // As with LogoutUseCase, the credentials are taken from TokenProvider when the repository
        // is created and can be null.
        AuthRepository(
            get<SalesforceSessionRepository>(),
            get<TokenStore>(),
            get<TokenProvider>().token()?.toCredentials(),
            get<AuthConfig>(),
            get<SdkLogger>()
        )
    }
}
