package au.com.welberia.customerapp.feature.authwebview.view

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthStateHolder
import au.com.welberia.clp.sdk.auth.model.CLPSdkAuthCredentials
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.authwebview.WebViewCookie
import au.com.welberia.customerapp.feature.authwebview.domain.usecase.SetupCookiesUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetCredentialsUseCase

class AuthenticatedWebViewModel(
    private val getCredentialsUseCase: GetCredentialsUseCase,
    private val setupCookiesUseCase: SetupCookiesUseCase,
) : ViewModel() {

    /**
     * One hour: tokens expiring within this window are refreshed before cookies are built.
     */
    private val tokenExpirationThresholdInMillis = 60 * 60 * 1000

    private val _cookies = MutableLiveData<WebViewCookie>()
    val cookies = _cookies.asLiveData()

    private val _error = MutableLiveData<Any?>()
    val error = _error.asLiveData()

    /**
     * 1. Get the credentials.
     * 2. If the access token is valid for longer than the threshold, then set up the SSC cookies.
     * 3. Otherwise, refresh it.
     *   - 3.1 Once the access token has been refreshed successfully, then set up the SSC cookies.
     */
    fun setupAllCookies(baseUrl: String, additionalCookies: HashMap<String, String>?) {
        val credentials = getCredentialsUseCase.execute()

        // For example, a token expiring in 30 minutes gives 1,800,000 ms, below the 3,600,000 ms
        // threshold, so it is refreshed first.
        val millisecondsBeforeTokenExpires = credentials.expiresAt - System.currentTimeMillis()
        val tokenHasExpired = millisecondsBeforeTokenExpires <= tokenExpirationThresholdInMillis

        if (tokenHasExpired) {
            // On success the refreshed credentials are read again and passed on; refresh errors go
            // to error and no cookies are posted.
            AuthStateHolder.defaultConfig.getAccessToken(
                { handleAuthCredentialsRetrieved(baseUrl, getCredentialsUseCase.execute(), additionalCookies) },
                { exception -> _error.postValue(exception) },
                true,
            )
        } else {
            handleAuthCredentialsRetrieved(baseUrl, credentials, additionalCookies)
        }
    }

    /**
     * Any exception from building cookies is logged and posted to error, so callers never see it
     * thrown.
     */
    private fun handleAuthCredentialsRetrieved(baseUrl: String, credentials: CLPSdkAuthCredentials, additionalCookies: HashMap<String, String>?) {
        try {
            _cookies.postValue(setupCookiesUseCase.invoke(baseUrl, credentials, additionalCookies))
        } catch (exception: Exception) {
            Log.e("view_utils", "Could not setup cookies.", exception)
            _error.postValue(exception)
        }
    }
}
