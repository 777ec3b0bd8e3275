package au.com.welberia.customerapp.feature.rewards.view.giftcards.archived

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner, so storage is scoped to this fragment.
 */
class FragmentOwnerProducer<VM : Fragment>(private val fragment: VM) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
