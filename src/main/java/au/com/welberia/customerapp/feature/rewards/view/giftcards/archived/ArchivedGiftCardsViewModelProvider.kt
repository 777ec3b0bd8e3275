/*
 * Resolves ArchivedGiftCardsViewModel through Koin on each invoke, storing it in the view model
 * store of whichever owner ownerProducer returns at that moment. Creation extras come from
 * extrasProducer when it yields a non-null value and otherwise from the fragment. The Koin scope
 * always comes from the fragment.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.archived

import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class ArchivedGiftCardsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // Called inside invoke rather than at construction, so the owner only has to exist when
        // the view model is first requested.
        val owner = ownerProducer()
        return resolveViewModel(
            ArchivedGiftCardsViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke()
            // Fall back to the fragment's default extras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
