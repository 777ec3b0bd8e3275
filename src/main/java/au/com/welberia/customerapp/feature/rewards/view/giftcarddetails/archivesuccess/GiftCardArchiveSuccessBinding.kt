/*
 * Adapts an inflated view into its FragmentGiftCardArchiveSuccessBinding by delegating to the
 * generated bind call, so it can be passed as a view-to-binding function.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails.archivesuccess

import android.view.View
import au.com.welberia.customerapp.databinding.FragmentGiftCardArchiveSuccessBinding

internal object GiftCardArchiveSuccessBinding : (View) -> FragmentGiftCardArchiveSuccessBinding {

    override fun invoke(view: View): FragmentGiftCardArchiveSuccessBinding {
        return FragmentGiftCardArchiveSuccessBinding.bind(view)
    }
}
