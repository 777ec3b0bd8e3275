package au.com.welberia.customerapp.feature.rewards

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.feature.claims.has
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.ManageHailAlertsActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.ManageHailAlertsFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.editaddress.HailAlertsEditAddressFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.HailOnboardingActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.HailSelectAddressFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent.HailConsentFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.HailSelectMobileFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.success.HailOnboardingSuccessFragment
import au.com.welberia.customerapp.screenText
import com.google.gson.JsonParser
import nz.co.state.R
import org.robolectric.Robolectric
import stubserver.str
import androidx.lifecycle.LiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.details.HailAlertDetailsFragment
import org.junit.Assert.assertTrue

/**
 * Hail alerts: an alert's details opened as its notification opens them; onboarding on its screens (consent, the member's risk address, then the mobile, then subscribing),
 * unsubscribing through the view models that the app's Koin modules make, and managing the alerts (the subscribed
 * address, changed on the edit screen), against the stand-in server's hail feature and risk addresses.
 */
@RunWith(RobolectricTestRunner::class)
class HailAlertsJobTest {
    private val store get() = StandIns.server!!.store
    private val hail get() = store.features.single()
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun <T> LiveData<T>.watched(): LiveData<T> = also { it.observeForever { } }

    private fun BaseFlowActivity<*, *>.screen(host: Int): Fragment? =
        supportFragmentManager.findFragmentById(host)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun `a hail alert notification opens the alert's details`() {
        store.data.getAsJsonArray("loyalty_notifications").add(JsonParser.parseString("""{"id": "LN2", "type": "HAIL", "priority": 1,
            "data": [{"key": "alertTitle", "value": "Severe hail warning"}, {"key": "alertDescription", "value": "Hail is forecast for Sydney this afternoon."},
                     {"key": "htmlContent", "value": "<p>Park under cover.</p>"}]}"""))
        RewardsSignIn.signIn()
        val activity = Robolectric.buildActivity(HailAlertDetailsActivity::class.java, Intent(app, HailAlertDetailsActivity::class.java)
            .putExtra(HailAlertDetailsActivity.KEY_HAIL_NOTIFICATION_ID, "LN2")).setup().get()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as HailAlertDetailsFragment
        val shown = SignedInScreens.waitFor(activity, "Severe hail warning")
        assertTrue(shown.toString(), shown.containsAll(listOf("Severe hail warning", "Hail is forecast for Sydney this afternoon.")))
        assertTrue("<p>Park under cover.</p>" in screen.viewModel.hailAlertDetailsUiData.value!!.htmlData)
    }

    @Test
    fun `a member subscribes to hail alerts at their risk address through the onboarding screens, and unsubscribes`() {
        RewardsSignIn.signIn()
        val onboarding = Robolectric.buildActivity(HailOnboardingActivity::class.java, Intent(app, HailOnboardingActivity::class.java)).setup().get()
        val host = R.id.nav_host_fragment
        await({ screenText(onboarding) }) { onboarding.screen(host) is HailConsentFragment }
        (onboarding.screen(host) as HailConsentFragment).binding.contentBinding.acceptButton.performClick()

        await({ screenText(onboarding) }) { onboarding.screen(host) is HailSelectAddressFragment && onboarding.has("12 Harbour St, Sydney NSW 2000") }
        (onboarding.screen(host) as HailSelectAddressFragment).binding.addressContent.primaryButton.performClick()

        await({ screenText(onboarding) }) { onboarding.screen(host) is HailSelectMobileFragment }
        (onboarding.screen(host) as HailSelectMobileFragment).binding.loadingView.continueButton.performClick()
        await({ screenText(onboarding) }) { onboarding.screen(host) is HailOnboardingSuccessFragment }
        assertEquals(true, hail.get("subscriptionStatus").asBoolean)
        assertEquals("12 Harbour St, Sydney NSW 2000", hail.getAsJsonObject("subscription").str("fullAddress"))

        val unsubscribe = getKoin().get<UnsubscribeHailAlertsViewModel> { parametersOf(getKoin().get<UnsubscribeHailAlertsParentViewModel>()) }
        unsubscribe.onDisableSelected()
        await({ unsubscribe.unsubscribeUiStateLiveData.value.describe() }) { unsubscribe.unsubscribeUiStateLiveData.value is RewardResult.Success }
        assertEquals(false, hail.get("subscriptionStatus").asBoolean)
    }

    @Test
    fun `the manage screen shows the subscribed address, and the edit screen changes it`() {
        RewardsSignIn.signIn()
        store.subscribe(JsonParser.parseString("""{"featureId": 1, "details": {"riskAddress": {"fullAddress": "12 Harbour St, Sydney NSW 2000"}}}""").asJsonObject)
        val other = "3 Ferry Rd, Manly NSW 2095"
        val manage = Robolectric.buildActivity(ManageHailAlertsActivity::class.java, Intent(app, ManageHailAlertsActivity::class.java)).setup().get()
        val host = R.id.nav_host
        await({ screenText(manage) }) { manage.screen(host) is ManageHailAlertsFragment && manage.has("12 Harbour St, Sydney NSW 2000") }

        manage.tap(manage.getString(R.string.rewards_hail_manage_edit))
        await({ screenText(manage) }) { manage.screen(host) is HailAlertsEditAddressFragment && manage.has(other) }
        manage.tap(other)
        (manage.screen(host) as HailAlertsEditAddressFragment).binding.contentBinding.saveButton.performClick()
        await({ screenText(manage) }) { hail.getAsJsonObject("subscription").str("fullAddress") == other }
    }
}
