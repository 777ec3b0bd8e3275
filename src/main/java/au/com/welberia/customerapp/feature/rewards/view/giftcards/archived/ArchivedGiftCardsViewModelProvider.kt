package au.com.welberia.customerapp.feature.rewards.view.giftcards.archived

import Ld.a_2
import R6.l_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import g2.c_2
import app.coroutines.C_2

/**
 * Like the gift cards provider, but for ArchivedGiftCardsViewModel. Missing extras fall back
 * straight to the fragment's own, never the owner's.
 */
class ArchivedGiftCardsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> c_2?)?,
    private val parameters: (() -> Any?)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner is resolved on every call, not captured when this object is built.
        val owner = ownerProducer()
        return l_2.D(
            ArchivedGiftCardsViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke()
            // Fall back to the fragment's default extras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            C_2.T(fragment),
            parameters
        )
    }
}
