/*
 * Resolves GiftCardsViewModel through Koin when invoked, in the store of whatever owner
 * ownerProducer returns at that moment. Creation extras come from extrasProducer if one is given,
 * otherwise from the owner when it is an activity, and otherwise from the fragment. The fragment's
 * Koin scope, together with the given qualifier and parameters, selects the definition.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards

import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class GiftCardsViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> GiftCardsViewModel {
    override fun invoke(): GiftCardsViewModel {
        val owner = ownerProducer()
        return resolveViewModel(
            GiftCardsViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke()
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
