package au.com.welberia.customerapp.feature.rewards

import androidx.lifecycle.LiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.reconsent.ReConsentParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.reconsent.terms.ReConsentTermsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import stubserver.str

/**
 * Agreeing to new rewards terms: the terms' content and the consents granted, or doing it later, through the view
 * models that the app's Koin modules make for ReConsentActivity's screens, against the stand-in server's consents.
 */
@RunWith(RobolectricTestRunner::class)
class ReConsentJobTest {
    private val store get() = StandIns.server!!.store

    private fun <T> LiveData<T>.watched(): LiveData<T> = also { it.observeForever { } }

    @Test
    fun `a member reads the new terms and accepts them, or puts them off to the decline information`() {
        RewardsSignIn.signIn()
        store.consents("DATA_SHARING").addProperty("status", "UNANSWERED")
        val parent = getKoin().get<ReConsentParentViewModel>()
        val accepted = parent.acceptTerms.watched()
        val declineInfo = parent.gotoDeclineTermsInfo.watched()

        val terms = getKoin().get<ReConsentTermsViewModel> { parametersOf(parent) }
        await { terms.consentsContent.value is RewardResult.Success }
        terms.onDoItLater()
        await { declineInfo.value != null }
        assertEquals("UNANSWERED", store.consents("DATA_SHARING").str("status"))

        terms.acceptTerms()
        await { accepted.value != null }
        assertEquals("GRANTED", store.consents("DATA_SHARING").str("status"))
    }
}
