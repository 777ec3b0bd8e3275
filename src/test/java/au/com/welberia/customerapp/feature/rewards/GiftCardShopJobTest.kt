package au.com.welberia.customerapp.feature.rewards

import android.graphics.Color
import androidx.lifecycle.LiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.shop.ShopParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.shop.confirmpurchase.ConfirmPurchaseViewModel
import au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.ReviewPurchaseViewModel
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.AmountError
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel
import android.app.Activity
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.rewards.view.shop.ShopActivity
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import java.math.BigDecimal

/**
 * The gift-card shop's steps (amount, review, confirm) through the view models that the app's Koin modules make for
 * ShopActivity's screens (its amount screen waits on the flexbox choice set), against the stand-in server's store.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardShopJobTest {
    private val store get() = StandIns.server!!.store

    /** The seeded Harbour Grocer card as the redeem tab hands it to ShopActivity. */
    private val harbourGrocer = Store("CAT1", "ITEM1", null, "GIFT_CARD", "HG", Color.parseColor("#1B5E20"), "SUP1", null,
        "Harbour Grocer", "Partner", true, BigDecimal("0.01"), "https://example.com/terms")

    private fun <T> LiveData<T>.watched(): LiveData<T> = also { it.observeForever { } }

    @Test
    fun `an amount over the balance is refused, and a $25 card is reviewed, ordered and confirmed`() {
        RewardsSignIn.signIn()
        // The Redeem tab's call for a tapped store opens the shop on its amount screen.
        ShopActivity.startActivity(Robolectric.buildActivity(Activity::class.java).setup().get(), harbourGrocer)
        val shop = SignedInScreens.started()
        assertTrue(SignedInScreens.waitFor(shop, "Harbour Grocer").toString(), shop is ShopActivity)
        val parent = getKoin().get<ShopParentViewModel> { parametersOf(harbourGrocer) }
        val amount = getKoin().get<ShopAmountViewModel> { parametersOf(parent) }
        val error = amount.amountError.watched()
        await { amount.storeItemDetails.value is RewardResult.Success && amount.profile.value is RewardResult.Success }

        // $100 is 10,000 points; the member has 5,000.
        amount.onFixedAmountButtonClicked(1)
        await { error.value == AmountError.OverBalance }
        assertEquals(false, amount.enableRedeem.value)

        amount.onFixedAmountButtonClicked(0)
        await { error.value == AmountError.None }
        assertEquals(true, amount.enableRedeem.value)
        val review = parent.showReviewPurchase.watched()
        amount.onRedeemClicked()
        await { review.value != null }
        assertEquals(0, BigDecimal(25).compareTo(parent.purchase!!.amount))

        val reviewPurchase = getKoin().get<ReviewPurchaseViewModel> { parametersOf(parent) }
        val confirmed = parent.showConfirmPurchase.watched()
        reviewPurchase.onConfirm()
        await { confirmed.value != null }
        assertTrue(reviewPurchase.getSubmitOrder().value is RewardResult.Success)
        assertTrue(getKoin().get<ConfirmPurchaseViewModel> { parametersOf(parent) }.isOrderAllocated)
        assertEquals(2500, store.member.get("availablePointsBalance").asInt)
        assertEquals(1, store.giftCards(listOf("ALLOCATED")).getAsJsonArray("giftCards").size())
    }
}
