/*
 * Drives CLPSdkCiamRepository's login, token and end-session calls under Robolectric and answers
 * the AuthActivity screen each one starts. Each repository call runs as a Deferred on
 * Dispatchers.Unconfined. The test builds the started AuthActivity and fills it in, and await
 * idles the main looper until the Deferred completes. The single test runs in order: a refused
 * password, a successful sign-in, a token read and an end of session.
 */
package au.com.welberia.customerapp.feature.login

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthStateHolder
import app.sdk.error.ClpSdkException
import app.sdk.error.ErrorCode
import au.com.welberia.clp.sdk.R
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.feature.login.ciamauth.data.CLPSdkCiamRepository
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamAuthError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import au.com.welberia.customerapp.feature.claims.shown

/** Sign-in, a refused password and the end of the session, through the app's CIAM repository and the sign-in stand-in that the app configured at its start. */
@RunWith(RobolectricTestRunner::class)
class SignInThroughTheStandInTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val repository by lazy {
        // Every ErrorLogger call answers null, so logging does nothing here.
        val logger = Proxy.newProxyInstance(ErrorLogger::class.java.classLoader, arrayOf(ErrorLogger::class.java)) { _, _, _ -> null } as ErrorLogger
        CLPSdkCiamRepository(app, logger, RefreshHandler())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> await(call: Deferred<T>): T {
        // Polls for at most ten seconds, idling the main looper every 10 ms. If the call is still
        // running at the deadline, getCompleted throws IllegalStateException and the test fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (!call.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return call.getCompleted()
    }

    /** Starts the app's login, answers the sign-in screen it opens, and waits for the result. */
    private fun logIn(password: String): TaskResult<Unit, CiamAuthError> {
        // Unconfined runs login on this thread up to its first suspension, so the screen it starts
        // is already recorded when the next line reads nextStartedActivity.
        val login = CoroutineScope(Dispatchers.Unconfined).async { repository.login() }
        // setup takes the activity through create, start and resume, so its views exist before
        // they are filled in.
        val screen = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        screen.requireViewById<EditText>(R.id.auth_username).shown().setText("alex.citizen@example.com")
        screen.requireViewById<EditText>(R.id.auth_password).shown().setText(password)
        screen.requireViewById<android.view.View>(R.id.auth_sign_in).shown().performClick()
        return await(login)
    }

    @Test
    fun theSeededCustomerSignsInAndOutAndAWrongPasswordIsRefused() {
        // A wrong password comes back as a Failure whose GenericError wraps a ClpSdkException
        // carrying DOMAIN_USER_NOT_AUTHENTICATED.
        val refused = logIn("guess") as TaskResult.Failure
        val error = (refused.error as CiamAuthError.GenericError).error as ClpSdkException
        assertEquals(ErrorCode.DOMAIN_USER_NOT_AUTHENTICATED, error.errorType)

        assertTrue(logIn("Harbour-Lights-42") is TaskResult.Success)
        val credentials = AuthStateHolder.defaultConfig.getCredentials()
        assertEquals("CUS100", credentials.customerNumber)
        // The fresh token is expected to equal the access token held in AuthStateHolder right
        // after sign-in.
        val token = await(CoroutineScope(Dispatchers.Unconfined).async { repository.getFreshAccessToken() })
        assertEquals(credentials.accessToken, (token as TaskResult.Success).item.accessToken)

        val logout = CoroutineScope(Dispatchers.Unconfined).async { repository.endSession() }
        // endSession starts AuthActivity again, and the test awaits the logout only after that
        // screen is built, because the session is expected to end through it.
        Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals(TaskResult.success<Boolean, CiamAuthError>(true), await(logout))
        assertTrue(runCatching { AuthStateHolder.defaultConfig.getCredentials() }.isFailure)
    }
}
