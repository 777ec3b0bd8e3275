package au.com.welberia.customerapp.common.framework.dynamicdata

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlActivity
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlActivityArgs
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamLoginUseCase
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.SignedInScreens.texts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns

/** A server-driven page (DynamicDataUrlActivity with the page's path): its groups built by the field mapper from the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class DynamicDataPageJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun signIn() {
        // as the login screen signs in: the app's CIAM login use case, which also loads the customer
        val login = CoroutineScope(Dispatchers.Unconfined).async { GlobalContext.get().get<CiamLoginUseCase>().login() }
        val screen = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val signIn = StandIns.server!!.store.data.getAsJsonObject("sign_in")
        screen.requireViewById<EditText>(au.com.welberia.clp.sdk.R.id.auth_username).setText(signIn.get("username").asString)
        screen.requireViewById<EditText>(au.com.welberia.clp.sdk.R.id.auth_password).setText(signIn.get("password").asString)
        screen.requireViewById<View>(au.com.welberia.clp.sdk.R.id.auth_sign_in).performClick()
        settle { login.isCompleted }
    }

    @Test
    fun aServerDrivenPageShowsItsGroupsFields() {
        signIn()
        val page = StandIns.server!!.store.data.getAsJsonObject("pages").getAsJsonObject("/api/customer/v3/help/roadside")
        val field = page.getAsJsonArray("groups")[0].asJsonObject.getAsJsonArray("fields")[0].asJsonObject
        val intent = Intent(app, DynamicDataUrlActivity::class.java)
            .putExtras(DynamicDataUrlActivityArgs(url = "customer/v3/help/roadside", title = page.get("title").asString).toBundle())
        val screen = Robolectric.buildActivity(DynamicDataUrlActivity::class.java, intent).setup().get()
        val label = field.get("label_name").asString
        settle { texts(screen).contains(label) }
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.contains(label) && shown.any { it.contains(field.getAsJsonArray("label_value")[0].asString) })
    }
}
