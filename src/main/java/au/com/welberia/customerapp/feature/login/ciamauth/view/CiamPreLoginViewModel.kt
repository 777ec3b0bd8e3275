/*
 * Drives the pre-login screen. On creation it records a screen view and loads an optional alert
 * banner. The login, register and contact-us actions call use cases and pass their results to the
 * navigator and the tracker. Login and the OKTA registration path share one result handler, so
 * both end in the same success or failure navigation. Slow calls are wrapped in showSpinnerWhile
 * from ViewModelWithSpinner.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.OAuthProvider
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCase
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.common.view.ViewModelWithSpinner
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.feature.login.ciamauth.data.model.DataPreloginMessages
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamRegisterUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.GetRegisterLinkUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamLoginAndRegisterUseCaseImpl
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetPreLoginAlertUseCase
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.util.LinkHandler
import kotlinx.coroutines.launch

class CiamPreLoginViewModel(
    private val loginUseCase: CiamLoginUseCase,
    private val registerUseCase: CiamRegisterUseCase,
    private val getRegisterLinkUseCase: GetRegisterLinkUseCase,
    private val alertUseCase: GetPreLoginAlertUseCase,
    private val navigator: CiamLoginNavigator,
    private val tracker: CiamPreLoginTracker,
    private val getOathProviderUseCase: GetOathProviderUseCase
) : ViewModel(), ViewModelWithSpinner {

    override val showSpinner: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * Exposed as read-only LiveData and written through asMutable with postValue; null means no
     * banner, either because the load failed or because no message has a title.
     */
    val preloginBanner: LiveData<List<Message>?> = MutableLiveData()

    fun onViewCreated() {
        tracker.trackView()
        viewModelScope.launch {
            alertUseCase.getAlertBanner().let {
                when (it) {
                    is TaskResult.Success -> handleBannerAlertSuccess(it)
                    is TaskResult.Failure -> handleBannerAlertFailure()
                }
            }
        }
    }

    private fun handleBannerAlertFailure() {
        preloginBanner.asMutable().postValue(null)
    }

    private fun handleBannerAlertSuccess(it: TaskResult.Success<DataPreloginMessages, ServiceErrorType?>) {
        // Messages with a null or blank title are dropped, so three messages where one title is "
        // " give two. If content is null or every title is blank, null is posted rather than an
        // empty list.
        val banner = it.item.content?.filter {
            !it.title.isNullOrBlank()
        }
        preloginBanner.asMutable().postValue(if (banner.isNullOrEmpty()) null else banner)
    }

    fun requestLogin() {
        viewModelScope.launch {
            val loginResult = showSpinnerWhile { loginUseCase.login() }
            handleCiamLoginResult(loginResult)
        }
        // Runs right after the coroutine is launched, without waiting for login to finish, so the
        // press is recorded whatever the outcome.
        tracker.trackOnLoginPressed()
    }

    private fun handleCiamLoginResult(
        loginResult: TaskResult<Boolean, CiamLoginAndRegisterUseCaseImpl.CiamLoginError>
    ) {
        when (loginResult) {
            is TaskResult.Success -> handleCiamLoginSuccess(
                isEasyLoginSetupPending = loginResult.item
            )
            is TaskResult.Failure -> handleCiamLoginFailure(loginResult)
        }
    }

    private fun handleCiamLoginSuccess(isEasyLoginSetupPending: Boolean) {
        // The Boolean item from the use case tells both the navigator and the tracker whether
        // easy-login setup is still pending.
        navigator.navigateOnCiamLoginSuccess(isEasyLoginSetupPending)
        tracker.trackLoginWithPasswordSuccess(isEasyLoginSetupPending)
    }

    private fun handleCiamLoginFailure(
        loginResult: TaskResult.Failure<Boolean, CiamLoginAndRegisterUseCaseImpl.CiamLoginError>
    ) {
        navigator.navigateOnCiamLoginFailure(loginResult)
        tracker.trackLoginFailed(loginResult)
    }

    fun requestRegistration(linkHandler: LinkHandler) {
        viewModelScope.launch {
            // OKTA registers in the app and reuses the login result handling. SALESFORCE fetches a
            // registration link and opens it through the passed LinkHandler.
            when (getOathProviderUseCase.invoke()) {
                OAuthProvider.OKTA -> {
                    val loginResult = showSpinnerWhile { registerUseCase.register() }
                    handleCiamLoginResult(loginResult)
                }
                OAuthProvider.SALESFORCE -> {
                    val link = getRegisterLinkUseCase.invoke()
                    // A null link means nothing is opened and no error is reported; the
                    // register-press tracking below still runs.
                    link?.let {
                        showSpinnerWhile {
                            linkHandler.open(it)
                        }
                    }
                }
            }
        }
        tracker.trackOnRegisterPressed()
    }

    fun requestToViewContactInfo() {
        tracker.trackContactUsPressed()
        navigator.navigateToContactUs()
    }
}
