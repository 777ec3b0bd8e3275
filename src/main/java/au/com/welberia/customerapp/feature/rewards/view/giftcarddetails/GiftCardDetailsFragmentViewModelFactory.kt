/*
 * Works as a () -> ViewModel function that resolves GiftCardDetailViewModel through Koin when
 * invoked. Each call asks ownerProducer for the store owner. It uses the supplied creation extras,
 * or else the fragment's defaults, and takes the fragment's Koin scope. It then resolves the view
 * model into the owner's store with the optional qualifier and parameters.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class GiftCardDetailsFragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        // Extras are produced again on each call, not captured once.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Null is passed for the key, so the key used in the store is left to resolveViewModel.
        return resolveViewModel(
            GiftCardDetailViewModel::class,
            owner.viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
