package au.com.welberia.customerapp.feature.dataandprivacy

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.android.components.forminput.FormInputCheckBox
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.feature.dataandprivacy.view.DataAndPrivacyActivity
import au.com.welberia.customerapp.feature.login.ciamauth.data.CLPSdkCiamRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import java.lang.reflect.Proxy

/** Data and privacy and deregistering the account, opened as the More tab opens it (its activity), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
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

    private fun featureStatus(): JsonObject =
        StandIns.server!!.store.data.getAsJsonObject("pages").getAsJsonObject("/api/application/v3/status").getAsJsonObject("feature_status")

    @Test
    fun deregisteringNeedsTheDisclaimerAcceptedAndEndsTheAccountOnTheServer() {
        featureStatus().addProperty("account_deregistration_enabled", true)
        signIn()
        val screen = Robolectric.buildActivity(DataAndPrivacyActivity::class.java).setup().get()
        settle { screen.findViewById<View>(R.id.account_deregistration_button)?.isShown == true }
        screen.requireViewById<View>(R.id.account_deregistration_button).performClick()
        settle { screen.findViewById<View>(R.id.deregister_button) != null }

        // Without the disclaimer accepted nothing is sent.
        screen.requireViewById<View>(R.id.deregister_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(StandIns.server!!.store.customer.get("deregistered"))
        assertTrue(screen.requireViewById<View>(R.id.deregister_button).isShown)

        screen.requireViewById<FormInputCheckBox>(R.id.general_disclaimer_checkbox).setCheckBoxChecked(true)
        screen.requireViewById<View>(R.id.deregister_button).performClick()
        val done = app.getString(R.string.account_deregistration_success_title)
        settle { texts(screen).contains(done) }
        assertTrue(texts(screen).toString(), texts(screen).contains(done))
        assertTrue(StandIns.server!!.store.customer.has("deregistered"))
    }

    @Test
    fun theDeregistrationSectionFollowsTheServersFeatureFlag() {
        signIn()
        val screen = Robolectric.buildActivity(DataAndPrivacyActivity::class.java).setup().get()
        settle { texts(screen).contains(app.getString(R.string.privacy_title)) }
        assertTrue(texts(screen).contains(app.getString(R.string.privacy_title)))
        assertFalse(screen.requireViewById<View>(R.id.account_deregistration_section).isShown)
    }
}
