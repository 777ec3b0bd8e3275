package au.com.welberia.customerapp.feature.rewards

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.RewardsDashboardExploreFragment
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.customerapp.ui.AppActivityDestination
import stubserver.StandIns
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.clp.sdk.R
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.splash.view.SplashActivity
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.feature.login.ciamauth.data.CLPSdkCiamRepository
import au.com.welberia.customerapp.feature.rewards.injection.clearAndRecreateRewardScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import au.com.welberia.customerapp.feature.claims.shown

/** Signs the seeded customer in through the app's CIAM repository and the sign-in stand-in, as the login screen does. */
object RewardsSignIn {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun signIn() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val logger = Proxy.newProxyInstance(ErrorLogger::class.java.classLoader, arrayOf(ErrorLogger::class.java)) { _, _, _ -> null } as ErrorLogger
        val login = CoroutineScope(Dispatchers.Unconfined).async { CLPSdkCiamRepository(app, logger, RefreshHandler()).login() }
        val screen = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        screen.requireViewById<EditText>(R.id.auth_username).shown().setText("alex.citizen@example.com")
        screen.requireViewById<EditText>(R.id.auth_password).shown().setText("Harbour-Lights-42")
        screen.requireViewById<android.view.View>(R.id.auth_sign_in).shown().performClick()
        await { login.isCompleted }
        check(login.getCompleted() is TaskResult.Success) { "sign-in failed: ${login.getCompleted()}" }
        // As the login screen's view model does once signed in: a fresh rewards scope for the session.
        clearAndRecreateRewardScope(getKoin())
    }

    /** Starts the app at its splash, which fetches the application status (the stand-in's switches, and [features] on too). */
    fun startTheApp(vararg features: String) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val status = StandIns.server!!.store.data.getAsJsonObject("pages").getAsJsonObject("/api/application/v3/status")
        features.forEach { status.getAsJsonObject("feature_status").addProperty(it, true) }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Once it has the status the splash moves on (to the login screen); that screen is left unopened.
        await { shadowOf(app).nextStartedActivity != null }
        check(getKoin().get<ApplicationManager>().isApplicationStatusInitialised)
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** Started (with [features] on) and signed in, the rewards dashboard opened as the action handler opens it from a notification. */
    fun openDashboard(vararg features: String): Activity {
        startTheApp(*features)
        signIn()
        dropStartedScreens()
        val start = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        AppActivity.startWithDestinations(start, arrayListOf(AppActivityDestination(nz.co.state.R.id.benefits_dest)))
        return SignedInScreens.started()
    }

    /** The dashboard's Explore tab on [dashboard]. */
    fun explore(dashboard: Activity): RewardsDashboardExploreFragment = (dashboard as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }.filterIsInstance<RewardsDashboardExploreFragment>().single()

    /** Forgets the screens started so far (the splash's next screen may come late), so the next one read is the one a tap starts. */
    fun dropStartedScreens() {
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity != null) Unit
    }

    /** The [refresh] layout pulled down (a finger's drag from its top), as the member refreshes the dashboard. */
    fun pullDown(refresh: View) = refresh.run {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)
            .forEach { (action, y) -> dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, width / 2f, y, 0)) }
        // Robolectric draws no frames, so the spinner's animation doesn't end by itself: it ends as its last frame would
        (SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(this) as Animation.AnimationListener).onAnimationEnd(null)
    }

    /** Runs the main looper until [condition] holds (10 s at most). */
    fun await(state: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; ${state()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

/** A rewards result for a failure message, with the exception's cause where there is one. */
fun Any?.describe(): String = when (this) {
    is au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult.Error<*> -> "Error($exception, cause ${exception.cause})"
    else -> toString()
}
