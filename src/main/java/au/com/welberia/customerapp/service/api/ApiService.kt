/*
 * Runs one Retrofit request and turns its outcome into either a success callback or a
 * ServiceErrorType. A run goes runService → prepareCall → token (given, fetched from
 * TokenRepository, or null) → onGetAccessToken → createCall, which calls the subclass's getCall →
 * makeCall, which enqueues this object as its own Callback. Results arrive in onResponse or
 * onFailure and are routed to the success overload or to handleServiceFailure. Each run resets the
 * shared fields isRetrieved and call. A 401 is retried with a fresh token until the shared retry
 * counter in RefreshTokenRetryRepository reaches three, and any successful response resets that
 * counter.
 */
package au.com.welberia.customerapp.service.api

import android.util.Log
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.core.domainmodels.customer.User
import au.com.welberia.customerapp.feature.login.ciamauth.data.RefreshTokenRetryRepository
import au.com.welberia.customerapp.repository.TokenRepository
import au.com.welberia.customerapp.service.connectivitymanager.ConnectivityUtils
import au.com.welberia.customerapp.service.exception.InvalidUserException
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.internet.NoInternetConnectionHandler
import au.com.welberia.customerapp.service.invalidtoken.InvalidTokenHandler
import au.com.welberia.customerapp.service.login.LoginService
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.service.user.UserManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Subclasses supply getCall to build the request and translateError to classify non-2xx codes
 * other than 503 and 401.
 */
abstract class ApiService<T>(
    var onSuccess: (T) -> Unit,
    val onFailed: ((ServiceErrorType) -> Unit)?,
    private val accessTokenRequired: Boolean = true,
    private val runInBackground: Boolean = false

) : Callback<T>, KoinComponent {

    /**
     * Null while a run is pending, true after a 2xx response, false after a cancel or most
     * failures.
     */
    var isRetrieved: Boolean? = null
    var call: Call<T>? = null

    private val authoritiesManager: AuthoritiesManager by inject()
    val iagApplication: IAGApplication by inject()
    private val connectivityUtils: ConnectivityUtils by inject()
    private val userManager: UserManager by inject()
    private val noInternetConnectionHandler: NoInternetConnectionHandler by inject()
    private val refreshHandler: RefreshHandler by inject()
    private val invalidTokenHandler: InvalidTokenHandler by inject()
    private val tokenRepository: TokenRepository by inject()
    private val refreshTokenRetryRepository: RefreshTokenRetryRepository by inject()

    private val loginService: LoginService by inject()

    @JvmOverloads
    open fun runService(accessToken: String? = null) {
        // Without a network connection, NO_CONNECTION is reported and no token is fetched.
        if (!prepareCall()) return
        if (accessToken != null) {
            onGetAccessToken(accessToken)
        } else {
            if (accessTokenRequired) {
                // The token arrives asynchronously; the run continues in onGetAccessToken or
                // onGettingTokenFailed.
                tokenRepository.getAccessToken(::onGetAccessToken, ::onGettingTokenFailed)
            } else {
                onGetAccessToken(null)
            }
        }
    }

    /**
     * Reached only for 2xx responses. Resetting the counter means only consecutive 401s count
     * toward the limit. A null body calls neither onSuccess nor onFailed.
     */
    open fun onResponse(response: Response<T>) {
        refreshTokenRetryRepository.reset()
        isRetrieved = true
        response.body()?.let {
            onSuccess(it)
        }
    }

    private fun handleServiceFailure(errorType: ServiceErrorType) {
        // Background runs drop every failure: no handler runs, onFailed is not called, and
        // isRetrieved is not set here.
        if (runInBackground) {
            return
        }
        isRetrieved = false
        when (errorType) {
            ServiceErrorType.NO_CONNECTION -> handleNoConnectionFailure()
            ServiceErrorType.OUTAGE -> handleOutage()
            ServiceErrorType.INVALID_TOKEN -> handleInvalidToken()
            ServiceErrorType.TOKEN_EXPIRED -> {
                refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
                // Builds and enqueues a new call with the new token, so the same request is
                // replayed.
                tokenRepository.getAccessToken(::onGetAccessToken, ::onGettingTokenFailed)
            }
            else -> {
                onFailed?.invoke(errorType)
            }
        }
    }

    open fun handleNoConnectionFailure() {
        noInternetConnectionHandler.handleNoInternetConnection()
        onFailed?.invoke(ServiceErrorType.NO_CONNECTION)
    }

    open fun handleOutage() {
        onFailed?.invoke(ServiceErrorType.OUTAGE)
    }

    private fun onGetAccessToken(accessToken: String?) {
        createCall(accessToken)
        makeCall()
    }

    private fun onGettingTokenFailed(errorType: ServiceErrorType) {
        handleServiceFailure(errorType)
    }

    abstract fun translateError(response: Response<T>): ServiceErrorType

    /**
     * Checks run in this order: cancellation, success, 503, 401, then the subclass mapping. For
     * example, a 404 is passed to translateError.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (call.isCanceled) {
            handleServiceFailure(ServiceErrorType.SERVICE_CANCELED)
        } else {
            val code = response.code()
            if (response.isSuccessful) {
                onResponse(response)
            } else if (code == 503) {
                handleServiceFailure(ServiceErrorType.OUTAGE)
            } else if (code == 401) {
                handleTokenExpired()
            } else {
                handleServiceFailure(translateError(response))
            }
        }
    }

    private fun prepareCall(): Boolean {
        isRetrieved = null
        call = null
        if (!connectivityUtils.isNetworkConnectionAvailable()) {
            handleServiceFailure(ServiceErrorType.NO_CONNECTION)
            return false
        }
        return true
    }

    fun cancel() {
        isRetrieved = false
        call?.let {
            // Only a call that was enqueued and not yet cancelled is cancelled. Its callback then
            // sees isCanceled and reports SERVICE_CANCELED.
            if (it.isExecuted && !it.isCanceled) {
                it
            } else {
                null
            }
        }?.cancel()
    }

    open fun createCall(accessToken: String?) {
        // getCall receives the full header value, "Bearer " followed by the token.
        call = getCall("Bearer $accessToken")
    }

    abstract fun getCall(accessToken: String?): Call<T>

    fun getCustomerId(): String {
        // Returns an empty string when no profile or customer is selected.
        return authoritiesManager.selectedProfile?.customer?.customerId.orEmpty()
    }

    @Throws(InvalidUserException::class)
    fun getLoggedInUser(): User? {
        return userManager.user
    }

    open fun handleInvalidToken() {
        invalidTokenHandler.handleInvalidToken()
        onFailed?.invoke(ServiceErrorType.INVALID_TOKEN)
    }

    // After three refresh attempts in a row the session is treated as invalid.
    open fun handleTokenExpired() {
        // The first and second consecutive 401s return 1 and 2 and trigger a refresh. The third
        // returns 3, resets the counter and reports INVALID_TOKEN.
        if (refreshTokenRetryRepository.incrementAndGet() >= 3) {
            refreshTokenRetryRepository.reset()
            isRetrieved = false
            handleInvalidToken()
            return
        }
        handleServiceFailure(ServiceErrorType.TOKEN_EXPIRED)
    }

    fun isRunning(): Boolean {
        // isExecuted stays true after the call completes, so this also returns true for finished
        // calls.
        return call?.isExecuted ?: false
    }

    fun makeCall() {
        call?.let {
            Log.d(this.TAG, it.request().url.toString())
            it.enqueue(this)
        } ?: run {
            // A null call here means no call was built before makeCall, which is reported as
            // UNKNOWN_ERROR.
            handleServiceFailure(ServiceErrorType.UNKNOWN_ERROR)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        isRetrieved = false
        if (call.isCanceled) {
            handleServiceFailure(ServiceErrorType.SERVICE_CANCELED)
        } else {
            // Any IOException, which covers connection errors as well as timeouts, is reported as
            // TIMEOUT.
            if (t is IOException) {
                handleServiceFailure(ServiceErrorType.TIMEOUT)
            } else {
                handleServiceFailure(ServiceErrorType.UNKNOWN_ERROR)
            }
        }
    }
}
