/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val thisViewModel: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        return thisViewModel
    }
}
