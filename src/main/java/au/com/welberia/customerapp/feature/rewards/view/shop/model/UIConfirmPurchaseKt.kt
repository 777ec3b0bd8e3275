/*
 * Builds purchase confirmation content from whether the order was allocated, resolving each text
 * through the given Context's string resources.
 */
@file:JvmName("UIConfirmPurchaseKt")

package au.com.welberia.customerapp.feature.rewards.view.shop.model

import android.content.Context
import nz.co.state.R

fun getUIConfirmPurchase(context: Context, isOrderAllocated: Boolean) = if (isOrderAllocated) {
    // Allocated orders get the completed icon, confirmed texts, a return-to-rewards button and
    // showIcon true.
    UIConfirmPurchase(
        R.drawable.ic_reward_complete,
        context.getString(R.string.rewards_order_confirmed),
        context.getString(R.string.rewards_order_confirmed_message),
        context.getString(R.string.rewards_return_to_rewards),
        true
    )
} else {
    // Unallocated orders get the pending icon and texts with an OK button, and showIcon false, so
    // the icon is set but flagged hidden.
    UIConfirmPurchase(
        R.drawable.ic_pending_large,
        context.getString(R.string.rewards_gift_card_confirm_pending_title),
        context.getString(R.string.rewards_gift_card_confirm_pending_description),
        context.getString(R.string.ok),
        false
    )
}
