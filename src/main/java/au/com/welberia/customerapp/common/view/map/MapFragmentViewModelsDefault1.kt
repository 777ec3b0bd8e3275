/*
 * Supplies the given fragment as a lazy producer for view model lookup.
 */
package au.com.welberia.customerapp.common.view.map

import androidx.fragment.app.Fragment

class MapFragmentViewModelsDefault1(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke() = thisViewModels
}
