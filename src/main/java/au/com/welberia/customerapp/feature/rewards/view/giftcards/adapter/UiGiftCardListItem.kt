/*
 * Models each kind of row the gift card list can show as a sealed set of variants that carry
 * display data and click callbacks. The callbacks are constructor properties of the data classes,
 * so equality also compares the lambda instances.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter

import au.com.welberia.customerapp.core.ui.rewards.error.UiErrorCard
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard

sealed class UiGiftCardListItem {

    /**
     * The size is a plain Int; no unit is fixed here.
     */
    data class Space(val size: Int) : UiGiftCardListItem()

    /**
     * This is a single shared instance, so every loading row is equal to every other.
     */
    object LoadingGiftCard : UiGiftCardListItem()

    data class ActiveGiftCard(
        val giftCard: UIGiftCard,
        val onGiftCardClick: (UIGiftCard) -> Unit
    ) : UiGiftCardListItem()

    data class ArchivedGiftCard(
        val giftCard: UIGiftCard,
        val onGiftCardClick: (UIGiftCard) -> Unit
    ) : UiGiftCardListItem()

    data class EmptyGiftCards(
        val title: Int,
        val description: Int
    ) : UiGiftCardListItem()

    data class ErrorGiftCards(
        val uiErrorCard: UiErrorCard
    ) : UiGiftCardListItem()

    data class HeroButton(
        val title: Int,
        val onClick: () -> Unit
    ) : UiGiftCardListItem()

    data class AlertSuccess(
        val title: Int,
        val description: Int,
        val link: Int,
        val onLinkClick: () -> Unit
    ) : UiGiftCardListItem()

    data class AlertError(
        val title: Int,
        val description: Int
    ) : UiGiftCardListItem()
}
