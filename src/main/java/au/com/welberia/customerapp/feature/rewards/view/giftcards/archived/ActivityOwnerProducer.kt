/*
 * Returns the wrapped fragment's host activity on each call; requireActivity throws
 * IllegalStateException while the fragment is detached.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.archived

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityOwnerProducer<VM : Fragment>(private val fragment: VM) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
