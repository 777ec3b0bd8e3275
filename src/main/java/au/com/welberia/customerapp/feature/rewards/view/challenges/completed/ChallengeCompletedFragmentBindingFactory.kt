package au.com.welberia.customerapp.feature.rewards.view.challenges.completed

import android.view.View
import au.com.welberia.customerapp.databinding.ChallengeCompletedFragmentBinding

// Binds the fragment's root view to its generated data binding class.
internal class ChallengeCompletedFragmentBindingFactory : (View) -> ChallengeCompletedFragmentBinding {

    /**
     * The view must come from the matching layout, or bind fails.
     */
    override fun invoke(view: View): ChallengeCompletedFragmentBinding =
        ChallengeCompletedFragmentBinding.bind(view)
}
