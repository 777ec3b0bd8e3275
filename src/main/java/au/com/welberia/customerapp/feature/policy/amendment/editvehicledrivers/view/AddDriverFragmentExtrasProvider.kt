/*
 * Supplies CreationExtras for ViewModel creation, preferring the caller's producer and falling
 * back to the hosting activity's default extras.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AddDriverFragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activityFragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The fallback is used both when no producer is given and when the producer returns null.
        // requireActivity throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: activityFragment.requireActivity().defaultViewModelCreationExtras
    }
}
