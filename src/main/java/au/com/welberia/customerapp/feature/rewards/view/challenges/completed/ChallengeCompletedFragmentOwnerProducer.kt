package au.com.welberia.customerapp.feature.rewards.view.challenges.completed

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner.
class ChallengeCompletedFragmentOwnerProducer(
    private val thisViewModel: Fragment,
) : () -> Fragment {

    /**
     * Returns the same fragment on every call, so the view model is scoped to this fragment rather
     * than its activity.
     */
    override fun invoke(): Fragment = thisViewModel
}
