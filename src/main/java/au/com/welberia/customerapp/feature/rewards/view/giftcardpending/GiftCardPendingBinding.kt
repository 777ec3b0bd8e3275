/*
 * Turns an inflated view into a FragmentGiftCardPendingBinding through the generated bind call,
 * usable as a view-to-binding function.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcardpending

import android.view.View
import au.com.welberia.customerapp.databinding.FragmentGiftCardPendingBinding

internal object GiftCardPendingBinding : (View) -> FragmentGiftCardPendingBinding {

    override fun invoke(view: View): FragmentGiftCardPendingBinding {
        return FragmentGiftCardPendingBinding.bind(view)
    }
}
