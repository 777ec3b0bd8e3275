package au.com.welberia.customerapp.feature.more

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.android.components.forminput.FormInputRadio
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.feature.feedback.view.FeedbackActivity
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
import stubserver.StandIns
import java.lang.reflect.Proxy

/** The More tab's screens, opened as its menu opens them (their activities), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Signs the seeded customer in through the app's CIAM repository and the sign-in stand-in's screen. */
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
    fun feedbackNeedsACategoryAndTextAndIsSentToTheServerWhichThanksForIt() {
        signIn()
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val categories = screen.requireViewById<FormInputRadioGroup>(R.id.category_radio_group)
        val group = categories.requireViewById<ViewGroup>(R.id.form_input_radio_group)
        settle { group.childCount > 0 }
        val radios = (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<FormInputRadio>()
        assertTrue(radios.size > 1)

        // Nothing chosen and nothing written: the server gets nothing.
        screen.requireViewById<View>(R.id.submit_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(screen).contains(app.getString(R.string.feedback_input_error)))
        assertTrue(StandIns.server!!.store.data.getAsJsonArray("feedback") == null)

        radios.first().binding.radioInputView.performClick()
        val input = (screen.requireViewById<ViewGroup>(R.id.feedback_input)).let { layout ->
            generateSequence(listOf<View>(layout)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<EditText>().first()
        }
        input.setText("The claim tracker is handy")
        screen.requireViewById<View>(R.id.submit_button).performClick()
        settle { texts(screen).contains("Thanks for your feedback") }

        assertTrue(texts(screen).toString(), texts(screen).contains("Thanks for your feedback"))
        val sent = StandIns.server!!.store.data.getAsJsonArray("feedback")
        assertEquals(1, sent.size())
        assertTrue(sent[0].toString(), sent[0].toString().contains("The claim tracker is handy"))
    }
}
