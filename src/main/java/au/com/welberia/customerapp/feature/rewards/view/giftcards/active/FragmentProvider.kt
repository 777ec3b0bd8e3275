/*
 * Returns the same fragment it was built with, as a no-argument function.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.active

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
