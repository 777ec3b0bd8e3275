package au.com.welberia.customerapp.feature.policy

import android.content.Intent
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.feature.payments.view.AdyenPaymentsActivity
import au.com.welberia.customerapp.feature.policy.list.view.PoliciesListFragmentDirections
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PoliciesPaymentsActivity
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PoliciesPaymentsActivityArgs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The policy screens as the app opens them, signed in as the seeded customer, on the stand-in server's policies. */
@RunWith(RobolectricTestRunner::class)
class PolicyScreensJobTest {

    private fun policiesList(type: PoliciesListType) = SignedInScreens.launch(PoliciesPaymentsActivity::class.java,
        Intent().putExtras(PoliciesPaymentsActivityArgs(type, true).toBundle()))

    @Test
    fun `a dynamic action asks the server for the policy's next step and opens it, and an origin with no endpoint shows an error`() {
        SignedInScreens.signIn()
        val screen = policiesList(PoliciesListType.ACTIVE_FOR_PAYMENTS)
        val navController = Navigation.findNavController(screen, R.id.activity_policies_payments_nav_host)
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

        navController.navigate(PoliciesListFragmentDirections.navActionOpenDynamicAction("MOT100200", "PRE_MIGRATION_SELECTOR"))
        var opened: Intent? = null
        SignedInScreens.settle { app.nextStartedActivity?.also { opened = it } != null }
        assertEquals(AdyenPaymentsActivity::class.java.name, opened?.component?.className)
        assertEquals(R.id.policies_payments_dest, navController.currentDestination?.id)

        navController.navigate(PoliciesListFragmentDirections.navActionOpenDynamicAction("MOT100200", "RENEWAL"))
        SignedInScreens.settle { ShadowDialog.getLatestDialog() != null }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertEquals(null, app.nextStartedActivity)
    }
}
