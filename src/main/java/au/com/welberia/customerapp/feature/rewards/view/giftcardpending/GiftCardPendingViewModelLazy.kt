/*
 * Resolves a GiftCardPendingViewModel through Koin against the store of a chosen owner, the
 * creation extras and the fragment's Koin scope. Each invoke calls the owner producer again and
 * reads the scope from the fragment, so it should run only once the fragment is attached.
 * Qualifier and parameters are forwarded unchanged to resolveViewModel.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcardpending

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class GiftCardPendingViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> GiftCardPendingViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GiftCardPendingViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Extras come from the supplied producer when one is given; otherwise the fragment's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            GiftCardPendingViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
