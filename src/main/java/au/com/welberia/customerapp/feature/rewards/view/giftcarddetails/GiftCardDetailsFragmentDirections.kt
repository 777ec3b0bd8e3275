/*
 * Builds the navigation actions that leave the gift card details screen. The archive-success
 * action carries no arguments. The active-gift-cards action sends a GiftCardsTab under the key
 * "targetTab", which defaults to ACTIVE. Callers use the companion factories, because the private
 * constructor blocks instances of the outer class.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsTab
import java.io.Serializable
import nz.co.state.R

class GiftCardDetailsFragmentDirections private constructor() {
    data class NavActionGiftCardDetailsToActiveGiftCards(
        val targetTab: GiftCardsTab = GiftCardsTab.ACTIVE
    ) : NavDirections {
        override val actionId: Int = R.id.nav_action_gift_card_details_to_active_gift_cards

        /**
         * The getter runs on every read, so each access builds a new Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If GiftCardsTab implements neither interface, no branch runs and the returned
                // bundle is empty.
                if (Parcelable::class.java.isAssignableFrom(GiftCardsTab::class.java)) {
                    // Implements Parcelable
                    result.putParcelable("targetTab", this.targetTab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GiftCardsTab::class.java)) {
                    result.putSerializable("targetTab", this.targetTab as Serializable)
                }
                return result
            }
    }

    companion object {
        fun navActionGiftCardDetailsToArchiveSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_gift_card_details_to_archive_success)

        fun navActionGiftCardDetailsToActiveGiftCards(
            targetTab: GiftCardsTab = GiftCardsTab.ACTIVE
        ): NavDirections = NavActionGiftCardDetailsToActiveGiftCards(targetTab)
    }
}
