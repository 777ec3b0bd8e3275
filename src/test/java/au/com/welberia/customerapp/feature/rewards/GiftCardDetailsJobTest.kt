package au.com.welberia.customerapp.feature.rewards

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn.await
import au.com.welberia.customerapp.feature.rewards.view.giftcarddetails.GiftCardDetailsFragment
import au.com.welberia.customerapp.feature.claims.has
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.screenText
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsActivity
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsFragment
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.GiftCardsListAdapter
import com.google.gson.JsonParser
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIns
import stubserver.str
import au.com.welberia.customerapp.feature.claims.shown

/**
 * My gift cards, opened from the rewards dashboard: a card bought in the shop is in the active list and opens into its details, which archive it; the
 * active list's alert leads to the archived list, which restores it, against the stand-in server's gift cards.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardDetailsJobTest {
    private val store get() = StandIns.server!!.store

    private fun GiftCardsActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /** The rows of a shown gift-card list that open a card. */
    private fun GiftCardsActivity.cardRows(list: Int): List<View> {
        val recycler = findViewById<RecyclerView>(list)?.takeIf { it.isShown } ?: return emptyList()
        return (0 until (recycler.adapter?.itemCount ?: 0)).mapNotNull { recycler.findViewHolderForAdapterPosition(it)?.itemView }
            .filter { it.hasOnClickListeners() }
    }

    private fun confirmDialog() {
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).shown().performClick()
    }

    @Test
    fun `an active card opens its details, which archive it, and the archived list restores it`() {
        store.orderGiftCard(JsonParser.parseString("""{"itemId": "ITEM1", "fixedIncrementItemId": "INC25"}""").asJsonObject)
        val card = store.giftCards(listOf("ALLOCATED")).getAsJsonArray("giftCards").single().asJsonObject
        val reference = card.str("orderReferenceNumber")!!

        // The dashboard's gift cards link opens the member's cards.
        val dashboard = RewardsSignIn.openDashboard()
        SignedInScreens.waitFor(dashboard, "10% off fuel")
        RewardsSignIn.dropStartedScreens()
        RewardsSignIn.explore(dashboard).binding.abstractExplore.linkButton.shown().performClick()
        val cards = SignedInScreens.started() as GiftCardsActivity
        val list = { cards.findViewById<RecyclerView>(R.id.active_gift_cards_recycler_view) }
        await({ list()?.run { "${(adapter as? GiftCardsListAdapter)?.currentList} $childCount $height $isShown" } }) {
            cards.cardRows(R.id.active_gift_cards_recycler_view).size == 1
        }
        cards.cardRows(R.id.active_gift_cards_recycler_view).single().shown().performClick()
        await({ cards.screen() }) { cards.screen() is GiftCardDetailsFragment }
        val details = cards.screen() as GiftCardDetailsFragment
        await { details.binding.contentBinding.root.isShown }
        assertEquals(card.str("cardNumber"), details.binding.contentBinding.infoLabelFirst.tag)

        details.binding.contentBinding.topAction.shown().performClick()
        confirmDialog()
        // Back on the active list, the card is gone and an alert leads on to the archived cards.
        val viewArchived = cards.getString(R.string.archive_success_cta)
        await({ screenText(cards) }) { cards.screen() is GiftCardsFragment && cards.has(viewArchived) }
        assertEquals("ARCHIVED", store.giftCard(reference).str("status"))
        assertEquals(0, cards.cardRows(R.id.active_gift_cards_recycler_view).size)

        // The archived cards list the card, which is restored after the prompt.
        cards.tap(viewArchived)
        await({ screenText(cards) }) { cards.cardRows(R.id.archived_gift_cards_recycler_view).size == 1 }
        cards.cardRows(R.id.archived_gift_cards_recycler_view).single().shown().performClick()
        confirmDialog()
        await({ store.giftCard(reference) }) { store.giftCard(reference).str("status") == "ALLOCATED" }
        await { cards.cardRows(R.id.archived_gift_cards_recycler_view).isEmpty() }
    }
}
