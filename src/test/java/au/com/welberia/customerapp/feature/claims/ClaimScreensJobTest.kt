package au.com.welberia.customerapp.feature.claims

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerSearch
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairers
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerSearchType
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.GetRepairersUseCase
import au.com.welberia.customerapp.feature.claims.details.view.ClaimDetailsFragmentArgs
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimAddRepairerFragmentArgs
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerChooseTransportFragmentArgs
import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions
import au.com.welberia.customerapp.feature.claims.repairer.view.model.mappers.toUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import stubserver.list
import stubserver.str

/**
 * The claim screens as the app opens them: a claim's progress (its details graph), and the repairer screens of a
 * motor claim in the app's repairer graph: a repairer added by hand, and the transport chosen for a partner
 * repairer's booking before it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimScreensJobTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val store get() = StandIns.server!!.store

    @Before
    fun start() = signIn()

    /** The repairer graph opened at one of its screens, as the repairer screen's actions lead there. */
    private fun open(start: Int, args: android.os.Bundle): GraphHostActivity {
        val intent = Intent(app, GraphHostActivity::class.java).putExtra(GraphHostActivity.GRAPH, R.navigation.nav_claim_allocate_repairer_graph)
            .putExtra(GraphHostActivity.START, start).putExtra(GraphHostActivity.ARGS, args)
        return Robolectric.buildActivity(GraphHostActivity::class.java, intent).setup().get()
    }

    @Test
    fun `a claim's progress shows the claim as the server tracks it`() {
        val intent = Intent(app, GraphHostActivity::class.java).putExtra(GraphHostActivity.GRAPH, R.navigation.nav_claim_details_graph)
            .putExtra(GraphHostActivity.ARGS, ClaimDetailsFragmentArgs("CLM500", "ABC123").toBundle())
        val host = Robolectric.buildActivity(GraphHostActivity::class.java, intent).setup().get()
        await { host.shows("In progress") }
        assertTrue(host.shows("Motor"))
    }

    @Test
    fun `a repairer added by hand needs a name and is kept for the claim`() {
        val host = open(R.id.claim_add_repairer_dest, ClaimAddRepairerFragmentArgs("CLM500").toBundle())
        host.requireViewById<View>(R.id.submit_button).performClick()
        await { host.shows(app.getString(R.string.claim_allocate_repairer_add_repairer_empty_name)) }
        assertEquals(1, store.data.list("repairers").size())

        host.requireViewById<FormInputText>(R.id.repairer_name_input).editText!!.setText("Hillside Panel Beaters")
        host.requireViewById<FormInputText>(R.id.repairer_address_input).editText!!.setText("12 Hill St, Ryde NSW 2112")
        host.requireViewById<View>(R.id.submit_button).performClick()
        await { host.navController.currentDestination?.id == R.id.claim_repairer_confirmation_dest }
        val added = store.data.list("repairers").map { it.asJsonObject }.single { it.str("name") == "Hillside Panel Beaters" }
        assertEquals("12 Hill St, Ryde NSW 2112", added.str("display_address"))
        assertEquals("CLM500", added.str("claim_number"))
    }

    @Test
    fun `a partner repairer is booked with the transport the customer chose`() {
        // The partner repairer's transport choices, as the repairer search gives them for the claim.
        val search = ClaimRepairerSearch(RepairerSearchType.ByName, null, null, null, null, null, null, "Glebe", "CLM500", true)
        var found: TaskResult<ClaimRepairers, *>? = null
        CoroutineScope(Dispatchers.IO).launch { found = GlobalContext.get().get<GetRepairersUseCase>()(search) }
        await { found != null }
        val repairer = (found as TaskResult.Success).item.content.single { it.name == "Glebe Smash Repairs" }
        val options = TransportOptions("CLM500", repairer.isBookable, repairer.supplierId!!, repairer.mobilityOptions!!.map { it.toUiModel() })
        val host = open(R.id.claim_repairer_choose_transport_dest, ClaimRepairerChooseTransportFragmentArgs(options).toBundle())
        assertTrue(host.shows("Rideshare credit") && host.shows("Hire car"))

        host.requireViewById<View>(R.id.confirm_book_button).performClick()
        await { host.shows(app.getString(R.string.claim_allocate_repairer_select_complimentary_transport_option)) }
        assertEquals(0, store.claim("CLM500").list("service_requests").size())

        host.tap("Hire car")
        host.requireViewById<View>(R.id.confirm_book_button).performClick()
        await { host.navController.currentDestination?.id == R.id.claim_repairer_confirmation_dest }
        val request = store.claim("CLM500").list("service_requests").single().asJsonObject
        assertEquals("REP1", request.str("supplier_id"))
        assertEquals("HIRE_CAR", request.str("mobility_option"))
    }
}
