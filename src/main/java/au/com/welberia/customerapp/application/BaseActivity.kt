/*
 * Base class for the app's activities. Every startActivity call is checked by the application's
 * canStart and silently dropped when refused, the font scale is capped at 1.1, and navigation pop
 * animations are applied on finish. On resume, the app is restarted when no application status is
 * cached; otherwise an invalid user session can be ended, with subclasses choosing these checks
 * through the two open flags. The user session manager observes the lifecycle only between onStart
 * and onStop, and it is told of each user interaction.
 */
package au.com.welberia.customerapp.application

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import au.com.welberia.customerapp.feature.login.commonauth.domain.UserSessionManager
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject

@SuppressLint("Registered")
@Instrumented
open class BaseActivity : AppCompatActivity(), TraceFieldInterface {
    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Lazy because application is not available until the activity is attached.
     */
    private val startIntentChecker by lazy { application as StartIntentChecker }

    override fun startActivity(intent: Intent) {
        startActivity(intent, null)
    }

    /**
     * Both startActivity overloads end here, so a refused intent is dropped with no error or
     * callback.
     */
    override fun startActivity(intent: Intent, options: Bundle?) {
        val canStart = startIntentChecker.canStart(intent)
        if (canStart) {
            super.startActivity(intent, options)
        }
    }

    // Caps the system font scale so layouts are not enlarged beyond the given factor.
    private fun adjustFontScale(context: Context, fontScale: Float): Context {
        return context.run {
            val configuration: Configuration = resources.configuration
            // For example, a system scale of 1.3 becomes 1.1 and a scale of 0.9 stays 0.9. The
            // scaledDensity is then rebuilt from it, so a density of 3.0 with a scale of 1.1 gives
            // 3.3.
            configuration.fontScale = Math.min(configuration.fontScale, fontScale)
            resources.displayMetrics.scaledDensity =
                configuration.fontScale * resources.displayMetrics.density
            createConfigurationContext(configuration)
        }
    }

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(when (newBase) {
            null -> null
            else -> adjustFontScale(newBase, 1.1f)
        })
    }

    // Applies the pop animations passed by the navigation component, if any.
    override fun finish() {
        super.finish()
        intent?.let {
            val enterAnim = it.getIntExtra(
                "android-support-navigation:ActivityNavigator:popEnterAnim",
                -1
            )
            val exitAnim = it.getIntExtra(
                "android-support-navigation:ActivityNavigator:popExitAnim",
                -1
            )
            // A value of -1 marks an absent extra. When only one animation is set, the other side
            // gets 0, meaning no animation for that side.
            if (enterAnim != -1 || exitAnim != -1) {
                overridePendingTransition(
                    if (enterAnim != -1) enterAnim else 0,
                    if (exitAnim != -1) exitAnim else 0
                )
            }
        }
    }

    private val userSessionManager: UserSessionManager by inject()
    private val applicationManager: ApplicationManager by inject()

    public override fun onResume() {
        super.onResume()

        // Returning here skips the session check, since the restart already logs the user out.
        if (shouldCheckApplicationStatus() && !applicationManager.isApplicationStatusInitialised) {
            applicationManager.restartApplication()
            return
        }

        if (shouldVerifyUserSessionValid() && !userSessionManager.isSessionValid()) {
            userSessionManager.endSessionAndLogout()
        }
    }

    public override fun onStart() {
        ApplicationStateMonitor.getInstance().activityStarted()
        super.onStart()
        // The observer is added on every start and removed on every stop, so the session manager
        // only sees lifecycle events while this activity is started.
        lifecycle.addObserver(userSessionManager)
    }

    public override fun onStop() {
        ApplicationStateMonitor.getInstance().activityStopped()
        super.onStop()
        lifecycle.removeObserver(userSessionManager)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        userSessionManager.apply { resetOnUserInteraction() }
    }

    /**
     * Off by default, so only subclasses that override it end invalid sessions on resume.
     */
    open fun shouldVerifyUserSessionValid(): Boolean = false

    /**
     * On by default; subclasses return false to stay open when no application status is cached.
     */
    open fun shouldCheckApplicationStatus(): Boolean = true

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }
}
