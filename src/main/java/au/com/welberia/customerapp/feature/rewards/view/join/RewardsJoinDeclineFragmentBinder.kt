package au.com.welberia.customerapp.feature.rewards.view.join

import android.view.View
import au.com.welberia.customerapp.databinding.RewardsJoinDeclineFragmentBinding

// Function reference to RewardsJoinDeclineFragmentBinding::bind used by the fragment's view binding.
internal object RewardsJoinDeclineFragmentBinder : (View) -> RewardsJoinDeclineFragmentBinding {
    /**
     * Only forwards to the generated bind; the constructor arguments describe this reference to
     * reflection, so the signature string must keep matching that method.
     */
    override fun invoke(p1: View): RewardsJoinDeclineFragmentBinding =
        RewardsJoinDeclineFragmentBinding.bind(p1)

}
