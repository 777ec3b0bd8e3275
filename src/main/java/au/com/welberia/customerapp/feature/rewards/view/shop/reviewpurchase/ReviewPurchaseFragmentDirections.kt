/*
 * Supplies the single navigation action from purchase review to purchase confirmation. Callers use
 * the companion function because the constructor is private, and the action passes no arguments.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

class ReviewPurchaseFragmentDirections private constructor() {
  companion object {
    public fun actionReviewPurchaseFragmentToConfirmPurchaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewPurchaseFragment_to_confirmPurchaseFragment)
  }
}
