/*
 * Wraps a fragment as a zero-argument producer that always returns that same fragment.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.info.view

import androidx.fragment.app.Fragment

class AppSettingsInfoFragmentOwnerProducer(private val thisViewModel: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModel
    }
}
