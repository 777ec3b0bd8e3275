/*
 * Supplies session credentials and refreshes the access token, using collaborators resolved from
 * Koin once at construction. The token read in init backs every entry point. The credentials
 * getter validates and maps it. requestCustomToken may fetch a custom token through the token
 * manager. refreshToken either answers at once for an unexpired token or sends a refresh_token
 * grant. Concurrent refreshes share the token's lock and pendingActions list, so only the first
 * caller sends a request.
 */
package app.auth

import android.text.TextUtils
import app.auth.model.SessionTokens
import app.auth.store.PreferencesStore
import app.auth.store.SessionStore
import app.auth.store.TokenManager
import app.auth.store.TokenProvider
import app.auth.tabs.SdkLogger
import app.callbacks.RefreshCallback
import app.coroutines.checkArgNotEmpty
import app.coroutines.checkArgNotNull
import app.coroutines.mergeParams
import app.maps.util.MapsUtils
import app.sdk.error.ErrorCategory
import app.sdk.error.ErrorCode
import app.sdk.error.SdkException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.Koin
import oauth.AuthConfig
import oauth.AuthService
import oauth.AuthServiceConfig
import oauth.IdTokenExceptionSource
import oauth.ProgressColors
import oauth.Token
import oauth.TokenErrorType
import oauth.TokenRequest
import java.util.Collections

class AuthTokenProvider(private var retryCount: Int) : KoinComponent {
    /**
     * Read once from the TokenProvider in init and never reassigned, so every method works on that
     * same token object.
     */
    private val authState: Token?
    private val authService: AuthService
    private val tokenManager: TokenManager
    private val sessionStore: SessionStore
    private val preferences: PreferencesStore
    private val logger: SdkLogger

    /**
     * Each get call resolves through the Koin instance returned by getKoin, so that instance must
     * already exist when this class is constructed.
     */
    init {
        val tokenProvider = get<TokenProvider>()
        this.preferences = get<PreferencesStore>()
        this.sessionStore = get<SessionStore>()
        this.tokenManager = get<TokenManager>()
        this.authState = tokenProvider.provideToken()
        this.authService = get<AuthService>()
        this.logger = get<SdkLogger>()
    }

    /**
     * Throws DOMAIN_USER_NOT_AUTHENTICATED when the token is missing or has an empty access or
     * refresh token; otherwise it maps the token, adding the manager's session tokens when a
     * custom token is in use.
     */
    val credentials: SessionTokens
        get() {
            if (authState == null || authState.accessToken().isNullOrEmpty() || authState.refreshToken.isNullOrEmpty()
            ) {
                val exception = SdkException(ErrorCategory.DOMAIN, ErrorCode.DOMAIN_USER_NOT_AUTHENTICATED)
                logger.debugDefault("Auth state not available. Throwing exception. " + exception + ".type")
                throw exception
            }
            return if (tokenManager.usesCustomToken()) {
                val sessionTokens = MapsUtils.toCredentialsWithTokens(
                    authState,
                    tokenManager.sessionTokens()
                )
                logger.debugDefault("Prepared CLPAuthCredentials: $sessionTokens")
                sessionTokens
            } else {
                val sessionTokens = MapsUtils.toCredentials(authState)
                logger.debugDefault("Prepared CLPAuthCredentials: $sessionTokens")
                sessionTokens
            }
        }


    /**
     * Has three outcomes: a custom-token fetch that reports through callbacks, success with the
     * current credentials, or success with plain credentials when custom tokens are off.
     */
    fun requestCustomToken(
        onSuccess: (Any?) -> Unit,
        onFailure: (Any?) -> Unit,
        forceRefresh: Boolean
    ) {
        // A missing token here is a STATE error. The credentials getter reports the same case as a
        // DOMAIN error.
        if (authState == null) {
            throw SdkException(ErrorCategory.STATE, ErrorCode.AUTH_STATE_NOT_AVAILABLE)
        }
        logger.verbose("Requesting custom JWT token")
        if (tokenManager.usesCustomToken()) {
            // A fetch happens when the manager says the token is stale or the caller forces it.
            // Both the success and failure wrappers also receive onSuccess.
            if (tokenManager.needsRefresh() || forceRefresh) {
                val sessionTokens = MapsUtils.toCredentials(authState)
                tokenManager.fetchCustomToken(
                    sessionTokens,
                    DispatchingCallback(0, this, authState, onSuccess),
                    DispatchingCallback(this, onFailure, onSuccess, 1)
                )
            } else {
                logger.verbose("Not required to refresh custom token.Invoking Success callback. ")
                // This goes through the credentials getter, so it can still throw when the access
                // or refresh token is empty.
                onSuccess.invoke(credentials)
            }
        } else {
            val sessionTokens = MapsUtils.toCredentials(authState)
            logger.verbose("Auth credentials : $sessionTokens")
            onSuccess.invoke(sessionTokens)
        }
    }

    /**
     * Callbacks run synchronously on the caller's thread when no network request is needed.
     * Otherwise they run once the queued handler is completed.
     */
    fun refreshToken(
        onSuccess: (Any?) -> Unit,
        onFailure: (Any?) -> Unit,
        forceRefresh: Boolean
    ) {
        // The device secret is read before the null check, so it stays null only when there is no
        // token, and in that case the method throws.
        var requestToken: String? = null
        val tokenToRefresh = authState
        if (tokenToRefresh != null) {
            requestToken = MapsUtils.getDeviceSecret(tokenToRefresh)
        }
        if (tokenToRefresh == null) {
            throw SdkException(ErrorCategory.STATE, ErrorCode.AUTH_STATE_NOT_AVAILABLE)
        }
        // The flag is stored on the shared token, so a later call overwrites it for any refresh
        // already queued.
        tokenToRefresh.forceRefresh = forceRefresh
        val handler =
            TokenRefreshHandler(this, onFailure, requestToken, forceRefresh, onSuccess)
        val tokenRefreshCallback: ProgressColors = ProgressColors.INSTANCE
        val requestParams: Map<String, String> = Collections.emptyMap<String, String>()
        checkArgNotNull(authService, "service cannot be null")
        checkArgNotNull(requestParams, "additional params cannot be null")
        // An unexpired token resolves immediately: the handler receives a null result, which means
        // success with no error.
        if (!tokenToRefresh.isExpired()) {
            tokenToRefresh.accessToken()
            tokenToRefresh.safeAssertMainThread()
            handler.handleTokenResult(null)
        } else {
            // An expired token with no refresh token cannot be renewed, so the handler gets an
            // EXPIRED error instead of a request being sent.
            if (tokenToRefresh.refreshToken == null) {
                val result = IdTokenExceptionSource.create(
                    TokenErrorType.EXPIRED,
                    IllegalStateException("No refresh token available and token have expired")
                )
                handler.handleTokenResult(result)
            } else {
                checkArgNotNull(tokenToRefresh.lock, "pending actions sync object cannot be null")
                // A refresh already in flight gets this handler queued instead of a new request.
                synchronized(tokenToRefresh.lock) {
                    // A non-null list means another call already started a refresh. This handler
                    // joins that list and the method returns without sending a second request. For
                    // example, two calls in a row give one request and a list of two handlers.
                    val pendingActions = tokenToRefresh.pendingActions
                    if (pendingActions != null) {
                        pendingActions.add(handler)
                        return
                    } else {
                        val refreshRequests: MutableList<TokenRefreshHandler> =
                            ArrayList<TokenRefreshHandler>()
                        // The list is created and the first handler added inside the same lock, so
                        // a concurrent caller either sees null and starts the request, or sees the
                        // list and queues.
                        tokenToRefresh.pendingActions = refreshRequests
                        refreshRequests.add(handler)
                    }
                }
                checkNotNull(tokenToRefresh.refreshToken) { "No refresh token available for refresh request" }
                // The client configuration comes from the authorization stored on the token.
                // Without it the refresh cannot be built and checkNotNull throws
                // IllegalStateException.
                val authorization = checkNotNull(tokenToRefresh.authorization) { "No authorization configuration available for refresh request" }
                val configuration: AuthConfig = authorization.config
                val serviceConfiguration: AuthServiceConfig = configuration.service
                val clientId: String? = configuration.clientId
                checkArgNotEmpty("clientId cannot be null or empty", clientId)
                LinkedHashMap<String, String>()
                val grantType: String = "refresh_token"
                checkArgNotEmpty("grantType cannot be null or empty", grantType)
                val authorizationCode: String? = null
                if (!TextUtils.isEmpty(authorizationCode)) {
                    throw NullPointerException()
                }
                val refreshTokenValue = tokenToRefresh.refreshToken
                if (refreshTokenValue != null) {
                    checkArgNotEmpty("refresh token cannot be empty if defined", refreshTokenValue)
                }
                // Merges the empty request parameters with the TokenRequest parameter keys. The
                // result is wrapped read-only when the request is built.
                val additionalParameters =
                    mergeParams(requestParams, TokenRequest.PARAM_KEYS)
                checkArgNotNull(refreshTokenValue, "refresh token must be specified for grant_type = refresh_token")
                // Sends a refresh_token grant carrying only the service configuration, client id
                // and refresh token. The response goes to a RefreshCallback bound to the same
                // token that holds the queued handlers.
                authService.requestToken(
                    TokenRequest(
                        serviceConfiguration,
                        clientId,
                        null,
                        grantType,
                        null,
                        null,
                        null,
                        refreshTokenValue,
                        null,
                        Collections.unmodifiableMap<String, String>(additionalParameters)
                    ),
                    tokenRefreshCallback,
                    RefreshCallback(17, tokenToRefresh)
                )
            }
        }
    }

    override fun getKoin(): Koin {
        return com.bumptech.glide.c_2.L_3!!.context
    }
}
