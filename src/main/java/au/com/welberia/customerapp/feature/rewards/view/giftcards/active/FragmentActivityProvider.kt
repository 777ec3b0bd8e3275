/*
 * Supplies the fragment's host activity on demand. requireActivity throws IllegalStateException
 * while the fragment is detached.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.active

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
