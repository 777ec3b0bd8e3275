/*
 * Wraps a fragment as a no-argument function returning that same instance on each call.
 */
package au.com.welberia.customerapp.feature.pin.setup.initiallogin.uplift.view

import androidx.fragment.app.Fragment

/**
 * Supplies the given fragment itself.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
