package au.com.welberia.customerapp.feature.rewards.view.giftcards

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard

class GiftCardSession {
    var selectedGiftCard: GiftCard? = null

    // Reading the flag consumes it, so the success message is shown only once
    var showArchiveSuccess: Boolean = false
        get() {
            val value = field
            // Hand back the current value and reset the backing field, so a second read returns
            // false.
            return value.also { field = false }
        }

    /**
     * Resets both the selection and any pending success flag.
     */
    fun clear() {
        selectedGiftCard = null
        showArchiveSuccess = false
    }
}
