/*
 * Serves the login screen by passing navigation requests to firstScreenNavigator and tracking
 * calls to loginTracker. Creating it always runs the rewards reset first, before any navigation or
 * tracking call can reach it.
 */
package au.com.welberia.customerapp.feature.login.commonauth.view

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.feature.login.commonauth.domain.LoginTracker
import au.com.welberia.customerapp.feature.rewards.domain.profile.RewardsSessionContainer
import au.com.welberia.customerapp.feature.rewards.injection.clearAndRecreateRewardScope
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent

class LoginViewModel(
    val iagApplication: IAGApplication,
    val firstScreenNavigator: LoginFirstScreenNavigator,
    private val loginTracker: LoginTracker,
    private val rewardSessionManager: RewardsSessionContainer
): AndroidViewModel(iagApplication), KoinComponent {
    val navId: MutableLiveData<Any?> = SingleLiveEvent<Any?>()
    val loginError = MutableLiveData<Int?>()

    /**
     * Runs during construction, so the rewards reset happens once for each instance of this view
     * model.
     */
    init {
        clearRewardsScope()
    }

    /**
     * Passes the Koin instance from getKoin() to clearAndRecreateRewardScope, which works because
     * the class implements KoinComponent. It then clears the session container held in
     * rewardSessionManager.
     */
    private fun clearRewardsScope() {
        clearAndRecreateRewardScope(getKoin())
        rewardSessionManager.clear()
    }

    fun initStartPoint() {
        firstScreenNavigator.navigateToFirstLoginScreen()
    }

    fun onResetUser() {
        firstScreenNavigator.navigateToFirstScreenOnUserReset()
    }

    fun trackEvent(eventName: EventName){
        loginTracker.trackEvent(eventName)
    }

    fun trackView(viewName: ViewName){
        loginTracker.trackView(viewName)
    }
}
