package au.com.welberia.customerapp.feature.rewards

import android.app.Application
import android.os.Looper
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

/** Signs the seeded customer in through the app's CIAM repository and the sign-in stand-in, as the login screen does. */
object RewardsSignIn {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun signIn() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val logger = Proxy.newProxyInstance(ErrorLogger::class.java.classLoader, arrayOf(ErrorLogger::class.java)) { _, _, _ -> null } as ErrorLogger
        val login = CoroutineScope(Dispatchers.Unconfined).async { CLPSdkCiamRepository(app, logger, RefreshHandler()).login() }
        val screen = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        screen.requireViewById<EditText>(R.id.auth_username).setText("alex.citizen@example.com")
        screen.requireViewById<EditText>(R.id.auth_password).setText("Harbour-Lights-42")
        screen.requireViewById<android.view.View>(R.id.auth_sign_in).performClick()
        await { login.isCompleted }
        check(login.getCompleted() is TaskResult.Success) { "sign-in failed: ${login.getCompleted()}" }
        // As the login screen's view model does once signed in: a fresh rewards scope for the session.
        clearAndRecreateRewardScope(getKoin())
    }

    /** Starts the app at its splash, which fetches the application status (the stand-in's rewards features on). */
    fun startTheApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Once it has the status the splash moves on (to the login screen); that screen is left unopened.
        await { shadowOf(app).nextStartedActivity != null }
        check(getKoin().get<ApplicationManager>().isApplicationStatusInitialised)
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** Forgets the screens started so far (the splash's next screen may come late), so the next one read is the one a tap starts. */
    fun dropStartedScreens() {
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity != null) Unit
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
