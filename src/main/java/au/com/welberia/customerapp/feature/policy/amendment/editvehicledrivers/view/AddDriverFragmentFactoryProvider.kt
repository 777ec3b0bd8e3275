/*
 * Returns the hosting activity's default ViewModel factory on each call, and throws through
 * requireActivity if the fragment has no activity.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddDriverFragmentFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
