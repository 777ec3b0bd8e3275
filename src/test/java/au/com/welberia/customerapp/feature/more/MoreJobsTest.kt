package au.com.welberia.customerapp.feature.more

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.android.components.forminput.FormInputRadio
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedWebViewActivity
import au.com.welberia.customerapp.feature.chat.view.ChatActivity
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.customersupport.callus.view.CallUsActivity
import au.com.welberia.customerapp.feature.feedback.view.FeedbackActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens.fromMore
import au.com.welberia.customerapp.feature.policy.SignedInScreens.homeTab
import au.com.welberia.customerapp.feature.policy.SignedInScreens.pressOnMore
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.SignedInScreens.texts
import au.com.welberia.customerapp.feature.policy.SignedInScreens.waitFor
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn
import au.com.welberia.customerapp.screenText
import au.com.welberia.customerapp.ui.sharedaccess.RequestSharedAccessActivity
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import java.lang.ref.WeakReference
import au.com.welberia.customerapp.feature.claims.shown

/** The More tab's screens, opened as its menu opens them (their activities), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun feedbackNeedsACategoryAndTextAndIsSentToTheServerWhichThanksForIt() {
        RewardsSignIn.startTheApp()
        val screen = fromMore(R.id.feedback_action, FeedbackActivity::class.java)
        val categories = screen.requireViewById<FormInputRadioGroup>(R.id.category_radio_group)
        val group = categories.requireViewById<ViewGroup>(R.id.form_input_radio_group)
        // The radio buttons are added after the screen is created, so the group is read only once
        // it has children.
        settle { group.childCount > 0 }
        // Only FormInputRadio children are kept; more than one is needed so that a category is a
        // real choice.
        val radios = (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<FormInputRadio>()
        assertTrue(radios.size > 1)

        // Nothing chosen and nothing written: the server gets nothing.
        screen.requireViewById<View>(R.id.submit_button).shown().performClick()
        // Runs the click's queued work on the main looper before the error text is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(screen).contains(app.getString(R.string.feedback_input_error)))
        // A missing `feedback` array in the store means the server received no submission.
        assertTrue(StandIns.server!!.store.data.getAsJsonArray("feedback") == null)

        radios.first().binding.radioInputView.shown().performClick()
        // Breadth-first search for the field: the sequence starts with the layout, and each step
        // replaces a level with all children of its ViewGroups. `ifEmpty { null }` ends the
        // sequence when a level has none. After flattening, `first()` picks the shallowest
        // EditText and throws if there is none.
        val input = (screen.requireViewById<ViewGroup>(R.id.feedback_input)).let { layout ->
            generateSequence(listOf<View>(layout)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<EditText>().first()
        }
        input.shown().setText("The claim tracker is handy")
        screen.requireViewById<View>(R.id.submit_button).shown().performClick()
        settle { texts(screen).contains("Thanks for your feedback") }

        assertTrue(texts(screen).toString(), texts(screen).contains("Thanks for your feedback"))
        val sent = StandIns.server!!.store.data.getAsJsonArray("feedback")
        // Exactly one entry, which also shows that the earlier empty submit added nothing.
        assertEquals(1, sent.size())
        assertTrue(sent[0].toString(), sent[0].toString().contains("The claim tracker is handy"))
    }

    @Test
    fun aCustomerWhoCanAskForSharedAccessOpensTheRequestAccessScreenFromAddProfile() {
        // the server's authorities answer names whom to call to ask for access to another's policies: More offers Add profile
        val screen = fromMore(R.id.add_profile_button, RequestSharedAccessActivity::class.java)
        // Both texts come from the app's string resources, so the check follows the app's own
        // wording.
        val wanted = listOf(app.getString(R.string.request_access_header), app.getString(R.string.request_access_field_1_title))
        settle { screenText(screen).containsAll(wanted) }
        assertTrue(screenText(screen).toString(), screenText(screen).containsAll(wanted))
    }

    private val pages get() = StandIns.server!!.store.data.getAsJsonObject("pages")

    @Test
    fun getHelpShowsTheHelpPageThatTheServerSends() {
        // Starts the app with the same feature name that the chat tests switch off in the status
        // page.
        RewardsSignIn.startTheApp("more_tab_new_get_help_menu_enabled")
        val home = homeTab(R.id.more_dest)
        // More's version line: the manifest's versionName
        assertTrue(waitFor(home, "Version 9.6.0").toString(), "Version 9.6.0" in texts(home))
        // its rows carry their words
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Personal details", "Data and privacy", "Get help", "Log out")))
        pressOnMore(home, R.id.get_help_action)
        val wanted = listOf("Claims and roadside", "Track a claim", "See where your claim is up to", "Our team is here 24/7.")
        settle { screenText(home).containsAll(wanted) }
        assertTrue(screenText(home).toString(), screenText(home).containsAll(wanted))
        // its item opens the customer's open claims
        home.tap("Track a claim")
        // The help item navigates inside the home activity, so the check reads its nav
        // controller's destination rather than a started activity.
        settle { home.navController.currentDestination?.id == R.id.claims_list_modal_dest }
        assertEquals(R.id.claims_list_modal_dest, home.navController.currentDestination?.id)
    }


    @Test
    fun getHelpShowsAnItemThatTheServerSendsWithoutADivider() {
        RewardsSignIn.startTheApp("more_tab_new_get_help_menu_enabled")
        // Removes `divider_type` from the first list item of the first content block before the
        // More tab opens. The page the app then fetches lacks it, and the item must still show.
        pages.getAsJsonObject("/application/v3/help/get-help").getAsJsonObject("data").getAsJsonArray("content")[0].asJsonObject
            .getAsJsonArray("list")[0].asJsonObject.remove("divider_type")
        val home = homeTab(R.id.more_dest)
        pressOnMore(home, R.id.get_help_action)
        val wanted = listOf("Claims and roadside", "Track a claim", "See where your claim is up to")
        settle { screenText(home).containsAll(wanted) }
        assertTrue(screenText(home).toString(), screenText(home).containsAll(wanted))
    }

    @Test
    fun callUsListsTheNumbersThatTheServerHasForTheCustomer() {
        val number = pages.getAsJsonObject("/api/customer/v3/contact-us").getAsJsonArray("contact_categories")[0].asJsonObject
            .getAsJsonArray("contacts")[0].asJsonObject.get("contact").asString
        val screen = fromMore(R.id.call_action, CallUsActivity::class.java)
        val shown = waitFor(screen, number)
        assertTrue(shown.toString(), shown.any { number in it })
    }

    @Test
    fun chatListsTheQueuesThatTheServerHasOpen() {
        // the More tab offers chat while the new get-help menu is off
        pages.getAsJsonObject("/api/application/v3/status").getAsJsonObject("feature_status").addProperty("more_tab_new_get_help_menu_enabled", false)
        val queue = pages.getAsJsonObject("/api/application/v3/info/chats").getAsJsonArray("queues")[0].asJsonObject.get("label_name").asString
        val screen = fromMore(R.id.chat_action, ChatActivity::class.java)
        val shown = waitFor(screen, queue)
        assertTrue(shown.toString(), shown.contains(queue) && app.getString(R.string.fragment_chat_queue_available_header) in shown)
        // the queue opens its chat page
        screen.tap(queue)
        // If nothing was started, `nextStartedActivity` is null and the comparison fails.
        assertEquals(AuthenticatedWebViewActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun chatTurnedWithThePhoneLetsGoOfItsFormerScreen() {
        pages.getAsJsonObject("/api/application/v3/status").getAsJsonObject("feature_status").addProperty("more_tab_new_get_help_menu_enabled", false)
        val queue = pages.getAsJsonObject("/api/application/v3/info/chats").getAsJsonArray("queues")[0].asJsonObject.get("label_name").asString
        // The chat activity is not built directly here: its intent is taken from the queue below
        // and built by Robolectric, so the test holds a controller that can recreate it.
        pressOnMore(R.id.chat_action)
        var next: Intent? = null
        settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val chat = Robolectric.buildActivity(ChatActivity::class.java, next).setup()
        waitFor(chat.get(), queue)
        // The weak reference tracks the old header without keeping it alive itself.
        val former = WeakReference(chat.get().requireViewById<View>(R.id.header))
        // The phone turned: the screen is made anew (the queues fragment is kept), and shows the queues again.
        val turned = chat.recreate().get()
        assertTrue(waitFor(turned, queue).toString(), queue in texts(turned))
        // `System.gc()` is only a request, so it is repeated with pauses. The old header is then
        // null only if nothing still holds it, such as the kept queues fragment.
        repeat(3) { System.gc(); Thread.sleep(50) }
        assertNull(former.get())
    }
}
