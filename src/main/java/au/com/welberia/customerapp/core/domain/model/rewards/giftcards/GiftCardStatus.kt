/*
 * Lists the three states a gift card can be in.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.giftcards

enum class GiftCardStatus {
    ALLOCATED, ARCHIVED, PENDING
}
