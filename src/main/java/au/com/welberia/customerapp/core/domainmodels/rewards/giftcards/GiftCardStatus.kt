/*
 * Gift card states used by both GiftCard and GiftCardDetails.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.giftcards

import androidx.annotation.Keep

@Keep
enum class GiftCardStatus {
    ALLOCATED,
    ARCHIVED,
    PENDING
}
