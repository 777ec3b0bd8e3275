/*
 * Resolves GiftCardsViewModel through Koin in the store of the owner that ownerProducer returns,
 * which need not be the fragment. The Koin scope always comes from the fragment. For example, with
 * extrasProducer null and an owner implementing HasDefaultViewModelProviderFactory, that owner's
 * default extras are used and the fragment's are skipped.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.archived

import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class GiftCardsActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // Fetched on each invoke, so whatever the producer relies on, such as an attached
        // activity, must be in place by then.
        val owner = ownerProducer()
        return resolveViewModel(
            GiftCardsViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke()
            // Fall back to the owner's default extras if it provides them,
                ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            // otherwise to the fragment's own
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
