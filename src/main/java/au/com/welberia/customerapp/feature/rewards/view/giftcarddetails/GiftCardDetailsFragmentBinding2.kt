/*
 * Turns FragmentGiftCardDetailsBinding.bind into a single shared (View) -> binding function object
 * for code that takes a binding factory.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails

import android.view.View
import au.com.welberia.customerapp.databinding.FragmentGiftCardDetailsBinding

@Suppress("FunctionName")
internal object GiftCardDetailsFragmentBinding2 : (View) -> FragmentGiftCardDetailsBinding {
    override fun invoke(p1: View): FragmentGiftCardDetailsBinding {
        return FragmentGiftCardDetailsBinding.bind(p1)
    }
}
