package au.com.welberia.customerapp.feature.personaldetails

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.android.components.forminput.FormInputEmail
import au.com.welberia.android.components.forminput.FormInputMobile
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.personaldetails.communications.view.CommunicationsActivity
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.SwitchToEmailActivity
import au.com.welberia.customerapp.feature.personaldetails.view.PersonalDetailActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens.fromMore
import au.com.welberia.customerapp.feature.policy.SignedInScreens.started
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.SignedInScreens.texts
import au.com.welberia.customerapp.feature.policy.SignedInScreens.waitFor
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import au.com.welberia.customerapp.feature.claims.shown

/**
 * Personal details and communications, opened from the More tab as the app opens them, with the seeded customer's
 * rows and the screens their actions open.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsJobTest {
    /**
     * A getter, so each read fetches the current application context.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every read looks the customer up in the store again and sees updates that the
     * app made.
     */
    private val customer get() = StandIns.server!!.store.data.getAsJsonObject("customer")
    /**
     * The address text of the first entry in group G1's mailing addresses; the read throws if the
     * store lacks that path.
     */
    private val firstMailingAddress get() = customer.getAsJsonObject("details").getAsJsonObject("mailing_addresses_by_id").getAsJsonObject("G1")
        .getAsJsonArray("addresses")[0].asJsonObject.get("address").asString

    @Test
    fun personalDetailsShowTheCustomersDetailsAndAnInvalidEmailIsRefused() {
        val screen = fromMore(R.id.personal_details_action, PersonalDetailActivity::class.java)
        val email = customer.get("email").asString
        // The customer's email showing up marks the details as loaded, and waitFor returns the
        // shown texts at that point.
        val shown = waitFor(screen, email)
        assertTrue(shown.toString(), shown.containsAll(listOf("Name", "Alex Citizen", "Email", email, "Mobile")))

        screen.tap("Edit contact details")
        // The update button's label appearing shows that the edit form is open.
        waitFor(screen, screen.getString(R.string.contact_details_update_button))
        screen.requireViewById<FormInputEmail>(R.id.email_input).editText!!.shown().setText("alex.citizen@")
        screen.requireViewById<View>(R.id.update_button).shown().performClick()
        val refused = waitFor(screen, screen.getString(R.string.contact_details_email_invalid))
        // The screen shows the same invalid-email text whose id the validator returns for this
        // input.
        assertTrue(refused.toString(), screen.getString(R.string.contact_details_email_invalid) in refused)
        // The store still holds the old email, so the refused form sent nothing.
        assertEquals(email, customer.get("email").asString)
    }


    @Test
    fun aChangedMobileIsSavedAsItsDigits() {
        val screen = fromMore(R.id.personal_details_action, PersonalDetailActivity::class.java)
        waitFor(screen, customer.get("email").asString)
        screen.tap("Edit contact details")
        waitFor(screen, screen.getString(R.string.contact_details_update_button))
        // The new number differs from the stored one, so the wait below can tell when the server
        // has been updated.
        screen.requireViewById<FormInputMobile>(R.id.mobile_input).editText!!.shown().setText("0412345679")
        screen.requireViewById<View>(R.id.update_button).shown().performClick()
        // If any step of the path is missing, the lambda yields null; that ends the wait below at
        // once, and the assertion after it then fails.
        val mobile = { customer.getAsJsonObject("phone_numbers")?.getAsJsonObject("mobile")?.get("number")?.asString }
        settle { mobile() != "0412345678" }
        assertEquals("0412345679", mobile())
    }

    @Test
    fun mailingAddressesShowTheAddressesOfTheGroup() {
        val screen = fromMore(R.id.personal_details_action, PersonalDetailActivity::class.java)
        waitFor(screen, "Mailing addresses")
        screen.tap("Mailing addresses")
        val address = firstMailingAddress
        val shown = waitFor(screen, address)
        // A substring match is used because the shown text may hold the address inside a longer
        // line.
        assertTrue(shown.toString(), shown.any { address in it })
    }

    @Test
    fun documentsSwitchToPostOnTheServer() {
        val screen = fromMore(R.id.personal_details_action, PersonalDetailActivity::class.java)
        waitFor(screen, "Get documents by post")
        screen.tap("Get documents by post")
        // The post confirmation appears within the same activity, so the test waits for its update
        // button to be visible before clicking it.
        settle { screen.findViewById<View>(R.id.switch_to_post_update_button)?.isShown == true }
        screen.requireViewById<View>(R.id.switch_to_post_update_button).shown().performClick()
        val preferences = { customer.getAsJsonObject("preferences") }
        // Waits until edocs_consent turns false. The same request also records the group id G1.
        settle { !preferences().get("edocs_consent").asBoolean }
        assertEquals(false, preferences().get("edocs_consent").asBoolean)
        assertEquals("G1", preferences().get("group_id").asString)
    }

    @Test
    fun documentsSwitchToEmailOnTheServer() {
        val details = fromMore(R.id.personal_details_action, PersonalDetailActivity::class.java)
        waitFor(details, "Get documents by email")
        details.tap("Get documents by email")
        // Unlike the post option, email opens its own activity, which started() returns; the cast
        // fails if a different screen opened.
        val screen = started() as SwitchToEmailActivity
        settle { screen.findViewById<View>(R.id.switch_to_email_update_button)?.isShown == true }
        screen.requireViewById<FormInputEmail>(R.id.switch_to_email_form_input).editText!!.shown().setText("alex.c@example.com")
        screen.requireViewById<View>(R.id.switch_to_email_update_button).shown().performClick()
        val preferences = { customer.getAsJsonObject("preferences") }
        settle { preferences().get("email").asString == "alex.c@example.com" }
        assertEquals("alex.c@example.com", preferences().get("email").asString)
        // Switching to email stores the new address in preferences and sets edocs_consent to true.
        assertEquals(true, preferences().get("edocs_consent").asBoolean)
    }

    @Test
    fun communicationPreferencesShowTheCustomersDetails() {
        val screen = fromMore(R.id.communications_action, CommunicationsActivity::class.java)
        val email = customer.get("email").asString
        val shown = waitFor(screen, email)
        // The communications screen shows the email alongside the post option.
        assertTrue(shown.toString(), shown.containsAll(listOf("Email", email, "Get documents by post")))
    }

    @Test
    fun communicationPreferencesRowsOpenDocumentsByEmailMailingAddressesAndDocumentsByPost() {
        val screen = fromMore(R.id.communications_action, CommunicationsActivity::class.java)
        waitFor(screen, "Get documents by email")
        screen.tap("Get documents by email")
        // the screen it starts, not launched: the communications screen stays in front for the next rows
        var next: Intent? = null
        // Robolectric records started activities without launching them. nextStartedActivity hands
        // over each intent only once, so the intent is kept in next while settle polls.
        settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(SwitchToEmailActivity::class.java.name, next?.component?.className)

        screen.tap("Mailing addresses")
        val address = firstMailingAddress
        assertTrue(waitFor(screen, address).toString(), texts(screen).any { address in it })
        // Going back from the mailing addresses returns to the communications rows for the last
        // action.
        screen.onBackPressedDispatcher.onBackPressed()

        waitFor(screen, "Get documents by post")
        screen.tap("Get documents by post")
        settle { screen.findViewById<View>(R.id.switch_to_post_update_button)?.isShown == true }
        screen.requireViewById<View>(R.id.switch_to_post_update_button).shown().performClick()
        val done = screen.getString(R.string.switch_to_post_success)
        // The success text is read from its resource, so a change of wording in the strings does
        // not break the check.
        assertTrue(waitFor(screen, done).toString(), done in texts(screen))
        // The store's consent flag confirms that the switch to post reached the server.
        assertEquals(false, customer.getAsJsonObject("preferences").get("edocs_consent").asBoolean)
    }
}
