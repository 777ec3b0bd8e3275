/*
 * Holds the state that the shop flow's child screens share: the store, the chosen purchase item
 * and whether the placed order was allocated. It implements the listener of the amount, review and
 * confirmation view models, so each child reports back to it. Redeem raises the review event. A
 * successful order sets the rewards dashboard profile refresh flag, records allocation and raises
 * the confirm event, which the activity turns into navigation.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop

import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.PurchaseItem
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowParentViewModel
import au.com.welberia.customerapp.feature.rewards.common.RewardsRefreshType
import au.com.welberia.customerapp.feature.rewards.view.shop.confirmpurchase.ConfirmPurchaseViewModel
import au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase.ReviewPurchaseViewModel
import au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount.ShopAmountViewModel
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class ShopParentViewModel(
    private val refreshHandler: RefreshHandler,
    override val store: Store
) : BaseFlowParentViewModel(), ShopAmountViewModel.Listener,
    ReviewPurchaseViewModel.Listener, ConfirmPurchaseViewModel.Listener {

    private val _showReviewPurchase = SingleLiveEvent<Unit>()
    /**
     * Read-only view handed to the activity, so only this class can raise the event.
     */
    val showReviewPurchase = _showReviewPurchase.asLiveData()

    private val _showConfirmPurchase = SingleLiveEvent<Unit>()
    val showConfirmPurchase = _showConfirmPurchase.asLiveData()

    /**
     * Stays null until a child screen assigns it.
     */
    override var purchase: PurchaseItem? = null

    private var _isOrderAllocated = false

    override val isOrderAllocated: Boolean
        get() = _isOrderAllocated

    /**
     * The allocation flag is stored before the confirm event is posted. ConfirmPurchaseViewModel
     * reads isOrderAllocated only once, when it is created, so it must see the final value.
     */
    override fun onOrderSuccessful(isAllocated: Boolean) {
        refreshHandler.setRefreshFlags(RewardsRefreshType.REWARDS_DASHBOARD_PROFILE)
        _isOrderAllocated = isAllocated
        _showConfirmPurchase.postValue(Unit)
    }

    override fun onRedeemClicked() {
        _showReviewPurchase.postValue(Unit)
    }
}
