/*
 * Builds the review-purchase screen text and colours from a store purchase, and builds the dialog
 * content for a failed order submission from a rewards error. The String helpers match an error
 * code against fixed code sets. Because those sets overlap, toUISubmitOrderError checks them in a
 * set order. Every string and colour is read from the Context passed in.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.model

import app.util.ViewVisibility
import android.content.Context
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardsErrorItem
import au.com.welberia.customerapp.feature.rewards.view.component.UIRewardError
import au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.StorePurchase
import au.com.welberia.customerapp.util.isDarkColor
import au.com.welberia.customerapp.util.toCurrencyString
import nz.co.state.R

internal fun String.isLowBalanceError(): Boolean =
    this == "500003"

internal fun String.isNoRetryPurchaseError(): Boolean =
    this == "422011" ||
        this == "500001" ||
        this == "500002" ||
        this == "500003" ||
        this == "500005"

/**
 * A subset of isNoRetryPurchaseError that leaves out 422011 and 500003, so those two codes fall
 * through to later branches in toUISubmitOrderError.
 */
internal fun String.isNoRetryDigiGluePurchaseError(): Boolean =
    this == "500001" ||
        this == "500002" ||
        this == "500005"

internal fun String.isRetryDigiGluePurchaseError(): Boolean =
    this == "500004"

/**
 * True for exactly the codes that reach one of the four specific branches of toUISubmitOrderError;
 * any other code, and a null code, ends in its else branch.
 */
internal fun String.isSubmitOrderError(): Boolean =
    this == "422011" ||
        this == "500001" ||
        this == "500002" ||
        this == "500003" ||
        this == "500004" ||
        this == "500005"

fun StorePurchase.toUIModel(context: Context): UIReviewPurchase {
    // The point cost is the amount over the store conversion rate (currency per point, as the amount
    // screen's balance reads it), truncated toward zero by toInt: $25 at a rate of 0.01 is 2500.
    val points =
        purchase.amount.div(store.conversionRate).toInt().toString()
    return UIReviewPurchase(
        supplierName = store.supplierName,
        supplierLogoUrl = store.supplierLogoUrl,
        textColor = context.getColor(
            if (store.supplierColor.isDarkColor()) {
                R.color.gift_card_text_light
            } else {
                R.color.gift_card_text_dark
            }
        ),
        amount = purchase.amount.toCurrencyString(),
        tncLabel = "${purchase.amount.toCurrencyString()} ${
            context.getString(
                R.string.shop_gift_card_review_amount,
                store.supplierName
            )
        }",
        valid = formatValid(context, purchase.valid),
        points = context.getString(R.string.shop_review_points, points),
        tncDescription = context.getString(
            R.string.shop_gift_card_review_tnc_description,
            store.supplierName
        ),
        amountLabel = context.getString(R.string.shop_review_terms, store.supplierName),
        helpHubTncLabel = context.getString(R.string.help_hub_close_terms_and_conditions_link)
    )
}

/**
 * Branch order matters because the code sets overlap: 500001, 500002 and 500005 stop at the first
 * branch, 500004 at the second, and 500003 at the low-balance branch before the broader no-retry
 * check. That leaves only 422011 for the fourth branch. A null code fails every check, since null
 * == true is false, and falls to else.
 */
fun RewardsErrorItem.toUISubmitOrderError(context: Context): UIRewardError = when {
    code?.isNoRetryDigiGluePurchaseError() == true -> {
        UIRewardError(
            title = context.getString(R.string.something_went_wrong),
            description = context.getString(R.string.rewards_error_message_not_retry),
            emoji = null,
            primaryButtonLabel = context.getString(R.string.ok),
            icon = ViewVisibility.resolveResourceId(R.attr.AnimationError, context)
        )
    }
    code?.isRetryDigiGluePurchaseError() == true -> {
        UIRewardError(
            title = context.getString(R.string.something_went_wrong),
            description = context.getString(R.string.rewards_error_message_allow_retry),
            emoji = null,
            primaryButtonLabel = context.getString(R.string.rewards_try_again),
            icon = ViewVisibility.resolveResourceId(R.attr.AnimationError, context)
        )
    }
    code?.isLowBalanceError() == true -> {
        UIRewardError(
            title = context.getString(R.string.something_went_wrong),
            description = context.getString(R.string.rewards_error_message_purchase_low_balance_error),
            emoji = null,
            primaryButtonLabel = context.getString(R.string.ok),
            icon = ViewVisibility.resolveResourceId(R.attr.AnimationError, context)
        )
    }
    // Reached only by 422011, since every other code in this set is taken by an earlier branch,
    // and it shows the generic service error with an OK button.
    code?.isNoRetryPurchaseError() == true -> {
        UIRewardError(
            title = context.getString(R.string.generic_service_error_title),
            description = context.getString(R.string.generic_service_error_body),
            emoji = null,
            primaryButtonLabel = context.getString(R.string.ok),
            icon = ViewVisibility.resolveResourceId(R.attr.AnimationError, context)
        )
    }
    else -> {
        // A null code or any code outside the known sets gets a technical-issue message with a
        // try-again button instead of OK.
        UIRewardError(
            title = context.getString(R.string.technical_issue),
            description = context.getString(R.string.generic_error_message),
            emoji = null,
            primaryButtonLabel = context.getString(R.string.rewards_try_again),
            icon = ViewVisibility.resolveResourceId(R.attr.AnimationError, context)
        )
    }
}
