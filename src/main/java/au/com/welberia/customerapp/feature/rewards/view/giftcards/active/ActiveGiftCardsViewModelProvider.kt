/*
 * Resolves ActiveGiftCardsViewModel through Koin when invoked. The model is stored in the
 * view-model store of whatever owner the producer returns, and its dependencies come from the
 * fragment's Koin scope.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.active

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ActiveGiftCardsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ActiveGiftCardsViewModel {
    override fun invoke(): ActiveGiftCardsViewModel {
        // The owner is fetched again on every call, so it must be available when the model is
        // first requested, not when this provider is built.
        val owner = ownerProducer()
        // Caller-supplied extras win. If no producer is given, or it yields null, the fragment's
        // default extras are used.
        return resolveViewModel(
            ActiveGiftCardsViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
