/*
 * Names where gift card details were opened from; it travels as the "origin" argument.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards

enum class GiftCardsOrigin {
  REWARDS_DASHBOARD,
  GIFT_CARDS_LIST
}
