/*
 * Resolves GiftCardsViewModel through Koin when invoked. The model is stored in the store of the
 * owner the producer supplies, with the fragment's Koin scope and any given qualifier and
 * parameters.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.active

import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class GiftCardsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GiftCardsViewModel {
    override fun invoke(): GiftCardsViewModel {
        // Called on every invoke. When this returns the host activity, the model lives in the
        // activity's store and outlasts this fragment.
        val owner = ownerProducer()
        // Extras come from the producer's non-null result first. Next come the owner's defaults if
        // the owner is a ComponentActivity, and last the fragment's defaults. For example, with a
        // null producer and the activity as owner, the activity's extras are used.
        return resolveViewModel(
            GiftCardsViewModel::class,
            owner.viewModelStore,
            null,
            // Prefer the owning activity's extras, falling back to the fragment's own
            extrasProducer?.invoke()
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
