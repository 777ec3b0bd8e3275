/*
 * Returns the same Fragment it was built with each time it is invoked.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import androidx.fragment.app.Fragment

@Suppress("FunctionName")
class ParentFragmentProvider(private val fragment: Fragment) : kotlin.Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
