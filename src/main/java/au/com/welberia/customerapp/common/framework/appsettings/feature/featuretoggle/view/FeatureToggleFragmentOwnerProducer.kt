/*
 * Returns, on every invoke, the fragment it was constructed with, serving as a no-argument
 * fragment producer.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view

import androidx.fragment.app.Fragment

class FeatureToggleFragmentOwnerProducer(
    private val thisViewModel: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return thisViewModel
    }
}
