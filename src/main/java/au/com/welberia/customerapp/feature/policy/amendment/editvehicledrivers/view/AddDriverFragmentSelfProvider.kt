/*
 * Returns the fragment it was built with. Because a Fragment is a ViewModelStoreOwner, it can
 * serve as an owner producer, as in AddDriverFragmentViewModelProvider.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import androidx.fragment.app.Fragment

class AddDriverFragmentSelfProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
