package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.view.View
import au.com.welberia.customerapp.databinding.FragmentClaimLodgeStepBinding

/**
 * Inflates nothing; it binds an already inflated view to the generated step binding.
 */
internal object ClaimLodgementStepFragmentBinding : Function1<View, FragmentClaimLodgeStepBinding> {
    /**
     * p1 must be the root view of the step layout.
     */
    override operator fun invoke(p1: View): FragmentClaimLodgeStepBinding {
        // Throws a NullPointerException naming the first required view missing from the layout
        return FragmentClaimLodgeStepBinding.bind(p1)
    }
}
