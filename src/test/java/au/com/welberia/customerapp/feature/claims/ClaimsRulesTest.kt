package au.com.welberia.customerapp.feature.claims

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.android.components.forminput.FormInputCheckBox
import au.com.welberia.android.components.forminput.FormInputCheckBoxGroup
import au.com.welberia.android.components.forminput.FormInputDropDown
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.customerapp.common.view.map.MapViewModel
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementItem
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepStore
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementActivity
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementActivityArgs
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.roadsideassist.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.service.api.gsonSingle
import com.google.android.gms.maps.model.LatLng
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import stubserver.list

/** The rules that claim lodgement, roadside assistance and the map screens rest on. */
@RunWith(RobolectricTestRunner::class)
class ClaimsRulesTest {

    /**
     * One screen key for the store test. Its category "driver" is what
     * clearItemsByPolicyIdScreenCategory matches on, so clearing "driver" for P1 removes this
     * screen's answers.
     */
    private val motor = DataClaimLodgementScreenKey(category = "driver", ordinal = 1, screenName = "driver-details")

    @Test
    fun answersAreKeptPerPolicyAndScreenAndClearedByCategory() {
        // A fresh store, so the only answers read back below are the ones put here.
        val store = ClaimLodgementStepStore()
        // P1's screen gets one filled answer and one empty answer. The assertion below shows only
        // the filled one, "Sam", is kept.
        store.putAllItems("P1", motor, listOf(DataClaimLodgementItem(fieldId = "name", value = "Sam"), DataClaimLodgementItem(fieldId = "phone", value = "")))
        store.putAllItems("P2", motor, listOf(DataClaimLodgementItem(fieldId = "name", value = "Kim")))
        // A new screen drops empty answers; the other policy's answers stay apart.
        assertEquals(listOf(DataClaimLodgementItem(fieldId = "name", value = "Sam")), store.getItems("P1", motor))
        assertEquals(listOf(DataClaimLodgementItem(fieldId = "name", value = "Kim")), store.getItems("P2", motor))
        // Null answers leave a screen as it was.
        store.putAllItems("P1", motor, null)
        // Still 1 after the null put: the one answer kept from the first put.
        assertEquals(1, store.getItems("P1", motor)?.size)
        // Clearing by category is per policy. P1's answers go, and getItems then returns null
        // rather than an empty list, while P2's single answer stays.
        store.clearItemsByPolicyIdScreenCategory("P1", "driver")
        assertEquals(null, store.getItems("P1", motor))
        assertEquals(1, store.getItems("P2", motor)?.size)
    }

    @Test
    fun aRoadsideRequestCarriesTheIssueAsTheBreakdownType() {
        // Coordinates are strings in the request and stay strings through the mapping, so "-33.8"
        // is compared as text.
        val request = RoadsideAssistRequest(policyNumber = "P1", issueType = "FLAT_TYRE", phoneNumber = "0400000000",
            address = "1 Main St", latitude = "-33.8", longitude = "151.2")
        val data = request.toDataModel()
        // The data model carries the issue as breakdownType, and "FLAT_TYRE" must come out there
        // unchanged.
        assertEquals("FLAT_TYRE", data.breakdownType)
        assertEquals("-33.8", data.location?.latitude)
        // Round trip: mapping back must rebuild an equal request, so no field may be lost or
        // altered by the data model.
        assertEquals(request, data.toDomainModel())
    }

    @Test
    fun theMapReportsItsCentreOnlyOnceItHasMovedOrKnowsTheLocation() {
        // The view model is used without an activity. observeForever needs no lifecycle owner, so
        // every value emitted is recorded in order.
        val viewModel = MapViewModel()
        val reported = mutableListOf<LatLng>()
        viewModel.onCameraLocationUpdated.observeForever { reported += it }
        // An idle camera that has not moved reports nothing, so the list stays empty.
        viewModel.onCameraIdle(LatLng(1.0, 1.0))
        assertTrue(reported.isEmpty())
        // After a move to (2, 2), the next idle reports that centre exactly once.
        viewModel.onCameraMove(LatLng(2.0, 2.0))
        viewModel.onCameraIdle(LatLng(2.0, 2.0))
        assertEquals(listOf(LatLng(2.0, 2.0)), reported)

        // Without location, the my-location button explains the permissions that were refused.
        val rationale = mutableListOf<List<String>>()
        viewModel.deniedPermissionsRationale.observeForever { rationale += it }
        // The denial is recorded first. The rationale list below is filled only after the
        // my-location click that follows.
        viewModel.onLocationPermissionDenied(listOf("android.permission.ACCESS_FINE_LOCATION"))
        viewModel.onMyLocationClick()
        // Idling the main looper runs anything the click posted before the observed list is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // Exactly one emission, carrying the single denied permission.
        assertEquals(listOf(listOf("android.permission.ACCESS_FINE_LOCATION")), rationale)
    }

    @Test
    fun aStepRefusesEachKindOfRequiredAnswerLeftOutWithItsOwnMessage() {
        // signIn() runs before the step is seeded and the activity is built.
        signIn()
        // A step whose answers are a text, a drop-down, a radio group, a check box and a check box group, besides an
        // optional text and a drop-down whose empty message makes it optional.
        StandIns.server!!.store.data.list("lodgement_screens").add(gsonSingle.toJsonTree(mapOf("title" to "The driver",
            "current_screen" to "driver-details", "next_screen" to "review", "continue_button_text" to "Continue", "groups" to listOf(mapOf("fields" to listOf(
                mapOf("field_id" to "driver", "type" to "FormInputTextbox", "title" to "Driver", "error_message" to "Who was driving?"),
                mapOf("field_id" to "witness", "type" to "FormInputTextbox", "title" to "Witness", "optional" to true, "error_message" to "Who saw it?"),
                mapOf("field_id" to "damage", "type" to "FormInputDropDown", "error_message" to "How bad is the damage?",
                    "fields" to listOf(mapOf("field_id" to "minor", "title" to "Minor"), mapOf("field_id" to "major", "title" to "Major"))),
                mapOf("field_id" to "weather", "type" to "FormInputDropDown", "error_message" to "", "fields" to listOf(mapOf("field_id" to "rain", "title" to "Rain"))),
                mapOf("field_id" to "towed", "type" to "FormInputRadio", "error_message" to "Was the car towed?",
                    "fields" to listOf(mapOf("field_id" to "towed_yes", "title" to "Yes"), mapOf("field_id" to "towed_no", "title" to "No"))),
                mapOf("field_id" to "true_facts", "type" to "Checkbox", "title" to "These facts are true", "validation_error_message" to "Please confirm the facts"),
                mapOf("field_id" to "parts", "type" to "FormInputCheckboxGroup", "validation_error_message" to "Which parts are damaged?",
                    "fields" to listOf(mapOf("field_id" to "bumper", "type" to "Checkbox", "title" to "Bumper"), mapOf("field_id" to "door", "type" to "Checkbox", "title" to "Door")))
            ))))))
        // The input names "driver-details", the seeded step's current_screen, so the activity
        // opens that step.
        val input = ClaimLodgementStepInput("ABC123", "MOT100200", "driver-details", "incident-details")
        // The arguments travel as intent extras made by the args class's toBundle.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ClaimLodgementActivity::class.java).putExtras(ClaimLodgementActivityArgs(input).toBundle())
        // setup() takes the activity through create, start and resume. The step title is awaited
        // rather than asserted at once.
        val screen = Robolectric.buildActivity(ClaimLodgementActivity::class.java, intent).setup().get()
        await { screen.shows("The driver") }
        // The step's form views are read once, as the direct children of content_container. Each
        // later filterIsInstance finds one kind of input among them.
        val step = screen.requireViewById<ViewGroup>(R.id.content_container).children.toList()
        val continueButton = screen.requireViewById<View>(R.id.continue_button)

        // Continue with nothing answered.
        continueButton.shown().performClick()
        // Five refusals: the driver text, the damage drop-down, the radio group, the check box and
        // the check box group. "Who saw it?" belongs to the optional witness field, and the
        // weather drop-down's message is empty, so neither of them refuses.
        val refusals = listOf("Who was driving?", "How bad is the damage?", "Was the car towed?", "Please confirm the facts", "Which parts are damaged?")
        await { refusals.all { screen.shows(it) } }
        // Neither the optional field's message nor the review screen's title may appear, because
        // the step has not moved on.
        assertFalse(screen.shows("Who saw it?") || screen.shows("Review your claim"))

        // Each answered in turn: the step moves on only once all of them are.
        step.filterIsInstance<FormInputText>().first().editText!!.shown().setText("Sam Citizen")
        // first() picks the earlier of each kind: the driver text above and the damage drop-down
        // here. The check box group is left empty, so one required answer is still missing.
        step.filterIsInstance<FormInputDropDown>().first().shown().setCurrentValue("minor")
        step.filterIsInstance<FormInputRadioGroup>().single().shown().setSelected("towed_no")
        step.filterIsInstance<FormInputCheckBox>().single().shown().setCheckBoxChecked(true)
        continueButton.shown().performClick()
        // On the second Continue the messages of the answered fields clear.
        await { !screen.shows("Who was driving?") && !screen.shows("Please confirm the facts") }
        // The group's message remains and the title "The driver" still shows, so the step did not
        // move on.
        assertTrue(screen.shows("Which parts are damaged?") && screen.shows("The driver"))
        // Ticking "door" alone satisfies the group, and the third Continue reaches the review
        // screen.
        step.filterIsInstance<FormInputCheckBoxGroup>().single().shown().setCurrentValue("door")
        continueButton.shown().performClick()
        await { screen.shows("Review your claim") }
    }
}
