/*
 * Carries the icon resource, texts, button label and icon visibility for a purchase confirmation
 * view.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.model

import androidx.annotation.DrawableRes

data class UIConfirmPurchase(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val buttonLabel: String,
    val showIcon: Boolean
)
