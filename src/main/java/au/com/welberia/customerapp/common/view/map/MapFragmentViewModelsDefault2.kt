/*
 * Defers to the supplied producer on every call, returning whichever ViewModelStoreOwner it
 * yields.
 */
package au.com.welberia.customerapp.common.view.map

import androidx.lifecycle.ViewModelStoreOwner

class MapFragmentViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
