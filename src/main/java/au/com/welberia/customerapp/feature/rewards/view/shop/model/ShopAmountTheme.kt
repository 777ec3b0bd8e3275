/*
 * Holds the colors and drawables that style amount controls for one supplier, and picks a skeleton
 * loading drawable based on how dark the supplier color is.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.model

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import au.com.welberia.customerapp.util.isDarkColor
import nz.co.state.R

data class ShopAmountTheme(
    @ColorInt val supplierColor: Int,
    @ColorInt val textColor: Int,
    @ColorInt val textColorChecked: Int,
    @ColorInt val amountInputHintColor: Int,
    val amountButtonBackground: Drawable?,
    val amountButtonBackgroundChecked: Drawable?,
    val amountInputBackground: Drawable?,
    val errorBackground: Int
) {
    /**
     * Uses the dark shimmer background when isDarkColor reports supplierColor as dark, otherwise
     * the black skeleton; being a body property, it stays out of equals and copy.
     */
    val skeletonDrawable = if (supplierColor.isDarkColor()) {
        R.drawable.background_shimmer_loading_item_dark
    } else {
        R.drawable.background_rewards_skeleton_black
    }
}
