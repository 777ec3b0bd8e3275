/*
 * Returns the fragment given at construction each time it is called.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcardpending

import androidx.fragment.app.Fragment

internal class GiftCardPendingFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
