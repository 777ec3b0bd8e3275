/*
 * Converts a domain GiftCardDetails into the UIGiftCardDetails display model. Amounts are
 * formatted as currency strings and the supplier's hex colour is parsed to an Int. The barcode
 * type text is mapped onto the BarcodeType enum. Missing optional values get display defaults.
 */
@file:JvmName("UIGiftCardDetailsKt")

package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardStatus
import au.com.welberia.customerapp.util.toCurrencyString
import au.com.welberia.customerapp.util.ColorUtil
import java.math.BigDecimal
import java.util.Locale

/**
 * Uppercases the text with the English locale so locale-specific casing cannot change the match,
 * then returns the first constant whose type equals it. Text that matches none gives null, so an
 * unknown barcode type leaves barcodeType null.
 */
fun String.toBarcodeType(): BarcodeType? =
    BarcodeType::class.java.enumConstants?.firstOrNull { it.type == this.uppercase(Locale.ENGLISH) }

fun GiftCardDetails.toUIModel(): UIGiftCardDetails {
    // A missing balance is shown as a formatted zero rather than blank. A null
    // supportsBalanceCheck counts as false. Null cardNumber and pin become empty strings, which
    // keeps them non-null for the parcel's !! reads.
    return UIGiftCardDetails(
        supplierColor = ColorUtil.safeParseColorHex(this.supplier.color),
        orderReferenceNumber = this.orderReferenceNumber,
        itemId = this.itemId,
        supplierName = this.supplier.name,
        logoUrl = this.supplier.logoUrl,
        showLogo = !this.supplier.logoUrl.isNullOrBlank(),
        expiryDate = this.expiryDate,
        originalValue = this.originalValue.value.toCurrencyString(),
        balance = this.balanceValue?.value?.toCurrencyString() ?: BigDecimal.valueOf(0L).toCurrencyString(),
        isPending = this.status == GiftCardStatus.PENDING,
        downloadUrl = this.downloadUrl,
        termsAndConditionsUrl = this.termsAndConditionsUrl,
        supportBalanceCheck = this.supportsBalanceCheck == true,
        barcode = this.barcode,
        barcodeType = this.barcodeType?.toBarcodeType(),
        cardNumber = this.cardNumber.orEmpty(),
        pin = this.pin.orEmpty(),
        redemptionInformation = this.redemptionInformation,
        cardUrl = this.cardUrl
    )
}
