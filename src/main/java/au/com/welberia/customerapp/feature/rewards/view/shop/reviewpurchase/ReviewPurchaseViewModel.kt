/*
 * Drives the review-and-confirm step of a shop purchase inside a flow run by a parent listener. It
 * reads the purchase item and store from that parent and exposes them as observable data.
 * Confirming starts one submission coroutine through the use case and publishes its result.
 * Success is reported to the parent, and errors go to handleError, which sets what the error
 * screen's primary button does and may change the toolbar title. The back, close and primary
 * handlers re-read the stored error to choose between leaving the flow and popping back with the
 * shop theme restored.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.reviewpurchase

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardsErrorItem
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.PurchaseItem
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.ShopOrderStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.SubmitShopOrder
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.domain.shop.SubmitShopOrderUseCase
import au.com.welberia.customerapp.feature.rewards.view.shop.model.isNoRetryDigiGluePurchaseError
import au.com.welberia.customerapp.feature.rewards.view.shop.model.isNoRetryPurchaseError
import au.com.welberia.customerapp.feature.rewards.view.shop.model.isSubmitOrderError
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.util.isDarkColor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.state.R

class ReviewPurchaseViewModel internal constructor(
    private val application: Application,
    parentListener: Listener,
    private val submitShopOrderUseCase: SubmitShopOrderUseCase,
    private val tracker: CommonTracker
) : BaseFlowChildViewModel<ReviewPurchaseViewModel.Listener>(parentListener) {

    override val showParentToolbar = false
    private var submitOrderJob: Job? = null

    /**
     * Captured once at construction; getShopTheme picks the dark or light shop style from it.
     */
    private val themeColor = parentListener.store.supplierColor

    private val _purchase = MutableLiveData<StorePurchase>()
    private val purchase: LiveData<StorePurchase> = _purchase

    private val _submitOrder = MutableLiveData<RewardResult<SubmitShopOrder>>()
    private val submitOrder: LiveData<RewardResult<SubmitShopOrder>> = _submitOrder.asLiveData()
    /**
     * Starts as a no-op and stays one until handleError assigns a resubmit or exit-flow action.
     */
    private var errorPrimaryClicked: () -> Unit = { }

    private val _resetToolbar = SingleLiveEvent<Unit>()
    private val resetToolbar: LiveData<Unit> = _resetToolbar.asLiveData()

    private val _resetTheme = SingleLiveEvent<Int>()
    private val resetTheme: LiveData<Int> = _resetTheme.asLiveData()

    private val _toolbarTitle = MutableLiveData<String>()
    private val toolbarTitle: LiveData<String> = _toolbarTitle.asLiveData()

    init {
        tracker.trackView(RewardsViewName.REWARD_REVIEW_ORDER)

        val purchaseItem = parentListener.purchase

        // With no purchase on the parent, _purchase is never set, so observers of getPurchase
        // receive nothing.
        if (purchaseItem != null) {
            _purchase.postValue(StorePurchase(parentListener.store, purchaseItem))
        }
    }

    private fun getShopTheme(): Int {
        return if (themeColor.isDarkColor()) R.style.Wayfare_Shop_Dark else R.style.Wayfare_Shop_Light
    }

    private fun handleError(error: ApiException) {
        // Retry by default; errors that don't allow a retry exit the flow instead.
        errorPrimaryClicked = { submitOrder() }
        // Only an UnknownApiException whose first API error item has a non-null code gets
        // code-specific handling; any other error keeps the retry default.
        val rewardError = error as? ApiException.UnknownApiException ?: return
        val errorItem = rewardError.apiError?.firstOrNull() ?: return
        val errorCode = errorItem.code ?: return

        // Checked independently of the submit-order branch below, so one code can both retitle the
        // toolbar and pick the primary action.
        if (errorCode.isNoRetryDigiGluePurchaseError()) {
            _toolbarTitle.postValue(application.getString(R.string.shop_title, parentListener.store.supplierName))
        }

        if (errorCode.isSubmitOrderError()) {
            if (errorCode.isNoRetryPurchaseError()) {
                errorPrimaryClicked = { parentListener.exitFlow() }
                tracker.trackView(RewardsViewName.REWARDS_PURCHASE_FAIL_NO_AGAIN)
            } else {
                tracker.trackView(RewardsViewName.REWARDS_PURCHASE_FAIL_TRY_AGAIN)
            }
        }
    }

    private fun isSubmitOrderNotAllowRetry(): Boolean {
        val error = getOrderError()
        return error?.code?.isNoRetryPurchaseError() == true
    }

    private fun submitOrder() {
        // Ignores a retry from errorPrimaryClicked while a submission is still running.
        if (submitOrderJob?.isActive == true) return
        // Set synchronously before launching, so observers see Loading before any result.
        _submitOrder.value = RewardResult.Loading()

        submitOrderJob = viewModelScope.launch {
            val currentPurchase = parentListener.purchase ?: return@launch
            val result = submitShopOrderUseCase.execute(currentPurchase)
            if (result is RewardResult.Success) {
                // Passes true only for an Allocated status; every other status passes false.
                parentListener.onOrderSuccessful(result.data.status == ShopOrderStatus.Allocated)
            } else if (result is RewardResult.Error) {
                // Runs before the result is published, so errorPrimaryClicked and the title are
                // already set when observers react to the Error.
                handleError(result.exception)
            }
            // getOrderError reads this value, so the back and error handlers act on the latest
            // submission.
            _submitOrder.value = result
        }
    }

    fun getOrderError(): RewardsErrorItem? {
        // Null unless the latest result is an Error wrapping UnknownApiException; the returned
        // item can still be null if the error list is null or empty.
        val error = (_submitOrder.value as? RewardResult.Error)?.exception as? ApiException.UnknownApiException ?: return null
        return error.apiError?.firstOrNull()
    }

    fun getPurchase() = purchase

    fun getResetTheme() = resetTheme

    fun getResetToolbar() = resetToolbar

    fun getSubmitOrder() = submitOrder

    fun getThemeColor() = themeColor

    fun getToolbarTitle() = toolbarTitle

    fun navigateBack() {
        val orderError = getOrderError()
        // No-retry errors leave the whole flow; otherwise the shop theme is re-posted before
        // returning to the previous screen.
        if (orderError != null && orderError.code?.isNoRetryPurchaseError() == true) {
            parentListener.exitFlow()
            return
        }
        _resetTheme.postValue(getShopTheme())
        parentListener.popBackStack()
    }

    fun onCancel() {
        tracker.trackEvent(RewardsEventName.REWARD_SHOP_REVIEW_CANCEL)
        parentListener.exitFlow()
    }

    fun onConfirm() {
        // Also checked here so a repeated tap during submission logs no second confirm event.
        if (submitOrderJob?.isActive == true) return
        tracker.trackEvent(RewardsEventName.REWARD_SHOP_REVIEW_CONFIRM)
        submitOrder()
    }

    fun onErrorClosed() {
        val orderError = getOrderError()
        if (orderError != null && orderError.code?.isNoRetryPurchaseError() == true) {
            parentListener.exitFlow()
            return
        }
        _resetTheme.postValue(getShopTheme())
        parentListener.popBackStack()
    }

    fun onErrorPrimaryClicked() {
        // The toolbar reset is skipped when the stored error's code is a no-retry purchase error.
        if (!isSubmitOrderNotAllowRetry()) {
            _resetToolbar.postValue(Unit)
        }
        errorPrimaryClicked.invoke()
    }

    fun onErrorSecondaryClicked() {
        // Pops back without re-posting the shop theme, unlike onErrorClosed and navigateBack.
        parentListener.popBackStack()
    }

    /**
     * Implemented by the parent flow; purchase is read once at init and again on every submission.
     */
    interface Listener : FlowParentListener {
        var purchase: PurchaseItem?

        val store: Store

        /**
         * submitOrder always passes isAllocated explicitly, so the default applies only to other
         * callers.
         */
        fun onOrderSuccessful(isAllocated: Boolean = true)
    }
}
