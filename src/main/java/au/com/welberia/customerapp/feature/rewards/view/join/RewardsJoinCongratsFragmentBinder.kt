package au.com.welberia.customerapp.feature.rewards.view.join

import android.view.View
import au.com.welberia.customerapp.databinding.RewardsJoinCongratsFragmentBinding

// Function reference to RewardsJoinCongratsFragmentBinding::bind used by the fragment's view binding.
internal object RewardsJoinCongratsFragmentBinder : (View) -> RewardsJoinCongratsFragmentBinding {
    /**
     * Only forwards to the generated bind; the constructor arguments describe this reference to
     * reflection, so the signature string must keep matching that method.
     */
    override fun invoke(p1: View): RewardsJoinCongratsFragmentBinding =
        RewardsJoinCongratsFragmentBinding.bind(p1)
}
