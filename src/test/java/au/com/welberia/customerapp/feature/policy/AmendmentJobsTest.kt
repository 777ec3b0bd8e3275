/*
 * Drives the policy amendment screens end to end under Robolectric. Each test opens the seeded
 * motor policy's details, taps an amendment row, steps past the effective date and edits the form
 * through real views. It then reads the server store's JSON to see what was drafted or submitted.
 * The details activity is opened at most once per test instance and kept in details, so a second
 * amend call in the same test taps a row on that same screen. Helpers find views by walking the
 * view tree, pick drop-down rows through the popup's list view, and read the open draft's sections
 * from the policy JSON.
 */
package au.com.welberia.customerapp.feature.policy

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import au.com.welberia.android.components.forminput.RadioGroupItem
import au.com.welberia.android.components.forminput.FormInputCheckBox
import au.com.welberia.android.components.forminput.FormInputDropDown
import au.com.welberia.android.components.forminput.FormInputRadio
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivity
import com.google.android.material.textfield.TextInputLayout
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIns
import au.com.welberia.customerapp.feature.claims.shown

/**
 * The amendments of the seeded motor policy as the app opens them (a row of the policy details, whose action starts the
 * amendments screen for the policy's asset, the effective date first), showing and changing the stand-in server's sections; a submitted change shows in the policy.
 */
@RunWith(RobolectricTestRunner::class)
class AmendmentJobsTest {

    /**
     * Null until the first amend call opens the policy details, then reused by later amend calls
     * in the same test. JUnit builds a new instance for each test method, so it never carries over
     * between tests.
     */
    private var details: Activity? = null

    /** The amendments screen that the policy details' row [row] starts (its server action names the amendment). */
    private fun amend(row: String): Activity {
        (details ?: SignedInScreens.openPolicyDetails().also { details = it }).tap(row)
        // The row's tap must start an activity, and started() is asserted to be
        // EditAmendmentsActivity before it is returned. A row that opens anything else fails here,
        // not in a later wait.
        return SignedInScreens.started().also { assertEquals(EditAmendmentsActivity::class.java, it.javaClass) }
    }

    /** Continues from the effective date screen, which opens the change, and waits for the amendment's screen. */
    private fun fromEffectiveDate(screen: Activity, shows: String): List<String> {
        // Continuing is only allowed once the effective date screen shows both its question and
        // the change's heading. The click then opens the amendment's own form, and the text given
        // as shows is awaited on it.
        assertTrue(SignedInScreens.waitFor(screen, "When should the change start?").contains("Your change"))
        screen.requireViewById<View>(R.id.continue_button).shown().performClick()
        return SignedInScreens.waitFor(screen, shows)
    }

    /**
     * Clicks the view with the given id, then returns the texts that waitFor gives once waitFor
     * appears. Most saves and submits in these tests go through it.
     */
    private fun click(screen: Activity, id: Int, waitFor: String): List<String> {
        screen.requireViewById<View>(id).shown().performClick()
        return SignedInScreens.waitFor(screen, waitFor)
    }

    /**
     * Collects every view of the given type under view, depth first with a parent before its
     * children. A matching view is kept, then each child of a ViewGroup is searched the same way.
     * For example, a layout holding a checkbox and a frame with a second checkbox yields both, the
     * outer one first.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> = listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
        ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), type) } } ?: emptyList())

    /**
     * Picks the FormInputRadio whose tag is a RadioGroupItem with the given title. Radios without
     * such a tag are skipped by the safe cast, and first throws NoSuchElementException when no
     * radio carries the title.
     */
    private fun radio(screen: Activity, title: String) = views(screen.window.decorView, FormInputRadio::class.java)
        .first { (it.tag as? RadioGroupItem)?.title == title }.shown()

    /**
     * Checks the matching radio by calling setChecked on it instead of tapping the view.
     */
    private fun choose(screen: Activity, title: String) = radio(screen, title).setChecked(true)

    /** Taps [label] in the list of the drop-down [id], which the screen shows, as the customer picks it. */
    private fun pick(screen: Activity, id: Int, label: String) {
        // The drop-down's input view is cast to AutoCompleteTextView, and showDropDown then opens
        // its popup list.
        val field = (screen.requireViewById<FormInputDropDown>(id).binding.inputView as AutoCompleteTextView).shown()
        field.showDropDown()
        // The ListPopupWindow is read by reflection from the view's private mPopup field, because
        // AutoCompleteTextView has no public getter for it. Its list view exists only while the
        // popup is showing, which is why showDropDown comes first.
        val list = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow).listView!!
        // The list has no rows until it has been laid out, so settle waits for at least one child
        // before the rows are searched.
        SignedInScreens.settle { list.childCount > 0 }
        // singleOrNull gives null when the label is missing or sits on more than one row. The
        // assertion below then fails with the label in its message.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.singleOrNull { (it as? TextView)?.text?.toString() == label }
        assertTrue("$label is not in the shown list", row?.isShown == true)
        // performItemClick uses the row's adapter position, so the list's item listener fires as
        // it would on a tap; the id argument is 0.
        list.performItemClick(row, list.getPositionForView(row), 0)
    }

    /** The section that the open change holds for [name]. */
    private fun drafted(name: String) = policy.getAsJsonObject("drafts").entrySet().single().value.asJsonObject
        .getAsJsonObject("sections").getAsJsonObject(name)

    /**
     * Reads the seeded motor policy's JSON from the server's store on every access, so assertions
     * see what the screens wrote after saving or submitting. Either !! fails the test when the
     * server is not running or the policy is absent.
     */
    private val policy get() = StandIns.server!!.store.policy("MOT100200")!!

    @Test
    fun `vehicle address - a searched address is saved, listed in the summary and on the policy once submitted`() {
        val screen = amend("Change where the vehicle is kept")
        assertTrue(fromEffectiveDate(screen, "Overnight address").contains("12 Harbour St, Sydney NSW 2000"))

        // Focusing the address field opens the address search, and settle waits for its results
        // list before text goes into the search bar.
        screen.requireViewById<TextInputLayout>(R.id.address_form_input).editText!!.requestFocus()
        SignedInScreens.settle { screen.findViewById<View>(R.id.postal_address_recycler_view) != null }
        screen.requireViewById<EditText>(R.id.navigationbar_edittext).shown().setText("Bridge")
        // A partial street name must bring the full address into the results, and that row is
        // tapped next.
        SignedInScreens.waitFor(screen, "4 Bridge Rd, Glebe NSW 2037")
        screen.tap("4 Bridge Rd, Glebe NSW 2037")
        // The save button must exist before it is clicked, so settle waits for it after the chosen
        // address is tapped.
        SignedInScreens.settle { screen.findViewById<View>(R.id.save_button) != null }

        val summary = click(screen, R.id.save_button, "Review your changes")
        assertTrue(summary.toString(), summary.contains("Where is the vehicle kept?"))
        click(screen, R.id.submit_button, "Your policy has been updated")
        // Submitting must write the address to the policy's top-level parking_address field, not
        // only to the draft.
        assertEquals("4 Bridge Rd, Glebe NSW 2037", policy.get("parking_address").asString)
    }

    @Test
    fun `vehicle details - a new registration is listed in the summary and on the policy once submitted`() {
        val screen = amend("Change vehicle details")
        // Here the wait is for the current registration, and the form's heading is then looked for
        // in the texts that are shown.
        assertTrue(fromEffectiveDate(screen, "ABC123").contains("Vehicle details"))
        screen.requireViewById<TextInputLayout>(R.id.reg_input).editText!!.shown().setText("XYZ789")
        // the typed text reaches the view model through the main looper, as between typing and a tap on a phone
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(click(screen, R.id.save_button, "Review your changes").contains("Vehicle details"))
        click(screen, R.id.submit_button, "Your policy has been updated")
        // After submit the new registration is read from the policy itself.
        assertEquals("XYZ789", policy.get("registration_number").asString)
    }

    @Test
    fun `optional covers - a cover ticked is saved in the change and on the policy once submitted`() {
        val screen = amend("Change optional covers")
        val covers = fromEffectiveDate(screen, "Add to your cover")
        assertTrue(covers.toString(), covers.containsAll(listOf("Your cover", "Windscreen and window glass", "Hire car after an incident")))

        // single() asserts that the covers form holds exactly one checkbox, and ticking it is the
        // whole change.
        views(screen.window.decorView, FormInputCheckBox::class.java).single().shown().setChecked(true)
        // The save button is found by its label text here, not by its id.
        screen.tap(screen.getString(R.string.edit_amendments_save_button))
        assertTrue(SignedInScreens.waitFor(screen, "Review your changes").contains("Optional covers"))
        click(screen, R.id.submit_button, "Your policy has been updated")
        // The cover is read from the submitted policy's sections: the first entry of
        // options_check_boxes must now be selected.
        val cover = policy.getAsJsonObject("sections").getAsJsonObject("optional-covers").getAsJsonArray("options_check_boxes")[0].asJsonObject
        assertTrue(cover.toString(), cover.get("selected").asBoolean)
    }

    @Test
    fun `usage and excess - the option chosen is listed in the summary, and usage reopened after the change shows its options with the choice`() {
        val usage = amend("Change vehicle usage")
        val shown = fromEffectiveDate(usage, "How far is it driven each year?")
        assertTrue(shown.toString(), shown.containsAll(listOf("How is the vehicle used?", "Private use", "Up to 15,000 km", "Over 15,000 km")))
        choose(usage, "Over 15,000 km")
        assertTrue(click(usage, R.id.save_button, "Review your changes").contains("Vehicle usage"))
        click(usage, R.id.submit_button, "Your policy has been updated")
        // amend reuses the cached details screen, so usage is opened again from the same details
        // after the submit.
        val again = amend("Change vehicle usage")
        val reopened = fromEffectiveDate(again, "How far is it driven each year?")
        assertTrue(reopened.toString(), reopened.containsAll(listOf("How is the vehicle used?", "Private use", "Up to 15,000 km", "Over 15,000 km")))
        // Both radios are checked: the chosen band must be on and the other band off. A form that
        // showed every option unchecked would fail.
        assertTrue(radio(again, "Over 15,000 km").binding.radioInputView.isChecked && !radio(again, "Up to 15,000 km").binding.radioInputView.isChecked)

        // The excess change is only saved, never submitted, so its result lives in a draft.
        val excess = amend("Change excess")
        assertTrue(fromEffectiveDate(excess, "Choose your excess").contains("$1,200"))
        choose(excess, "$1,200")
        assertTrue(click(excess, R.id.save_button, "Review your changes").contains("Excess"))
        // last() takes the newest draft, since Gson's JsonObject keeps entries in insertion order.
        // Among that draft's excess options, exactly one must be selected.
        val chosen = policy.getAsJsonObject("drafts").entrySet().last().value.asJsonObject.getAsJsonObject("sections").getAsJsonObject("excesses")
            .getAsJsonObject("excess_options").getAsJsonArray("options").map { it.asJsonObject }.single { it.get("selected")?.asBoolean == true }
        // The stored value is the bare number 1200, without the currency formatting the screen
        // shows.
        assertEquals("1200", chosen.get("value").asString)
    }

    @Test
    fun `finance - a financier found by the search is added and saved in the change`() {
        val screen = amend("Change finance")
        fromEffectiveDate(screen, "Is the vehicle under finance?")
        // Answering yes is what brings up the add-financier link awaited next.
        choose(screen, "Yes")
        SignedInScreens.waitFor(screen, "Add a financier")
        screen.tap("Add a financier")
        SignedInScreens.settle { screen.findViewById<View>(R.id.finance_provider_recycler_view) != null }
        // The search text goes into the navigation bar's field of the provider search screen.
        screen.requireViewById<EditText>(R.id.navigationbar_edittext).shown().setText("Harbour")
        val found = SignedInScreens.waitFor(screen, "Harbour Finance")
        // The results must be filtered, so the other seeded financier must not appear.
        assertTrue(found.toString(), !found.contains("Bridge Credit Union"))
        screen.tap("Harbour Finance")
        assertTrue(SignedInScreens.waitFor(screen, "Your financiers").contains("Harbour Finance"))

        assertTrue(click(screen, R.id.save_button, "Review your changes").contains("Finance"))
        // The change is only saved: the draft's finance section must hold exactly one provider,
        // identified by its party id.
        assertEquals("FIN1", drafted("finance").getAsJsonArray("finance_providers").single().asJsonObject.get("party_id").asString)
    }

    @Test
    fun `document delivery - an email left empty gets the server's error and is not saved, and switching email off is saved and the success message shows`() {
        // the details' row opens the screen in the details' own graph
        val screen = SignedInScreens.openPolicyDetails().also { it.tap("Change document delivery") }
        val shown = SignedInScreens.waitFor(screen, "Send my documents by email")
        assertTrue(shown.toString(), shown.containsAll(listOf("alex.citizen@example.com", "12 Harbour St, Sydney NSW 2000")))
        // The email field is emptied and the main looper idled so that the empty text reaches the
        // screen before the save.
        screen.requireViewById<TextInputLayout>(R.id.email_form_input).editText!!.shown().setText("")
        shadowOf(Looper.getMainLooper()).idle()
        // The empty email is refused, so the server's error is awaited. The stored email must
        // still be the seeded one, which the next lines check.
        assertTrue(click(screen, R.id.save_button, "Email is required").contains("Email is required"))
        val kept = policy.getAsJsonObject("sections").getAsJsonObject("correspondences").getAsJsonObject("email_address_input")
        assertEquals("alex.citizen@example.com", kept.get("value").asString)

        // a tap on the switch's row turns it off, as a tap on the switch does
        screen.tap("Send my documents by email")
        // The switch's change reaches the screen's model through the main looper (the email field then hides), as it
        // does between two taps on a phone; the save reads that model.
        SignedInScreens.settle { !screen.requireViewById<View>(R.id.email_form_input).isShown }
        // This save succeeds, and its success title is awaited. Afterwards the email toggle's
        // selected flag in the policy's correspondences section must be false.
        click(screen, R.id.save_button, screen.getString(R.string.document_delivery_method_success_title))
        val saved = policy.getAsJsonObject("sections").getAsJsonObject("correspondences").getAsJsonObject("email_address_toggle")
        assertEquals(saved.toString(), false, saved.get("selected").asBoolean)
    }

    @Test
    fun `GST - choosing business use asks for the tax credit, and saving submits the change and shows its message`() {
        val screen = amend("Change GST")
        // GST has no effective date step: the question shows as soon as the row opens the screen.
        assertTrue(SignedInScreens.waitFor(screen, "Is the vehicle used for a GST-registered business?").containsAll(listOf("Yes", "No")))
        val credit = screen.requireViewById<TextInputLayout>(R.id.gst_input)
        // The tax credit field starts hidden and only appears once Yes is chosen.
        assertTrue(!credit.isShown)
        choose(screen, "Yes")
        SignedInScreens.settle { credit.isShown }
        credit.editText!!.shown().setText("50")
        // Saving here submits the change straight away, and the success screen's body text is
        // checked.
        assertTrue(click(screen, R.id.save_button, "Your GST details are updated").contains("Your policy documents will show the change."))
        val gst = policy.getAsJsonObject("sections").getAsJsonObject("gst")
        // Exactly one GST usage option must be selected, and its value must be YES.
        assertEquals("YES", gst.getAsJsonObject("gst_usage_options").getAsJsonArray("options").map { it.asJsonObject }.single { it.get("selected").asBoolean }.get("value").asString)
        assertEquals("50", gst.getAsJsonObject("input_tax_credit_input").get("value").asString)
    }

    @Test
    fun `motor sum insured - an agreed value is saved in the change and the excess follows`() {
        val screen = amend("Change sum insured")
        val shown = fromEffectiveDate(screen, "How should we insure the vehicle?")
        // The agreed value field must be absent until Agreed value is chosen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Market value", "Agreed value")) && !shown.contains("Your agreed value"))
        choose(screen, "Agreed value")
        assertTrue(SignedInScreens.waitFor(screen, "Your agreed value").contains("Your agreed value"))
        screen.requireViewById<TextInputLayout>(R.id.agreed_value_input).editText!!.shown().setText("25000")
        // Saving the sum insured moves on to the excess step. The sum is then read from the draft,
        // not from the policy.
        click(screen, R.id.save_button, "Choose your excess")
        val sum = drafted("motor-sum-insured")
        // Exactly one sum option must be selected in the draft, and it must be AGREED, with 25000
        // as the agreed value.
        assertEquals("AGREED", sum.getAsJsonObject("sum_options").getAsJsonArray("options").map { it.asJsonObject }.single { it.get("selected").asBoolean }.get("value").asString)
        assertEquals("25000", sum.getAsJsonObject("agreed_value_input").get("value").asString)
    }

    @Test
    fun `drivers - a driver removed and one added are saved in the change, and one with no first name gets the server's error and is not added`() {
        val screen = amend("Change drivers")
        val listed = fromEffectiveDate(screen, "Sam Citizen")
        assertTrue(listed.toString(), listed.containsAll(listOf("Who drives the vehicle?", "Alex Citizen")))

        // The remove button is found by its label, which must pick out the one driver row that
        // offers it.
        screen.tap(screen.getString(R.string.edit_amendments_remove_button))
        // Removing asks for confirmation in an AlertDialog. The test waits for the dialog to show,
        // then presses its positive button.
        SignedInScreens.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).shown().performClick()
        // Settle passes once the removed driver's name is gone from the screen.
        SignedInScreens.settle { !SignedInScreens.texts(screen).contains("Sam Citizen") }

        screen.tap(screen.getString(R.string.edit_vehicle_drivers_add_driver_button))
        SignedInScreens.waitFor(screen, "Add a driver")
        screen.requireViewById<TextInputLayout>(R.id.last_name_input).editText!!.shown().setText("Rivers")
        // Gender is picked through the drop-down list rather than set on the field.
        pick(screen, R.id.gender_input, "Female")
        // the first name is left to the server's validation, which refuses it empty: the form stays, with the error
        val refused = click(screen, R.id.save_button, "First name is required")
        // The form must still be on screen: the drivers' list would show the remaining driver's
        // name.
        assertTrue(refused.toString(), refused.contains("First name is required") && !refused.contains("Alex Citizen"))
        screen.requireViewById<TextInputLayout>(R.id.first_name_input).editText!!.shown().setText("Jo")
        // With a first name the save returns to the list. The list must now show the new driver
        // and the kept one, and not the removed one.
        val withNew = click(screen, R.id.save_button, "Jo Rivers")
        assertTrue(withNew.toString(), withNew.contains("Alex Citizen") && !withNew.contains("Sam Citizen"))

        // A further save on the list writes the drivers section into the draft.
        assertTrue(click(screen, R.id.save_button, "Review your changes").contains("Drivers"))
        val drivers = drafted("drivers").getAsJsonArray("listed_drivers").map { it.asJsonObject.getAsJsonObject("first_name_input").get("value").asString }
        // In listed_drivers the kept driver comes first and the added one last.
        assertEquals(listOf("Alex", "Jo"), drivers)
        val added = drafted("drivers").getAsJsonArray("listed_drivers").last().asJsonObject.getAsJsonObject("gender_options")
        // The added driver's gender options must have exactly one selected entry, FEMALE.
        assertEquals(added.toString(), "FEMALE", added.getAsJsonArray("options").map { it.asJsonObject }.single { it.get("selected")?.asBoolean == true }.get("value").asString)
    }

    /** The drivers' list shown, then the service refusing any change to the drivers (422, its full-screen error). */
    private fun driversRefused(): Activity = amend("Change drivers").also { screen ->
        fromEffectiveDate(screen, "Sam Citizen")
        // The flag is added to the stored drivers section only after the list has loaded, so the
        // list shows and only later saves meet the refusal message. The two tests below expect
        // that message after their save.
        policy.getAsJsonObject("sections").getAsJsonObject("drivers").addProperty("unprocessable", "Drivers can't be changed online")
    }

    /**
     * Fails if any ProgressBarDialog is still showing, that is, if the refusal left the saving
     * spinner up.
     */
    private fun assertNoSavingSpinner() =
        assertTrue("the saving spinner is still up", ShadowDialog.getShownDialogs().none { it is ProgressBarDialog && it.isShowing })

    @Test
    fun `drivers - a save the server cannot process shows its error with no saving spinner left over it`() {
        val screen = driversRefused()
        // The server's message must be on screen together with the generic check-your-details
        // text.
        assertTrue(click(screen, R.id.save_button, "Drivers can't be changed online").contains("Please check your details"))
        assertNoSavingSpinner()
    }

    @Test
    fun `add a driver - a driver the server cannot process shows its error with no saving spinner left over it`() {
        val screen = driversRefused()
        screen.tap(screen.getString(R.string.edit_vehicle_drivers_add_driver_button))
        SignedInScreens.waitFor(screen, "Add a driver")
        // Both names are filled in, so the refusal comes from the flag on the drivers section and
        // not from the empty-first-name error.
        screen.requireViewById<TextInputLayout>(R.id.first_name_input).editText!!.shown().setText("Jo")
        screen.requireViewById<TextInputLayout>(R.id.last_name_input).editText!!.shown().setText("Rivers")
        assertTrue(click(screen, R.id.save_button, "Drivers can't be changed online").contains("Please check your details"))
        assertNoSavingSpinner()
    }

    @Test
    fun `driver excess - the total shown follows the driver chosen`() {
        val screen = amend("Change excess")
        // The excess form is awaited through its listed drivers' row, and that row is tapped next.
        assertTrue(fromEffectiveDate(screen, "Listed drivers' excess").contains("How excess works"))
        screen.tap("Listed drivers' excess")
        val shown = SignedInScreens.waitFor(screen, "Total excess")
        // The total starts at $800 with the first driver chosen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Alex Citizen", "Sam Citizen", "Total excess $800", "How excess works")))
        choose(screen, "Sam Citizen")
        // Choosing the other driver must change the shown total from $800 to $1,400.
        assertTrue(SignedInScreens.waitFor(screen, "Total excess $1,400").contains("Total excess $1,400"))
    }
}
