/*
 * Wraps a fragment as a () -> Fragment producer that returns that same fragment on every call.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails

import androidx.fragment.app.Fragment

class GiftCardDetailsFragmentViewModelOwner(private val fragment: Fragment) :
    () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
