package au.com.welberia.customerapp.feature.login.ciamauth.data.network

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthStateHolder
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PoliciesPaymentsActivity
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PoliciesPaymentsActivityArgs
import au.com.welberia.customerapp.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns

/**
 * The signed-in customer opens the policies list after the server stopped taking the access token: the app's
 * authenticated client (CiamAccessTokenAuthenticator) refreshes the token and calls again; when the refresh is
 * refused too, the app signs the customer out and opens login.
 */
@RunWith(RobolectricTestRunner::class)
class AccessTokenRefreshTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val store get() = StandIns.server!!.store

    private fun openPoliciesList() = SignedInScreens.launch(PoliciesPaymentsActivity::class.java,
        Intent().putExtras(PoliciesPaymentsActivityArgs(PoliciesListType.ACTIVE, true).toBundle()))

    @Test
    fun `an expired access token is refreshed and the call made again, and a refused refresh signs the customer out`() {
        SignedInScreens.signIn()
        // Taken before the tokens expire, so a changed value afterwards proves a refresh happened
        // rather than a reuse.
        val before = AuthStateHolder.defaultConfig.getCredentials().accessToken
        store.expireAccessTokens()
        val shown = SignedInScreens.waitFor(openPoliciesList(), "2019 Toyota Corolla")
        assertTrue(shown.toString(), "2019 Toyota Corolla" in shown)
        val after = AuthStateHolder.defaultConfig.getCredentials().accessToken
        assertNotEquals(before, after)
        assertTrue(store.isLive(after))
        // Empties the started-activity queue, so the settle below sees only activities started
        // after the session ends and not launches from the first phase.
        shadowOf(app).clearNextStartedActivities()

        store.endSession(after)
        val list = openPoliciesList()
        var opened: Intent? = null
        // Polls until an activity start is recorded; `also` keeps the intent because the queue
        // hands each one out only once.
        SignedInScreens.settle { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        assertEquals(LoginActivity::class.java.name, opened?.component?.className)
        // Reading credentials is expected to throw once signed out, so a failure here counts as
        // signed out.
        assertTrue("signed out", runCatching { AuthStateHolder.defaultConfig.getCredentials() }.isFailure)
        assertFalse(SignedInScreens.texts(list).toString(), "2019 Toyota Corolla" in SignedInScreens.texts(list))
    }
}
