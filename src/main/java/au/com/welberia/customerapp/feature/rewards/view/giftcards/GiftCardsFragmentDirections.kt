/*
 * Builds the NavDirections for the two actions that leave the gift cards list. One goes to the
 * detail screen and carries a GiftCardsOrigin under the key "origin"; the other goes to the
 * pending screen and carries no arguments. The class cannot be instantiated, so callers use the
 * companion factory functions.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R
import java.io.Serializable

public class GiftCardsFragmentDirections private constructor() {
  public data class NavActionGiftCardsToGiftCardDetails(
    public val origin: GiftCardsOrigin
  ) : NavDirections {
    public override val actionId: Int = R.id.nav_action_gift_cards_to_gift_card_details

    /**
     * The Bundle is rebuilt on every read; GiftCardsOrigin is an enum and therefore Serializable,
     * so putSerializable runs and the exception branch is not reached for it.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          throw UnsupportedOperationException(GiftCardsOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun navActionGiftCardsToGiftCardDetails(origin: GiftCardsOrigin): NavDirections =
        NavActionGiftCardsToGiftCardDetails(origin)

    @CheckResult
    public fun navActionGiftCardsToGiftCardPending(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_gift_cards_to_gift_card_pending)
  }
}
