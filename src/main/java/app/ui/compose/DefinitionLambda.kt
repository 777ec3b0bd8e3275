/*
 * Maps an integer index to one of many two-argument factories. Index 0 wraps a Compose Modifier
 * with a click handler, and every other index treats its arguments as a dependency scope plus
 * call-time parameters and builds one authentication, storage or networking object. Most branches
 * resolve their inputs from the scope by type, sometimes narrowed by an AuthMode qualifier, so the
 * built objects form a chain: the cipher and preferences feed AuthDataSource, which feeds the
 * session, token and profile stores, and the two interceptors feed the HTTP client in the last
 * branch. Several branches read the global auth config and use its OAuth provider to choose
 * between a Salesforce and a non-Salesforce implementation.
 */
package app.ui.compose

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.auth.browser.BrowserPackages
import app.auth.client.AuthClient
import app.auth.client.AuthClientConfig
import app.auth.client.AuthRepository
import app.auth.client.AuthSession
import app.auth.client.Token
import app.auth.data.AuthDataSource
import app.auth.internal.AuthViewModel
import app.auth.session.ResponseSource
import app.auth.storage.EmptyTokenProvider
import app.auth.storage.ProfileRepository
import app.auth.storage.ProfileSource
import app.auth.storage.RequestSource
import app.auth.storage.SessionStore
import app.auth.storage.TokenProvider
import app.auth.storage.TokenRepository
import app.auth.storage.TokenStore
import app.auth.tabs.CustomTabsLauncher
import app.auth.tabs.SdkLogger
import app.auth.AuthConfig
import app.auth.AuthMode
import app.auth.OAuthProvider
import app.auth.SalesforceRequester
import app.auth.SalesforceTokenManager
import app.common.AnnotationUtils
import app.components.coroutine.OktaEndSessionUseCase
import app.components.coroutine.SourceAdapter
import app.coroutines.DispatcherProvider
import app.coroutines.newJob
import app.coroutines.qualifierOf
import app.coroutines.getKoinScope
import app.di.AuthFlowHelper
import app.di.HttpsConnectionFactory
import app.functions.NoArgFunction
import kotlin.jvm.functions.Function2
import app.inject.parameter.ParametersHolder
import app.inject.scope.Scope
import app.maps.util.MapsUtils
import app.network.AuthHeaderInterceptor
import app.prefs.KeystoreCipher
import app.prefs.PreferencesHolder
import app.service.NavActionFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** Dependency definitions and modifier helpers, selected by [index]. */
class DefinitionLambda(val index: Int) : Function2 {
    /**
     * The branch depends on index alone, so one instance always builds the same kind of object.
     * Each branch casts p1 and p2 itself, and a wrong argument type throws ClassCastException
     * before anything is built. Any index outside 0 to 28, negative ones included, falls through
     * to the else branch and builds an OkHttpClient.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val modifier = p1 as Modifier
                val action = p2 as NoArgFunction
                // The lambda calls the action on every click, not once when the modifier is
                // created.
                return modifier.clickable { action.invoke() }
            }
            1 -> {
                val single = p1 as Scope
                val it = p2 as ParametersHolder
                // AuthViewModel takes these dependencies in a different order from the lookups:
                // request source first, then session store, token store and logger. The arguments
                // must follow the constructor's parameter order, not the order they are fetched
                // in.
                val sessionStore = single.get(null, SessionStore::class, null) as SessionStore
                val requestSource = single.get(null, RequestSource::class, null) as RequestSource
                val logger = single.get(null, SdkLogger::class, null) as SdkLogger
                val tokenStore = single.get(null, TokenStore::class, null) as TokenStore
                return AuthViewModel(
                    requestSource,
                    sessionStore,
                    tokenStore,
                    logger
                )
            }
            2 -> {
                val single = p1 as Scope
                val it = p2 as ParametersHolder
                // The provider is read from the global config each time this definition runs, not
                // from the scope. A Salesforce provider yields a token manager, and any other
                // provider yields EmptyTokenProvider.
                if (NavActionFactory.authConfig().oauthProvider == OAuthProvider.SALESFORCE) {
                    // newJob() is called on every invocation, so each manager gets its own
                    // coroutine scope, built from a fresh job combined with the shared dispatcher.
                    return SalesforceTokenManager(
                        scopeOf(AnnotationUtils.combine(newJob(), DispatcherProvider.dispatcher)),
                        single.get(null, SalesforceRequester::class, null) as SalesforceRequester,
                        single.get(null, TokenRepository::class, null) as TokenRepository,
                        single.get(null, ProfileSource::class, null) as ProfileSource,
                        single.get(null, SdkLogger::class, null) as SdkLogger
                    )
                }
                return EmptyTokenProvider()
            }
            3 -> {
                val single = p1 as Scope
                val it = p2 as ParametersHolder
                // Both paths wrap their source in SourceAdapter, so callers get the same type
                // either way. Only the wrapped end-of-session source changes: ResponseSource for
                // Salesforce and OktaEndSessionUseCase otherwise.
                return if (NavActionFactory.authConfig().oauthProvider == OAuthProvider.SALESFORCE) {
                    SourceAdapter(single.get(null, ResponseSource::class, null) as ResponseSource)
                } else SourceAdapter(single.get(null, OktaEndSessionUseCase::class, null) as OktaEndSessionUseCase)
            }
            4 -> {
                val single = p1 as Scope
                val it = p2 as ParametersHolder
                // Indexes 4, 5 and 6 differ only in the AuthMode qualifier, which picks the login,
                // register or reset-password AuthRepository to wrap in a Token.
                return Token(single.get(null, AuthRepository::class, qualifierOf(AuthMode.LOGIN)) as AuthRepository)
            }
            5 -> {
                val single = p1 as Scope
                val it = p2 as ParametersHolder
                return Token(single.get(null, AuthRepository::class, qualifierOf(AuthMode.REGISTER)) as AuthRepository)
            }
            6 -> {
                val single = p1 as Scope
                val it = p2 as ParametersHolder
                return Token(single.get(null, AuthRepository::class, qualifierOf(AuthMode.RESET_PASSWORD)) as AuthRepository)
            }
            7 -> {
                val single = p1 as Scope
                val it = p2 as ParametersHolder
                // Indexes 7 to 9 pass the same unqualified AuthConfig with a different AuthMode,
                // so one config yields three service configurations.
                return AuthFlowHelper.buildServiceConfiguration(AuthMode.LOGIN, single.get(null, AuthConfig::class, null) as AuthConfig)
            }
            8 -> {
                val single = p1 as Scope
                val it = p2 as ParametersHolder
                return AuthFlowHelper.buildServiceConfiguration(AuthMode.REGISTER, single.get(null, AuthConfig::class, null) as AuthConfig)
            }
            9 -> {
                val single = p1 as Scope
                val it = p2 as ParametersHolder
                return AuthFlowHelper.buildServiceConfiguration(AuthMode.RESET_PASSWORD, single.get(null, AuthConfig::class, null) as AuthConfig)
            }
            10 -> {
                val single = p1 as Scope
                val it = p2 as ParametersHolder
                // The request builders sit at indexes 10, 11 and 13 for login, register and reset
                // password. Index 12, between them, builds the cipher, so the indexes do not
                // follow mode order.
                return AuthFlowHelper.buildAuthRequest(
                    single.get(null, AuthRepository::class, qualifierOf(AuthMode.LOGIN)) as AuthRepository,
                    single.get(null, AuthConfig::class, null) as AuthConfig
                )
            }
            11 -> {
                val single = p1 as Scope
                val it = p2 as ParametersHolder
                return AuthFlowHelper.buildAuthRequest(
                    single.get(null, AuthRepository::class, qualifierOf(AuthMode.REGISTER)) as AuthRepository,
                    single.get(null, AuthConfig::class, null) as AuthConfig
                )
            }
            12 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                // The brand name from the global config is the cipher's only input. AuthDataSource
                // at index 17 looks the cipher up by type.
                return KeystoreCipher(NavActionFactory.authConfig().brandName)
            }
            13 -> {
                val module3 = p1 as Scope
                val it = p2 as ParametersHolder
                return AuthFlowHelper.buildAuthRequest(
                    module3.get(null, AuthRepository::class, qualifierOf(AuthMode.RESET_PASSWORD)) as AuthRepository,
                    module3.get(null, AuthConfig::class, null) as AuthConfig
                )
            }
            14 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                // Each custom-tab branch resolves the AuthSession with its own mode's qualifier,
                // while all three share the same client and config. The context comes from
                // MapsUtils.resolveContext applied to the scope itself.
                return AuthFlowHelper.openCustomTab(
                    module2.get(null, AuthClient::class, null) as AuthClient,
                    module2.get(null, AuthSession::class, qualifierOf(AuthMode.LOGIN)) as AuthSession,
                    module2.get(null, AuthConfig::class, null) as AuthConfig,
                    MapsUtils.resolveContext(module2)
                )
            }
            15 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                return AuthFlowHelper.openCustomTab(
                    module2.get(null, AuthClient::class, null) as AuthClient,
                    module2.get(null, AuthSession::class, qualifierOf(AuthMode.REGISTER)) as AuthSession,
                    module2.get(null, AuthConfig::class, null) as AuthConfig,
                    MapsUtils.resolveContext(module2)
                )
            }
            16 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                return AuthFlowHelper.openCustomTab(
                    module2.get(null, AuthClient::class, null) as AuthClient,
                    module2.get(null, AuthSession::class, qualifierOf(AuthMode.RESET_PASSWORD)) as AuthSession,
                    module2.get(null, AuthConfig::class, null) as AuthConfig,
                    MapsUtils.resolveContext(module2)
                )
            }
            17 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                // AuthDataSource combines the cipher built at index 12 with the preferences
                // holder. Indexes 18, 19, 20, 22 and 23 each wrap the AuthDataSource resolved from
                // the scope.
                return AuthDataSource(
                    module2.get(null, KeystoreCipher::class, null) as KeystoreCipher,
                    module2.get(null, PreferencesHolder::class, null) as PreferencesHolder
                )
            }
            18 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                // AuthViewModel at index 1 resolves a SessionStore by type, so it depends on this
                // AuthDataSource chain being resolvable.
                return SessionStore(module2.get(null, AuthDataSource::class, null) as AuthDataSource)
            }
            19 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                return TokenProvider(module2.get(null, AuthDataSource::class, null) as AuthDataSource)
            }
            20 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                return ProfileRepository(module2.get(null, AuthDataSource::class, null) as AuthDataSource)
            }
            21 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                // The client config passes the BrowserPackages singleton, a new
                // HttpsConnectionFactory and false. The Context comes from the scope, so building
                // the client fails unless a Context can be resolved there.
                return AuthClient(
                    module2.get(null, Context::class, null) as Context,
                    AuthClientConfig(
                        BrowserPackages.INSTANCE,
                        HttpsConnectionFactory(),
                        false
                    )
                )
            }
            22 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                return TokenRepository(module2.get(null, AuthDataSource::class, null) as AuthDataSource)
            }
            23 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                return ProfileSource(module2.get(null, AuthDataSource::class, null) as AuthDataSource)
            }
            24 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                // Unlike the other branches, this one takes the Activity from the parameters given
                // at resolution time, using element 0. Callers must therefore pass an Activity
                // first. The config is read from the global source, not the scope.
                return CustomTabsLauncher(
                    it.elementAt(0, Activity::class) as Activity,
                    NavActionFactory.authConfig()
                )
            }
            25 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                return SdkLogger()
            }
            26 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                // Returns the same config object that other branches read directly, so lookups of
                // AuthConfig in the scope can receive it.
                return NavActionFactory.authConfig()
            }
            27 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                return AuthHeaderInterceptor()
            }
            28 -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                val context = module2.get(null, Context::class, null) as Context
                // FLAG_DEBUGGABLE is a single bit in flags, so masking with "and" leaves a nonzero
                // value only for a debuggable build. For example, flags of 0x6 masked with the bit
                // 0x2 gives 2, so debuggable is true.
                val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                return HttpLoggingInterceptor().apply {
                    // In debuggable builds, BODY level logs the request and response lines,
                    // headers and bodies of every call made through the client. Other builds log
                    // nothing.
                    level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                }
            }
            else -> {
                val module2 = p1 as Scope
                val it = p2 as ParametersHolder
                // Interceptors run in the order they are added. The header interceptor therefore
                // handles each request before the logging interceptor sees it, and the logs show
                // the request as the first interceptor left it. Both interceptors are resolved
                // from the scope, and they are the types built at indexes 27 and 28.
                return OkHttpClient.Builder()
                    .addInterceptor(module2.get(null, AuthHeaderInterceptor::class, null) as AuthHeaderInterceptor)
                    .addInterceptor(module2.get(null, HttpLoggingInterceptor::class, null) as HttpLoggingInterceptor)
                    .build()
            }
        }
    }
}
