package au.com.welberia.customerapp.feature.rewards

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.HailOnboardingParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.HailSelectAddressViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.HailSelectMobileViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsViewModel
import com.google.gson.JsonParser
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns

/**
 * Hail alerts: an alert's details opened as its notification opens them; onboarding (the member's risk address, then
 * the mobile, then subscribing) and unsubscribing, through the view models that the app's Koin modules make for the hail screens (the screens wait on the rewards flow fragment base), against the stand-in server's hail feature and risk addresses.
 */
@RunWith(RobolectricTestRunner::class)
class HailAlertsJobTest {
    private val store get() = StandIns.server!!.store
    private val hail get() = store.features.single()

    private fun <T> LiveData<T>.watched(): LiveData<T> = also { it.observeForever { } }

    @Test
    fun `a hail alert notification opens the alert's details`() {
        store.data.getAsJsonArray("loyalty_notifications").add(JsonParser.parseString("""{"id": "LN2", "type": "HAIL", "priority": 1,
            "data": [{"key": "alertTitle", "value": "Severe hail warning"}, {"key": "alertDescription", "value": "Hail is forecast for Sydney this afternoon."},
                     {"key": "htmlContent", "value": "<p>Park under cover.</p>"}]}"""))
        RewardsSignIn.signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(HailAlertDetailsActivity::class.java, Intent(app, HailAlertDetailsActivity::class.java)
            .putExtra(HailAlertDetailsActivity.KEY_HAIL_NOTIFICATION_ID, "LN2")).setup().get()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as HailAlertDetailsFragment
        val shown = SignedInScreens.waitFor(activity, "Severe hail warning")
        assertTrue(shown.toString(), shown.containsAll(listOf("Severe hail warning", "Hail is forecast for Sydney this afternoon.")))
        assertTrue("<p>Park under cover.</p>" in screen.viewModel.hailAlertDetailsUiData.value!!.htmlData)
    }

    @Test
    fun `a member subscribes to hail alerts at their risk address, and unsubscribes`() {
        RewardsSignIn.signIn()
        val onboarding = getKoin().get<HailOnboardingParentViewModel>()
        val toMobile = onboarding.openSelectMobileScreen.watched()
        val subscribed = onboarding.setSuccessOnboarding.watched()

        val address = getKoin().get<HailSelectAddressViewModel> { parametersOf(onboarding) }
        address.fetchRiskAddresses()
        await({ address.addresses.value.describe() }) { address.addresses.value is RewardResult.Success }
        assertEquals(listOf("12 Harbour St, Sydney NSW 2000"), (address.addresses.value as RewardResult.Success).data.map { it.title })
        address.openSelectMobile()
        await { toMobile.value != null }

        val mobile = getKoin().get<HailSelectMobileViewModel> { parametersOf(onboarding) }
        mobile.submitSubscriptionRequest()
        await({ mobile.submit.value.describe() }) { subscribed.value != null }
        assertEquals(true, hail.get("subscriptionStatus").asBoolean)

        val unsubscribe = getKoin().get<UnsubscribeHailAlertsViewModel> { parametersOf(getKoin().get<UnsubscribeHailAlertsParentViewModel>()) }
        unsubscribe.onDisableSelected()
        await({ unsubscribe.unsubscribeUiStateLiveData.value.describe() }) { unsubscribe.unsubscribeUiStateLiveData.value is RewardResult.Success }
        assertEquals(false, hail.get("subscriptionStatus").asBoolean)
    }
}
