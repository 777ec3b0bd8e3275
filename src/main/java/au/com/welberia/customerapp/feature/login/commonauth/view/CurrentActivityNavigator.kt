/*
 * Routes navigation calls to whichever activity currentActivityProvider reports as current, so
 * callers need no reference to an activity. Each public method looks the activity up again at call
 * time, casts it to NavigatorById and passes on the same arguments. If the cast fails, the call is
 * dropped. Instead of throwing, it sends errorLogger an IllegalStateException that names the
 * activity class.
 */
package au.com.welberia.customerapp.feature.login.commonauth.view

import android.app.Activity
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.core.ui.activity.CurrentActivityProvider
import au.com.welberia.customerapp.common.logging.ErrorLogger

class CurrentActivityNavigator(
    private val currentActivityProvider: CurrentActivityProvider,
    private val errorLogger: ErrorLogger,
) : NavigatorById {

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        getActivityAsNavigator()?.navigateTo(directions, navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        getActivityAsNavigator()?.navigateTo(navId, navOptions)
    }

    /**
     * Requires a current activity, because the non-null assertion throws if the provider returns
     * null. When the activity does not implement NavigatorById it returns null after reporting,
     * and the callers' safe calls then do nothing.
     */
    private fun getActivityAsNavigator(): NavigatorById? {
        val currentActivity = currentActivityProvider.getCurrentActivity()!!
        val navigatorById: NavigatorById? = currentActivity as? NavigatorById

        if (navigatorById == null) {
            reportError(currentActivity)
        }

        return navigatorById
    }

    private fun reportError(currentActivity: Activity) {
        val className = currentActivity.javaClass.simpleName

        val illegalStateException = IllegalStateException("$className does not extend NavigatorById")
        errorLogger.report(TAG, illegalStateException, true)
    }

    override fun navigateBack() {
        getActivityAsNavigator()?.navigateBack()
    }

    override fun navigateUp() {
        getActivityAsNavigator()?.navigateUp()
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        getActivityAsNavigator()?.popBackStack(destinationId, inclusive)
    }

    companion object {
        private const val TAG = "CurrentActivityNavigatorById"
    }
}
