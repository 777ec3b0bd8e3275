package au.com.welberia.customerapp.feature.policy.dynamicaction.view

import androidx.fragment.app.Fragment

/**
 *
 * Provides the fragment itself as the owner for a later call
 *
 */
private class FragmentOwnerProvider(private val thisViewModel: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment each call, so the owner is fixed when the provider is built.
     */
    override fun invoke() = thisViewModel
}
