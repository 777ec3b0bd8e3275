package au.com.welberia.customerapp.feature.rewards

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.giftcarddetails.GiftCardDetailsFragment
import au.com.welberia.customerapp.feature.rewards.view.giftcarddetails.archivesuccess.GiftCardArchiveSuccessFragment
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsActivity
import com.google.gson.JsonParser
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIns
import stubserver.str

/**
 * My gift cards: a card bought in the shop opens from the active list into its details, which archive it, against the
 * stand-in server's gift cards.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardDetailsJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val store get() = StandIns.server!!.store

    private fun GiftCardsActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun `an active card opens its details, which archive it`() {
        RewardsSignIn.signIn()
        store.orderGiftCard(JsonParser.parseString("""{"itemId": "ITEM1", "fixedIncrementItemId": "INC25"}""").asJsonObject)
        val card = store.giftCards(listOf("ALLOCATED")).getAsJsonArray("giftCards").single().asJsonObject

        val cards = Robolectric.buildActivity(GiftCardsActivity::class.java, Intent(app, GiftCardsActivity::class.java)).setup().get()
        val list = { cards.findViewById<RecyclerView>(R.id.active_gift_cards_recycler_view)!! }
        await({ cards.screen() }) { cards.findViewById<RecyclerView>(R.id.active_gift_cards_recycler_view)?.findViewHolderForAdapterPosition(0) != null }
        val row = (0 until list().adapter!!.itemCount).mapNotNull { list().findViewHolderForAdapterPosition(it)?.itemView }
            .first { it.hasOnClickListeners() }
        row.performClick()
        await({ cards.screen() }) { cards.screen() is GiftCardDetailsFragment }
        val details = cards.screen() as GiftCardDetailsFragment
        await { details.binding.contentBinding.root.isShown }
        assertEquals(card.str("cardNumber"), details.binding.contentBinding.infoLabelFirst.tag)

        details.binding.contentBinding.topAction.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await({ cards.screen() }) { cards.screen() is GiftCardArchiveSuccessFragment }
        assertEquals("ARCHIVED", store.giftCard(card.str("orderReferenceNumber")!!).str("status"))
    }
}
