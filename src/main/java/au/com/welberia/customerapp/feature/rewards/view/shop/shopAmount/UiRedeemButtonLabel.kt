/*
 * Picks the redeem button's text resource: one of two disabled prompts by amount kind, or an
 * enabled label with optional help points.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount

import nz.co.state.R

sealed class UiRedeemButtonLabel(val labelResId: Int) {
    object DisabledFixedAmount : UiRedeemButtonLabel(R.string.select_an_amount)
    object DisabledVariableAmount : UiRedeemButtonLabel(R.string.enter_an_amount)
    class EnabledRedeem(val helpPoints: Int?) : UiRedeemButtonLabel(R.string.shop_redeem_button_label)
}
