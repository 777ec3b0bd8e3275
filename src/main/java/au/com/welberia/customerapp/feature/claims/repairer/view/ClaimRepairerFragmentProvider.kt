/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.fragment.app.Fragment

class ClaimRepairerFragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
