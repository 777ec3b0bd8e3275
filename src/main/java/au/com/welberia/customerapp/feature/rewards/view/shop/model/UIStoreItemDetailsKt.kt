/*
 * Maps store item details into the gift-card detail model and supplies the colour, drawable and
 * theme choices for the shop amount screen. Whether an item has fixed or variable amounts depends
 * only on whether allowedIncrements is null, and that one check picks both the amount labels and
 * the mapped increment list. The theming helpers all branch on whether the supplier colour is
 * dark, choosing light foreground resources for dark colours and dark ones otherwise.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.model

import android.content.Context
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.AllowedIncrementsItem
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.StoreItemDetails
import au.com.welberia.customerapp.util.isDarkColor
import au.com.welberia.customerapp.util.toCurrencyString
import androidx.appcompat.view.ContextThemeWrapper
import nz.co.state.R

fun StoreItemDetails.toUIModel(context: Context): UIStoreItemDetails {
    // An empty but non-null allowedIncrements still counts as fixed, so it gets the select labels
    // and an empty list, which matches isFixedAmount on the model.
    val amountLabel = if (allowedIncrements != null) {
        context.getString(R.string.select_amount_label)
    } else {
        context.getString(R.string.enter_gift_card_amount)
    }

    val amountLabelAccessibility = if (allowedIncrements != null) {
        context.getString(R.string.select_amount_label_accessibility)
    } else {
        context.getString(R.string.enter_gift_card_amount_accessibility)
    }

    return UIStoreItemDetails(
        supplierColor = supplierColor,
        supplierName = supplierName,
        supplierLogoUrl = supplierLogoUrl,
        valid = formatValid(context, validityInfo),
        allowedIncrements = allowedIncrements?.map { it.toUIModel(context) },
        amountLabel = amountLabel,
        amountLabelAccessibility = amountLabelAccessibility,
        termsAndConditionLabel = context.getString(
            R.string.gift_card_detail_tnc_label,
            supplierName
        )
    )
}

fun AllowedIncrementsItem.toUIModel(context: Context): UIAllowedIncrementsItem =
    UIAllowedIncrementsItem(
        fixedIncrementItemId = fixedIncrementItemId,
        value = value.toCurrencyString(0),
        valid = formatValid(context, validityInfo)
    )

/**
 * Null validity text becomes the no-expiry string, and any non-null value is passed through
 * unchanged.
 */
fun formatValid(context: Context, valid: String?): String =
    valid ?: context.getString(R.string.rewards_no_expiry)

fun getBalanceString(context: Context, points: String, balance: String): String =
    context.getString(R.string.shop_details_balance, points, balance)

/**
 * Wraps the context in a fixed-amount style chosen by how dark the supplier colour is, so views
 * inflated with the returned context take that style's attributes.
 */
fun getFixedAmountThemeContext(context: Context, supplierColor: Int): Context {
    return when (supplierColor.isDarkColor()) {
        true -> ContextThemeWrapper(
            context,
            R.style.Wayfare_Shop_Dark_FixedAmount
        )
        false -> ContextThemeWrapper(
            context,
            R.style.Wayfare_Shop_Light_FixedAmount
        )
    }
}

/**
 * Each field re-checks isDarkColor on the same supplier colour. errorBackground holds a drawable
 * resource id, not a loaded Drawable like the other backgrounds, so the caller has to resolve it.
 */
fun getShopAmountTheme(context: Context, supplierColor: Int): ShopAmountTheme = ShopAmountTheme(
    supplierColor = supplierColor,
    textColor = getShopTextColor(supplierColor, context),
    textColorChecked = when (supplierColor.isDarkColor()) {
        // Checked text is dark grey on a dark supplier colour and white on a light one, the
        // reverse of the unchecked text colour, which pairs with the checked button drawables
        // below that switch the same way.
        true -> context.getColor(R.color.dark_grey)
        false -> context.getColor(R.color.white)
    },
    amountInputHintColor = when (supplierColor.isDarkColor()) {
        true -> context.getColor(R.color.white_translucent)
        false -> context.getColor(R.color.blackish_translucent)
    },
    amountButtonBackground = when (supplierColor.isDarkColor()) {
        true -> context.getDrawable(R.drawable.reward_button_border_light)
        false -> context.getDrawable(R.drawable.reward_button_border_dark)
    },
    amountButtonBackgroundChecked = when (supplierColor.isDarkColor()) {
        true -> context.getDrawable(R.drawable.reward_button_light)
        false -> context.getDrawable(R.drawable.reward_button_dark)
    },
    amountInputBackground = when (supplierColor.isDarkColor()) {
        true -> context.getDrawable(R.drawable.translucent_background_light)
        false -> context.getDrawable(R.drawable.translucent_background_dark)
    },
    errorBackground = when (supplierColor.isDarkColor()) {
        true -> R.drawable.background_light
        false -> R.drawable.background_dark
    }
)

fun getShopTextColor(supplierColor: Int, context: Context): Int =
    when (supplierColor.isDarkColor()) {
        true -> context.getColor(R.color.gift_card_text_light)
        false -> context.getColor(R.color.gift_card_text_dark)
    }
