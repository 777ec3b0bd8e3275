/*
 * Drives the gift card detail screen. It takes the selected card from the shared GiftCardSession,
 * loads that card's full details through a use case, and exposes the result, the toolbar state and
 * one-off events as live data. Archiving flows from the archive action to a prompt, then to
 * continue, then to the archive use case behind a loading overlay. On success it sets a refresh
 * flag and either signals a success message or, when the screen was opened from the list, marks
 * the session and signals a return. Archiving and the tracking calls act on card data only once
 * the details have loaded as a Success.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.util.ColorUtil
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardDetails
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.common.RewardsRefreshType
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.ArchiveGiftCardDetailsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.giftcards.usecase.GetGiftCardDetailsUseCase
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardSession
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsOrigin
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.util.isDarkColor
import kotlinx.coroutines.launch
import nz.co.state.R

class GiftCardDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val getGiftCardDetailsUseCase: GetGiftCardDetailsUseCase,
    private val giftCardSession: GiftCardSession,
    private val archiveGiftCardDetailsUseCase: ArchiveGiftCardDetailsUseCase,
    private val refreshHandler: RefreshHandler,
    private val tracker: CommonTracker
) : ViewModel() {

    /**
     * This is computed once at construction. It is null when no card is selected, when the
     * supplier has no colour, or when the colour does not parse.
     */
    private val supplierColor = giftCardSession.selectedGiftCard
        ?.supplier
        ?.color
        ?.let { ColorUtil.safeParseColorHex(it) }

    /**
     * The theme is fixed at construction and is not recomputed after details load. Any null colour
     * falls back to the light theme.
     */
    val theme = if (supplierColor != null && supplierColor.isDarkColor()) {
        R.style.Wayfare_Shop_Dark
    } else {
        R.style.Wayfare_Shop_Light
    }

    /**
     * This holds the latest load result. A null value means no fetch has run yet, which
     * onInitialise relies on after a restore.
     */
    internal val _giftCardDetails = MutableLiveData<RewardResult<GiftCardDetails>>()
    val giftCardDetails = _giftCardDetails.asLiveData()

    internal val _showToolbar = MutableLiveData<Boolean>()
    val showToolbar = _showToolbar.asLiveData()

    internal val _toolbarDetails = MutableLiveData<ToolbarDetails>()
    val toolbarDetails = _toolbarDetails.asLiveData()

    private val _showArchivePrompt = SingleLiveEvent<Unit>()
    val showArchivePrompt: SingleLiveEvent<Unit> = _showArchivePrompt

    private val _showArchiveSuccess = SingleLiveEvent<Unit>()
    val showArchiveSuccess: SingleLiveEvent<Unit> = _showArchiveSuccess

    private val _returnToGiftCards = SingleLiveEvent<Unit>()
    val returnToGiftCards: SingleLiveEvent<Unit> = _returnToGiftCards

    /**
     * This is reset to false at the start of every fetch.
     */
    private val _showArchiveGiftCardError = MutableLiveData<Boolean>()
    val showArchiveGiftCardError: LiveData<Boolean> = _showArchiveGiftCardError.asLiveData()

    private val _showLoadingOverlay = MutableLiveData<Boolean>()
    val showLoadingOverlay = _showLoadingOverlay.asLiveData()

    /**
     * White is used for the toolbar while the details load, until the supplier colour from the
     * response replaces it.
     */
    private val toolbarColorWhite = ColorUtil.safeParseColorHex("#FFFFFF")

    /**
     * This does nothing unless the details are currently a Success. The overlay is cleared before
     * branching, so it hides on both success and error.
     */
    private fun archiveGiftCard() {
        val giftCardDetailsData = getGiftCardDetailsData() ?: return
        viewModelScope.launch {
            _showLoadingOverlay.value = true
            val result = archiveGiftCardDetailsUseCase(giftCardDetailsData)
            _showLoadingOverlay.value = false
            when (result) {
                is RewardResult.Success -> {
                    // The refresh flag is set before navigation, so the active gift cards are
                    // marked for refresh whichever origin is followed.
                    refreshHandler.setRefreshFlags(RewardsRefreshType.REWARDS_ACTIVE_GIFT_CARDS)
                    handleArchiveSuccessNavigation()
                }
                is RewardResult.Error -> {
                    _showArchiveGiftCardError.value = true
                    tracker.trackView(RewardsViewName.rewardsGiftCardArchiveError(giftCardDetailsData.supplier.code))
                }
                is RewardResult.Loading -> {
                    //no-op
                }
                else -> {}
            }
        }
    }

    /**
     * This returns the card data only for a Success. Loading, Error or no value yet all give null.
     */
    private fun getGiftCardDetailsData(): GiftCardDetails? {
        return when (val details = _giftCardDetails.value) {
            is RewardResult.Success -> details.data
            else -> null
        }
    }

    /**
     * The origin is read again from the saved navigation arguments on every call.
     */
    private fun getOrigin(): GiftCardsOrigin {
        val args = GiftCardDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)
        return args.origin
    }

    private fun handleArchiveSuccessNavigation() {
        // From the dashboard, this screen shows the success message itself. From the list, it
        // stores the success flag in the shared session and then asks to return to the list.
        when (getOrigin()) {
            GiftCardsOrigin.REWARDS_DASHBOARD -> {
                _showArchiveSuccess.postValue(Unit)
            }
            GiftCardsOrigin.GIFT_CARDS_LIST -> {
                giftCardSession.showArchiveSuccess = true
                _returnToGiftCards.postValue(Unit)
            }
        }
    }

    /**
     * With no card in the session, this sets an Error without changing the toolbar.
     */
    fun fetchCardDetails() {
        val selectedGiftCard = giftCardSession.selectedGiftCard
        if (selectedGiftCard == null) {
            // If we do not have a GiftCard in the session, we error out
            _giftCardDetails.value = RewardResult.Error(ApiException.UnknownApiException())
            return
        }
        // The toolbar is shown at once with the supplier name on white, before the request
        // finishes.
        _toolbarDetails.value = ToolbarDetails(selectedGiftCard.supplier.name, toolbarColorWhite)
        _showToolbar.value = true
        _showArchiveGiftCardError.value = false
        // Loading is set synchronously, so observers see it before the coroutine starts.
        _giftCardDetails.value = RewardResult.Loading()
        viewModelScope.launch {
            val result = getGiftCardDetailsUseCase(selectedGiftCard.orderReferenceNumber)
            // An error hides the toolbar. A success recolours it with the supplier colour returned
            // in the response.
            when (result) {
                is RewardResult.Error -> _showToolbar.value = false
                is RewardResult.Success -> {
                    _toolbarDetails.value = ToolbarDetails(
                        selectedGiftCard.supplier.name,
                        ColorUtil.safeParseColorHex(result.data.supplier.color)
                    )
                }
                is RewardResult.Loading -> {
                    // No-Op
                }
                else -> {}
            }
            // The result is published after the toolbar updates, whatever the outcome.
            _giftCardDetails.value = result
        }
    }

    fun onArchiveCancel() {
        getGiftCardDetailsData()?.let {
            tracker.trackEvent(RewardsEventName.rewardsGiftCardArchiveCancelled(it.supplier.code))
        }
    }

    /**
     * The tracking event needs loaded data, but archiveGiftCard is called either way and makes its
     * own check.
     */
    fun onArchiveContinue() {
        getGiftCardDetailsData()?.let {
            tracker.trackEvent(RewardsEventName.rewardsGiftCardArchiveContinue(it.supplier.code))
        }
        archiveGiftCard()
    }

    fun onArchiveGiftCard() {
        getGiftCardDetailsData()?.let {
            tracker.trackEvent(RewardsEventName.rewardsGiftCardArchiveSelected(it.supplier.code))
        }
        // The prompt is posted even when the details have not loaded.
        _showArchivePrompt.postValue(Unit)
    }

    fun onInitialise(savedInstanceState: Bundle?) {
        // Tracks the view only on first creation, not when the screen is restored from saved
        // state; a restored screen fetches only when this view model holds no details yet.
        if (savedInstanceState == null) {
            tracker.trackView(RewardsViewName.REWARDS_GIFT_CARD_DETAILS)
            fetchCardDetails()
        } else if (_giftCardDetails.value == null) {
            fetchCardDetails()
        }
    }

    /**
     * A retry reruns the whole fetch, so the toolbar and the archive error state are reset as
     * well.
     */
    fun onRetry() {
        fetchCardDetails()
    }
}
