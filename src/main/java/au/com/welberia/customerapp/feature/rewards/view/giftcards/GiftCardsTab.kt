/*
 * Tabs of the gift cards list keyed by pager position; an unknown position maps to ACTIVE.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards

enum class GiftCardsTab(val position: Int) {
  ACTIVE(0),
  ARCHIVE(1);

  companion object {
    fun fromPosition(position: Int): GiftCardsTab =
      entries.firstOrNull { it.position == position } ?: ACTIVE
  }
}
