package au.com.welberia.customerapp.feature.rewards.view.giftcards.archived

import Ld.a_2
import R6.l_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsViewModel
import e.t_2
import g2.c_2
import app.coroutines.C_2

/**
 * Creates GiftCardsViewModel in the view model store of whatever owner ownerProducer returns at
 * call time.
 */
class GiftCardsActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> c_2?)?,
    private val parameters: (() -> Any?)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner is fetched on each call, not at construction, so an activity producer runs
        // only when the fragment is asked for its view model.
        val owner = ownerProducer()
        return l_2.D(
            GiftCardsViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke()
            // Fall back to the owner's default extras if it provides them,
                ?: (owner as? t_2)?.defaultViewModelCreationExtras
            // otherwise to the fragment's own
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            C_2.T(fragment),
            parameters
        )
    }
}
