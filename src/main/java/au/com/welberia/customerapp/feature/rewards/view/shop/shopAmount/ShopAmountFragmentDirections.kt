/*
 * Builds the navigation action from the amount screen to purchase review.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

class ShopAmountFragmentDirections private constructor() {
    companion object {
        /**
         * The action carries no arguments. With the constructor private, callers go through this
         * companion.
         */
        fun actionShopAmountFragmentToReviewPurchaseFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_shopAmountFragment_to_reviewPurchaseFragment)
        }
    }
}
