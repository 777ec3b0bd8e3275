/*
 * Function object that turns an already inflated fragment root view into its view binding by
 * binding it rather than inflating it.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards

import android.view.View
import au.com.welberia.customerapp.databinding.FragmentGiftCardsBinding

internal object GiftCardsBindingFactory : (View) -> FragmentGiftCardsBinding {
    override fun invoke(parent: View): FragmentGiftCardsBinding = FragmentGiftCardsBinding.bind(parent)
}
