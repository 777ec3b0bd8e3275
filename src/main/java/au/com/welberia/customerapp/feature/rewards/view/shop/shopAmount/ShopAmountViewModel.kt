/*
 * Backs the gift card amount screen. At construction it fetches the store item details and the
 * user's profile at the same time, then derives a balance display, loading flags split by fixed or
 * variable amount mode, and one merged error stream. The user either picks a fixed increment by
 * index or types a variable amount. Each amount is checked against the points balance times the
 * item's conversion rate, and variable amounts also against the min/max range; the result sets the
 * amount error and whether redeem is enabled. If the profile is still loading or has failed, the
 * user action is stored as a callback that `fetchProfile` replays once the profile arrives. Redeem
 * writes a `PurchaseItem` into the parent listener and hands control back to it.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.shopAmount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Profile
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.AllowedIncrementsItem
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.PurchaseItem
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.StoreItemDetails
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.domain.profile.ProfileManager
import au.com.welberia.customerapp.feature.rewards.domain.shop.ShopManager
import au.com.welberia.customerapp.util.toCurrencyString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal

class ShopAmountViewModel internal constructor(
    parentListener: Listener,
    private val shopManager: ShopManager,
    private val profileManager: ProfileManager,
    private val tracker: CommonTracker,
) : BaseFlowChildViewModel<ShopAmountViewModel.Listener>(parentListener) {
    companion object {
        /**
         * Caps `max` no matter what the item allows: an item maximum of 1000 gives 500, while 200
         * stays 200.
         */
        private val MAX_AMOUNT = BigDecimal(500)
    }

    override val showParentToolbar: Boolean = false

    /**
     * Read once at construction, so only one of the two amount loading flags can ever become true.
     */
    private val isFixedAmount = parentListener.store.isFixedAmount

    private val _storeDetails = MutableLiveData<RewardResult<StoreItemDetails>>()
    val storeItemDetails: LiveData<RewardResult<StoreItemDetails>> = _storeDetails.asLiveData()

    private val _profile = MutableLiveData<RewardResult<Profile>>()
    val profile: LiveData<RewardResult<Profile>> = _profile.asLiveData()

    private val _balance = MutableLiveData<UIBalance>()
    val balance: LiveData<UIBalance> = _balance.asLiveData()

    private val showBalanceLoading = MutableLiveData<Boolean>()

    /**
     * Each source recomputes from both inputs, because a `MediatorLiveData` callback receives only
     * the value that changed.
     */
    val showFixedAmountLoading = MediatorLiveData<Boolean>().apply {
        addSource(storeItemDetails) { result ->
            value = (result.showLoading && isFixedAmount)
                || (showBalanceLoading.value == true && isFixedAmount)
        }
        addSource(showBalanceLoading) { itemLoading ->
            value = (storeItemDetails.value?.showLoading == true && isFixedAmount)
                || (itemLoading && isFixedAmount)
        }
    }

    val showVariableAmountLoading = MediatorLiveData<Boolean>().apply {
        addSource(storeItemDetails) { result ->
            value = (result.showLoading && isFixedAmount.not())
                || (showBalanceLoading.value == true && isFixedAmount.not())
        }
        addSource(showBalanceLoading) { itemLoading ->
            value = (storeItemDetails.value?.showLoading == true && isFixedAmount.not())
                || (itemLoading && isFixedAmount.not())
        }
    }

    val store: Store = parentListener.store

    private val _selectFixedAmount = MutableLiveData<Int>()
    val selectFixedAmount: LiveData<Int> = _selectFixedAmount

    val supplierColor = parentListener.store.supplierColor

    private val _enableRedeem = MutableLiveData(false)
    val enableRedeem: LiveData<Boolean> = _enableRedeem.asLiveData()

    /**
     * Reads `currentAmount` at the moment `enableRedeem` emits; both callers assign the amount
     * before the checks that set `_enableRedeem`, so the label shows the new amount. `toInt`
     * truncates, so 25.75 shows as 25.
     */
    val updateRedeemButtonLabel = enableRedeem
        .map { isEnable ->
            val amount = currentAmount?.toInt()

            if (isEnable) {
                UiRedeemButtonLabel.EnabledRedeem(amount)
            } else if (isFixedAmount) {
                UiRedeemButtonLabel.DisabledFixedAmount
            } else {
                UiRedeemButtonLabel.DisabledVariableAmount
            }
        }

    private val _amountError = MutableStateFlow(AmountError.None)
    val amountError = _amountError.asLiveData()
    val showAmountError = amountError.map { it != AmountError.None }

    val themeColor = parentListener.store.supplierColor

    /**
     * Set by `checkIfBalanceAvailable` and invoked by `fetchProfile`; the default no-op applies
     * until then. Nothing clears them after they run, so a later fetch invokes the last stored
     * action again.
     */
    private var onGetProfileSuccess: (Profile) -> Unit = {}

    private var onGetProfileError: (ApiException) -> Unit = {}

    private val getProfileError = MutableLiveData<ApiException>()
    val showProfileError = MutableLiveData<Boolean>()
    /**
     * A store-details error is always forwarded. A profile error is forwarded only when the store
     * details are present and not an error; a null store value fails the `== false` test.
     */
    val error = MediatorLiveData<ApiException>().apply {
        addSource(storeItemDetails) { result ->
            if (result is RewardResult.Error) {
                value = result.exception
            }
        }

        addSource(getProfileError) { apiException ->
            if (storeItemDetails.value?.isError == false) {
                value = apiException
            }
        }
    }
    /**
     * Null until the user picks or types a valid amount; `onRedeemClicked` falls back to zero.
     */
    private var currentAmount: BigDecimal? = null

    init {
        tracker.trackView(RewardsViewName.REWARD_PURCHASE_GIFT_CARD)
        fetchDetails()
    }

    // Returns true when the profile is not loading or failed; otherwise runs onAvailable once the profile arrives.
    private fun checkIfBalanceAvailable(
        onAvailable: () -> Unit
    ): Boolean {
        // Loading registers the callbacks and waits for the fetch already running; Error registers
        // them and starts a new fetch. Success, or any other value including null, lets the caller
        // proceed now.
        when (profile.value) {
            is RewardResult.Loading -> {
                showBalanceLoading.value = true
                // Replays the original call with the same arguments; by then the profile is
                // Success, so the replay passes this check.
                onGetProfileSuccess = { onAvailable.invoke() }
                onGetProfileError = {
                    getProfileError.value = it
                    showProfileError.value = true
                }
            }
            is RewardResult.Error -> {
                onGetProfileSuccess = { onAvailable.invoke() }
                onGetProfileError = {
                    getProfileError.value = it
                    showProfileError.value = true
                }
                fetchProfile()
            }
            else -> {
                return true
            }
        }
        return false
    }

    private fun fetchDetails() {
        fetchStoreItemDetails()
        fetchProfile()
    }

    /**
     * The loading flag is cleared after either outcome. The `_profile` value is set before the
     * callbacks run, so a replayed action sees Success instead of deferring itself again.
     */
    private fun fetchProfile() {
        showProfileError.value = false
        _profile.value = RewardResult.Loading()
        showBalanceLoading.value = true
        viewModelScope.launch {
            val result = profileManager.getProfile()
            if (result is RewardResult.Success) {
                _profile.value = RewardResult.Success(result.data)
                onGetProfileSuccess.invoke(result.data)
                // `updateBalance` needs both the profile and the item, so whichever of the two
                // fetches finishes second fills in the balance.
                updateBalance()
            } else if (result is RewardResult.Error) {
                _profile.value = RewardResult.Error(result.exception)
                onGetProfileError.invoke(result.exception)
            }
            showBalanceLoading.value = false
        }
    }

    private fun fetchStoreItemDetails() {
        _storeDetails.value = RewardResult.Loading()
        viewModelScope.launch {
            val id = parentListener.store.itemId
            // Assigned as returned, so an Error result reaches the `error` mediator and the
            // loading flags directly.
            _storeDetails.value = shopManager.getStoreItemDetails(id)
            updateBalance()
        }
    }

    val maxAmount get() = max.toCurrencyString(0)

    val minAmount get() = min.toCurrencyString(0)

    val termsAndConditionsUrl get() = item?.tncUrl

    fun onFixedAmountButtonClicked(index: Int) {
        if (!checkIfBalanceAvailable({ onFixedAmountButtonClicked(index) })) {
            return
        }
        // Tapping the already selected index does nothing, so there is no re-validation and no
        // second tracking event.
        if (index == _selectFixedAmount.value) {
            return
        }
        _selectFixedAmount.value = index
        // Skipped while the details are not loaded. When they are, `index` must lie within the
        // allowed increments or `get` throws.
        allowIncrements?.get(index)?.value?.let { value ->
            currentAmount = value
            checkOverBalanceFixedAmount(value)
        }
        tracker.trackEvent(RewardsEventName.REWARD_SHOP_FIX_AMOUNT_CLICKED)
    }

    fun onRedeemClicked() {
        parentListener.apply {
            // Built before the parent's `onRedeemClicked`, so `purchase` is already set when the
            // parent acts. The fixed increment id is null for variable amounts.
            purchase = PurchaseItem(
                amount = currentAmount ?: BigDecimal.ZERO,
                valid = item?.validityInfo,
                itemId = item?.itemId ?: "",
                fixedIncrementId = currentSelectedFixedItem?.fixedIncrementItemId,
                categoryId = store.categoryId,
                currency = item?.currencyCode
            )
            onRedeemClicked()
        }
        tracker.trackEvent(RewardsEventName.REWARD_SHOP_REDEEM_CLICKED)
    }

    /**
     * Refetches only the parts that failed, so a successful result is not reset to Loading.
     */
    fun onRetryClicked() {
        if (storeItemDetails.value is RewardResult.Error) {
            fetchStoreItemDetails()
        }
        if (profile.value is RewardResult.Error) {
            fetchProfile()
        }
    }

    fun onVariableAmountUpdate(amount: String) {
        if (!checkIfBalanceAvailable({ onVariableAmountUpdate(amount) })) {
            return
        }
        // Input that is empty or not numeric parses to null. That clears the error and disables
        // redeem, but `currentAmount` keeps its previous value.
        val parsedAmount = amount.toBigDecimalOrNull()
        if (parsedAmount != null) {
            currentAmount = parsedAmount
            // The balance check takes precedence over the range check. With 1000 points at rate
            // 0.05 (a cap of 50), 60 gives OverBalance. With min 10 and max 500, 40 passes both
            // checks and enables redeem.
            if (!checkOverBalanceVariableAmount(parsedAmount)) {
                checkVariableAmountRange(parsedAmount)
            }
        } else {
            _amountError.value = AmountError.None
            _enableRedeem.value = false
        }
    }

    private val allowIncrements: List<AllowedIncrementsItem>?
        get() = item?.allowedIncrements

    /**
     * Falls back to 1.0 when the item is not loaded or has no rate, so points map one to one onto
     * currency.
     */
    private val conversionRate: BigDecimal
        get() = item?.pointConversionRate ?: BigDecimal.valueOf(1.0)

    private val currentSelectedFixedItem: AllowedIncrementsItem?
        get() {
            val incrementsList = allowIncrements ?: return null
            // Null while no fixed index has been selected.
            return _selectFixedAmount.value
                ?.let { selectedItem -> incrementsList[selectedItem] }
        }

    private val item: StoreItemDetails?
        get() = (storeItemDetails.value as? RewardResult.Success<StoreItemDetails>)?.data

    private val max: BigDecimal
        get() = (item?.maximum ?: BigDecimal.ZERO).min(MAX_AMOUNT)

    private val min: BigDecimal get() = item?.minimum ?: BigDecimal.ZERO

    /**
     * Zero until the profile loads, so any positive amount counts as over balance.
     */
    private val myBalance: BigDecimal
        get() = (profile.value as? RewardResult.Success<Profile>)?.data?.availablePointsBalance ?: BigDecimal.ZERO

    /**
     * Fixed amounts are checked only against the balance, not the range, and both the error and
     * the enabled state are set in every case.
     */
    private fun checkOverBalanceFixedAmount(amount: BigDecimal): Boolean {
        val isOverBalance = amount > myBalance * conversionRate
        if (isOverBalance) {
            _amountError.value = AmountError.OverBalance
            _enableRedeem.value = false
        } else {
            _amountError.value = AmountError.None
            _enableRedeem.value = true
        }
        return isOverBalance
    }

    /**
     * Changes state only when the amount is over balance; otherwise the caller's range check
     * decides.
     */
    private fun checkOverBalanceVariableAmount(amount: BigDecimal): Boolean {
        val isOverBalance = amount > myBalance * conversionRate
        if (isOverBalance) {
            _amountError.value = AmountError.OverBalance
            _enableRedeem.value = false
        }
        return isOverBalance
    }

    private fun checkVariableAmountRange(amount: BigDecimal) {
        // The range is inclusive. If `min` is above the capped `max` (for example 600 against
        // 500), the range is empty and every amount is out of range.
        if (amount in min..max) {
            _amountError.value = AmountError.None
            _enableRedeem.value = true
        } else {
            _amountError.value = AmountError.OutOfRange
            _enableRedeem.value = false
        }
    }

    /**
     * Does nothing until the profile is Success and the item is loaded.
     */
    private fun updateBalance() {
        val success = (_profile.value as? RewardResult.Success<Profile>)?.data ?: return
        if (item == null) return
        // The formatted figure is points times rate in currency: 1000 points at 0.05 gives 50. The
        // raw figure is the unconverted point count.
        val availableBalance = success.availablePointsBalance * conversionRate
        val formattedBalance = availableBalance.toCurrencyString()
        val rawBalance = success.availablePointsBalance.toString()

        _balance.value = UIBalance(
            balance = formattedBalance,
            availablePoints = rawBalance
        )
    }

    /**
     * The parent must supply the store, accept the purchase built here and continue the flow when
     * redeem is clicked.
     */
    interface Listener : FlowParentListener {
        val store: Store
        fun onRedeemClicked()
        var purchase: PurchaseItem?
    }
}
