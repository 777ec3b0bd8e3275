package au.com.welberia.customerapp.feature.rewards

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.OfferDetailsActivity
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.generic.GenericOfferDetailsFragment
import au.com.welberia.customerapp.screenText
import nz.co.state.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import stubserver.str

/** Browsing an offer: the offer list's tap opens the offer's details by its id, shown from the stand-in server's offer. */
@RunWith(RobolectricTestRunner::class)
class OfferDetailsJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun OfferDetailsActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun `a generic offer opens its details with its header`() {
        RewardsSignIn.signIn()
        val offer = StandIns.server!!.store.offers.first { it.str("offerType") == "Generic" }
        val details = Robolectric.buildActivity(OfferDetailsActivity::class.java, Intent(app, OfferDetailsActivity::class.java)
            .putExtra(OfferDetailsActivity.KEY_OFFER_ID, offer.str("id"))).setup().get()

        await({ screenText(details) }) { details.screen() is GenericOfferDetailsFragment && screenText(details).contains(offer.str("headerTitle")) }
        assertTrue(screenText(details).containsAll(listOf(details.getString(R.string.rewards_offer_detail_label), offer.str("headerSubtitle")!!)))
    }
}
