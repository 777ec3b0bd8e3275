/*
 * Maps GiftCard domain objects, singly or as a list, to UIGiftCard list items, formatting the
 * original value and supplier colour the same way the detail mapper does.
 */
@file:JvmName("UIGiftCardKt")

package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard
import au.com.welberia.customerapp.util.toCurrencyString
import au.com.welberia.customerapp.util.ColorUtil

fun List<GiftCard>.toUIModel(): List<UIGiftCard> = this.map { it.toUIModel() }

/**
 * showLogo is true only when logoUrl is non-null and contains non-whitespace text.
 */
fun GiftCard.toUIModel(): UIGiftCard = UIGiftCard(
    orderReferenceNumber = this.orderReferenceNumber,
    itemId = this.itemId,
    supplierName = this.supplier.name,
    logoUrl = this.supplier.logoUrl,
    showLogo = !this.supplier.logoUrl.isNullOrBlank(),
    expiryDate = this.expiryDate,
    originalValue = this.originalValue.value.toCurrencyString(),
    supplierColor = ColorUtil.safeParseColorHex(this.supplier.color),
    status = this.status
)
