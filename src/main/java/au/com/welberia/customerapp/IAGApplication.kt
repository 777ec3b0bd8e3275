/*
 * Entry point that starts Koin, then registers an activity lifecycle handler and a process
 * lifecycle observer. Through these, the most recently created, started or resumed BaseActivity is
 * held in currentActivity for other components such as ApplicationManagerImpl. That tracked
 * activity is used to open the login screen and to show the outage dialog. Through canStart, it
 * also blocks every explicit intent except the migration screen while an upgrade is pending.
 * Tracking a LoginActivity also subscribes the outage listener when the outage flag is on and the
 * override flag is off.
 */
package au.com.welberia.customerapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.welberia.customerapp.application.ActivityLifecycleHandler
import au.com.welberia.customerapp.application.AppLifecycleObserver
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.application.StartIntentChecker
import au.com.welberia.customerapp.common.error.outage.OutageSubscriptionManager
import au.com.welberia.customerapp.common.error.outage.view.OutageDialogFragment
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.thirdparty.component.ThirdPartyComponentManager
import au.com.welberia.customerapp.core.ui.activity.CurrentActivityProvider
import au.com.welberia.customerapp.feature.login.commonauth.domain.LogoutManager
import au.com.welberia.customerapp.feature.outage.OutageFeatureFlagProvider
import au.com.welberia.customerapp.feature.outage.domain.SetOutageMessageUseCase
import au.com.welberia.customerapp.feature.splash.view.SplashActivity
import au.com.welberia.customerapp.feature.update.MigrationActivity
import au.com.welberia.customerapp.injection.startKoin
import au.com.welberia.customerapp.ui.login.LoginActivity
import org.koin.android.ext.android.inject
import app.navigation.actions.OutageMessageHandler

class IAGApplication : Application(), StartIntentChecker, CurrentActivityProvider,
    OutageSubscriptionManager {

    /**
     * Stays false until onCreate has started Koin, so canStart lets every intent through before
     * applicationManager can be resolved.
     */
    private var isCreated: Boolean = false
    val applicationManager: ApplicationManager by inject()
    private val activityLifecycleHandler: ActivityLifecycleHandler by inject()
    val appLifecycleObserver: AppLifecycleObserver by inject()
    val logoutManager: LogoutManager by inject()
    /**
     * Set only by trackCurrentActivity in this class, and nothing here clears it, so it can still
     * point at an activity that has since stopped.
     */
    @JvmField
    var currentActivity: BaseActivity? = null
    var iagEnvironmentForUiTest: String = ""
    var isClpSdkInitializedSuccessfully: Boolean = true
    private val thirdPartyComponentManager: ThirdPartyComponentManager by inject()
    private val outageFeatureFlagProvider: OutageFeatureFlagProvider by inject()
    /** Stores each outage message that the outage listener receives. */
    val setOutageMessageUseCase: SetOutageMessageUseCase by inject()
    private val outageUpdatesListener = OutageMessageHandler(this)

    fun logoutUser() {
        logoutManager.logout()
        navigateToLogin()
    }

    /**
     * Does nothing while an upgrade is pending or when no activity is tracked, because the tracked
     * activity is what starts the login intent.
     */
    fun navigateToLogin() {
        currentActivity.also { activity ->
            if (!applicationManager.isUpdateNeeded) {
                Intent(applicationContext, LoginActivity::class.java).apply {
                    // Clearing the task removes the existing screens, so the login screen becomes
                    // the root of a fresh task.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    (activity as? LoginActivity)?.finishAffinity()
                    // This goes through BaseActivity.startActivity, so canStart can still drop the
                    // intent.
                    activity?.startActivity(this)
                    activity?.overridePendingTransition(nz.co.state.R.anim.lib_fade_in, nz.co.state.R.anim.lib_fade_out)
                }
            }
        }
    }

    /**
     * Only BaseActivity instances are tracked. Other activities from this app's package, except
     * SplashActivity, print a stack trace as a warning rather than crash, and activities from
     * other packages are ignored.
     */
    fun trackCurrentActivity(activity: Activity?) {
        if (activity is BaseActivity) {
            currentActivity = activity
            // The outage listener is added only for a LoginActivity, and only when the outage flag
            // is on and the override flag is off.
            if (applicationManager.getFeatureStatus().isLaunchdarklyOutageEnabled
                && !applicationManager.getFeatureStatus().isOutageOverrideEnabled &&
                activity is LoginActivity) {
                subscribeToOutageUpdates()
            }
        } else if (activity != null && activity::class.java.name.startsWith("au.com.welberia.customerapp", false)) {
            activity.takeIf { it is SplashActivity }
                ?: run {
                    Exception(activity.javaClass.simpleName + " must extend BaseActivity").printStackTrace()
                }
        }
    }

    // While an update is pending, only the migration screen may be started.
    override fun canStart(intent: Intent): Boolean = !isCreated ||
        (!(applicationManager.isUpdateNeeded && intent.component != null) ||
        (MigrationActivity::class.java.name == intent.component!!.className))

    override fun getCurrentActivity(): Activity? = currentActivity

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "CONFIG: Creating IAGApplication")

        // This must run before any by-inject property of this class is read, because those
        // delegates resolve through Koin.
        startKoin(this)

        isCreated = true
        // From here on, each created, started or resumed activity is passed to
        // trackCurrentActivity.
        registerActivityLifecycleCallbacks(activityLifecycleHandler)
        // Process-wide start and stop events drive AppLifecycleObserver.isInBackground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        thirdPartyComponentManager.onAppCreate(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        thirdPartyComponentManager.onAppTerminate()
    }

    /**
     * Adds the outage dialog to the current screen unless it is already there; the dialog follows
     * the stored outage message and removes itself when the outage ends.
     */
    fun showOutageDialog() {
        // Nothing is shown when no activity is tracked.
        val fragmentManager = currentActivity?.supportFragmentManager ?: return
        // Looking up the tag keeps a second dialog from being added on top of one already present.
        if (fragmentManager.findFragmentByTag(OutageDialogFragment.TAG) == null) {
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, where commit would throw.
            fragmentManager.beginTransaction()
                .add(OutageDialogFragment(), OutageDialogFragment.TAG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Subscribing and unsubscribing must pass the same outageUpdatesListener instance for removal
     * to match.
     */
    override fun subscribeToOutageUpdates() {
        outageFeatureFlagProvider.addUpdatesListener(outageUpdatesListener)
    }

    override fun unsubscribeFromOutageUpdates() {
        outageFeatureFlagProvider.removeUpdatesListener(outageUpdatesListener)
    }
}
