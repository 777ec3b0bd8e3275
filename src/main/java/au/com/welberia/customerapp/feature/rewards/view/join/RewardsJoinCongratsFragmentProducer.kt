package au.com.welberia.customerapp.feature.rewards.view.join

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner.
class RewardsJoinCongratsFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {

    /**
     * Always returns the same fragment, so view models are scoped to it and not to its activity.
     */
    override fun invoke(): Fragment = fragment
}
