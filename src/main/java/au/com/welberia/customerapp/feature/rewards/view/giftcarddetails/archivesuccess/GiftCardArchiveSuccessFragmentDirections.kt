/*
 * Builds the navigation action that leaves the archive-success screen for the gift cards screen
 * and carries the tab to open. The companion factory and the data class share the same ACTIVE
 * default, so callers can omit the tab. The argument bundle is rebuilt on every read of arguments.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails.archivesuccess

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsTab
import java.io.Serializable
import nz.co.state.R

class GiftCardArchiveSuccessFragmentDirections private constructor() {
    companion object {
        fun navActionArchiveSuccessToGiftCards(
            targetTab: GiftCardsTab = GiftCardsTab.ACTIVE,
        ): NavDirections = NavActionArchiveSuccessToGiftCards(targetTab)
    }

    data class NavActionArchiveSuccessToGiftCards(
        val targetTab: GiftCardsTab = GiftCardsTab.ACTIVE,
    ) : NavDirections {
        override val actionId: Int = R.id.nav_action_archive_success_to_gift_cards

        /**
         * Each cast below runs only after the matching isAssignableFrom check has passed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that is both is stored as a
                // Parcelable; if it is neither, the bundle holds no targetTab entry.
                if (Parcelable::class.java.isAssignableFrom(GiftCardsTab::class.java)) {
                    result.putParcelable("targetTab", this.targetTab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GiftCardsTab::class.java)) {
                    result.putSerializable("targetTab", this.targetTab as Serializable)
                }
                return result
            }
    }
}
