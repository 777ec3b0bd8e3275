package au.com.welberia.customerapp.feature.claims

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.customerapp.feature.claims.list.view.ClaimsFragmentArgs
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementActivity
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementActivityArgs
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.claims.makeclaim.view.MakeClaimActivity
import au.com.welberia.customerapp.feature.claims.makeclaim.view.MakeClaimActivityArgs
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIns
import stubserver.list
import stubserver.objects
import stubserver.str

/**
 * Making a claim as the app does: a policy picked from the customer's claimable policies, the native motor lodgement
 * through the stand-in's server-driven steps, and a draft claim deleted from the claims list.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimLodgementJobTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val store get() = StandIns.server!!.store

    @Before
    fun start() = signIn()

    /** The claims tab as the app's bottom bar opens it (its destination in the app's graph). */
    private fun claimsList(): GraphHostActivity {
        val intent = Intent(app, GraphHostActivity::class.java).putExtra(GraphHostActivity.GRAPH, R.navigation.nav_app_graph)
            .putExtra(GraphHostActivity.START, R.id.claims_list_dest).putExtra(GraphHostActivity.ARGS, ClaimsFragmentArgs().toBundle())
        return Robolectric.buildActivity(GraphHostActivity::class.java, intent).setup().get()
    }

    private fun Activity.continueButton(): View = texts().first { it.id == R.id.continue_button && it.isShown }

    @Test
    fun `a claim is started on a picked policy, whose native lodgement opens at the consent step`() {
        val intent = Intent(app, MakeClaimActivity::class.java).putExtras(MakeClaimActivityArgs(null, null).toBundle())
        val screen = Robolectric.buildActivity(MakeClaimActivity::class.java, intent).setup().get()
        await { screen.shows("Comprehensive") }
        screen.tap("Comprehensive")

        var started: Intent? = null
        await { started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ClaimLodgementActivity::class.java.name } ?: started; started != null }
        val input = ClaimLodgementActivityArgs.fromBundle(started!!.extras!!).currentStepInput
        assertEquals(listOf("MOT100200", "ABC123", "claims-consent"), listOf(input.policyId, input.assetId, input.currentScreen))
        val lodgement = Robolectric.buildActivity(ClaimLodgementActivity::class.java, started).setup().get()
        await { lodgement.shows("Your consent") }
    }

    @Test
    fun `a motor claim is lodged through its steps, a step missing its answer is refused, and the claim is listed`() {
        // As the policy's native lodgement action starts it: the consent, then the motor incident details.
        val input = ClaimLodgementStepInput("ABC123", "MOT100200", "incident-details", "claims-consent")
        val intent = Intent(app, ClaimLodgementActivity::class.java).putExtras(ClaimLodgementActivityArgs(input).toBundle())
        val screen = Robolectric.buildActivity(ClaimLodgementActivity::class.java, intent).setup().get()
        await { screen.shows("Your consent") }
        screen.continueButton().performClick()
        await { screen.shows("Incident details") }

        // Continue with the step's question unanswered: the step says what is missing and stays.
        screen.continueButton().performClick()
        await { screen.shows("Tell us what happened") }
        assertTrue(screen.shows("Incident details") && !screen.shows("Review your claim"))

        val answer = screen.texts().firstNotNullOf { (it.parent?.parent as? FormInputText)?.takeIf { input -> input.isShown } }
        answer.editText!!.setText("Reversed into a post")
        screen.continueButton().performClick()
        await { screen.shows("Review your claim") }
        screen.continueButton().performClick()
        await { screen.texts().any { it.isShown && it.text.startsWith("Claim lodged: CLM") } }
        val number = screen.texts().first { it.text.startsWith("Claim lodged: ") }.text.removePrefix("Claim lodged: ").toString()
        val lodged = store.claim(number)
        assertEquals("Reversed into a post", lodged.list("answers").objects().single { it.str("field_id") == "incident_description" }.str("value"))

        val claims = claimsList()
        await { claims.shows(number) }
    }

    @Test
    fun `a draft claim is deleted from the claims list`() {
        // Only the seeded draft (CLM501) offers to be deleted.
        val claims = claimsList()
        fun deleteButtons() = claims.texts().filter { it.id == R.id.delete_button && it.isShown }
        await { deleteButtons().size == 1 }
        deleteButtons().single().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { deleteButtons().isEmpty() }
        assertEquals(listOf("CLM500"), store.data.list("claims").objects().map { it.str("claim_number") })
    }
}
