package au.com.welberia.customerapp.feature.claims

import android.app.Activity
import android.view.View
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementActivity
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.policy.SignedInCustomer
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.customerapp.feature.splash.domain.GetApplicationStatusUseCase
import kotlinx.coroutines.runBlocking
import nz.co.state.R
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import stubserver.list
import stubserver.objects
import stubserver.str

/** Lodging a motor claim as the app does: from the claims tab, the native lodgement through the stand-in's server-driven steps. */
@RunWith(RobolectricTestRunner::class)
class ClaimLodgementJobTest {
    private val store get() = StandIns.server!!.store

    /** The splash's status fetch, then the sign-in as the login screen does it (its CIAM login use case, which also loads the customer that the claims list reads). */
    @Before
    fun start() {
        check(runBlocking { GlobalContext.get().get<GetApplicationStatusUseCase>()() } is TaskResult.Success)
        SignedInCustomer.signIn()
    }

    private fun Activity.continueButton(): View = texts().first { it.id == R.id.continue_button && it.isShown }

    @Test
    fun `a motor claim is lodged through its steps, a step missing its answer is refused, and the claim is listed`() {
        // From home's Claims tab: Make a claim, the motor policy's card (its native lodgement action), the consent, then the motor incident details.
        val claimsTab = SignedInScreens.homeTab(Robolectric.buildActivity(AppActivity::class.java).setup().get(), R.id.claims_list_dest)
        val screen = makeAClaim(claimsTab, "Comprehensive", 0)
        assertEquals(ClaimLodgementActivity::class.java, screen.javaClass)
        await { screen.shows("Your consent") }
        screen.continueButton().performClick()
        await { screen.shows("Incident details") }

        // Continue with the step's question unanswered: the step says what is missing and stays.
        screen.continueButton().performClick()
        await { screen.shows("Tell us what happened") }
        assertTrue(screen.shows("Incident details") && !screen.shows("Review your claim"))

        val answer = screen.texts().firstNotNullOf { (it.parent?.parent as? FormInputText)?.takeIf { input -> input.isShown } }
        answer.editText!!.shown().setText("Reversed into a post")
        screen.continueButton().performClick()
        await { screen.shows("Review your claim") }
        screen.continueButton().performClick()
        await { screen.texts().any { it.isShown && it.text.startsWith("Claim lodged: CLM") } }
        val number = screen.texts().first { it.text.startsWith("Claim lodged: ") }.text.removePrefix("Claim lodged: ").toString()
        val lodged = store.claim(number)
        assertEquals("Reversed into a post", lodged.list("answers").objects().single { it.str("field_id") == "incident_description" }.str("value"))

        // and home's Claims tab lists it
        val claims = SignedInScreens.homeTab(Robolectric.buildActivity(AppActivity::class.java).setup().get(), R.id.claims_list_dest)
        await { claims.shows(number) }
    }
}
