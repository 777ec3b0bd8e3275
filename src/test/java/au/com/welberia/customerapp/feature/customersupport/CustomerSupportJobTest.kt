package au.com.welberia.customerapp.feature.customersupport

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsActivity
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsActivityArgs
import au.com.welberia.customerapp.feature.login.ciamauth.data.CLPSdkCiamRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Call us, opened as the More tab opens it, lists the server's contacts and dials the one tapped. */
@RunWith(RobolectricTestRunner::class)
class CustomerSupportJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun signIn() {
        val logger = Proxy.newProxyInstance(ErrorLogger::class.java.classLoader, arrayOf(ErrorLogger::class.java)) { _, _, _ -> null } as ErrorLogger
        val login = CoroutineScope(Dispatchers.Unconfined).async { CLPSdkCiamRepository(app, logger, RefreshHandler()).login() }
        val screen = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        screen.requireViewById<EditText>(au.com.welberia.clp.sdk.R.id.auth_username).setText("alex.citizen@example.com")
        screen.requireViewById<EditText>(au.com.welberia.clp.sdk.R.id.auth_password).setText("Harbour-Lights-42")
        screen.requireViewById<View>(au.com.welberia.clp.sdk.R.id.auth_sign_in).performClick()
        settle { login.isCompleted }
    }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    @Test
    fun callUsListsTheServersContactsAndDialsTheOneTapped() {
        signIn()
        // As the More tab's action opens it: the activity destination with its arguments' defaults.
        val intent = Intent(app, CallUsActivity::class.java).putExtras(CallUsActivityArgs().toBundle())
        val screen = Robolectric.buildActivity(CallUsActivity::class.java, intent).setup().get()
        settle { texts(screen).contains("131 123") }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Claims", "131 123")))

        screen.requireViewById<View>(R.id.contact_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
    }
}
