package au.com.welberia.customerapp.feature.rewards.common

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Class holding the public event flows from within the rewards feature.
 * Holds gift card purchase event where the user has made successfully purchased a gift card or a failure of purchase.
 */

class RewardsEvents {
    // Events: gift card purchase
    private val _giftCardPurchase: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 1,
    )
    /**
     * Read-only view so only onGiftCardPurchase can emit.
     */
    val giftCardPurchase: SharedFlow<Boolean> = _giftCardPurchase.asSharedFlow()

    fun onGiftCardPurchase(isSuccess: Boolean) {
        // With no replay and one extra buffer slot, tryEmit never suspends; a result sent while no
        // one collects is lost, and a burst keeps only the newest.
        _giftCardPurchase.tryEmit(isSuccess)
    }
}
