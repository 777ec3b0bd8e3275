package au.com.welberia.customerapp.feature.policy

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.clp.sdk.R
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamLoginUseCase
import au.com.welberia.customerapp.feature.rewards.injection.clearAndRecreateRewardScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import au.com.welberia.customerapp.feature.claims.shown

/**
 * The seeded customer signs in as the login screen does: the app's CIAM login use case (which also loads the
 * customer), on the sign-in stand-in's screen with the seed's credentials.
 */
object SignedInCustomer {
    fun signIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val login = CoroutineScope(Dispatchers.Unconfined).async { GlobalContext.get().get<CiamLoginUseCase>().login() }
        val screen = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val credentials = StandIns.server!!.store.data.getAsJsonObject("sign_in")
        screen.requireViewById<EditText>(R.id.auth_username).shown().setText(credentials.get("username").asString)
        screen.requireViewById<EditText>(R.id.auth_password).shown().setText(credentials.get("password").asString)
        screen.requireViewById<View>(R.id.auth_sign_in).shown().performClick()
        SignedInScreens.settle { login.isCompleted }
        assertTrue("signed in: ${login.getCompleted()}", login.getCompleted() is TaskResult.Success)
        // As the login screen's view model does once signed in: a fresh rewards scope for the session.
        clearAndRecreateRewardScope(GlobalContext.get())
    }
}
