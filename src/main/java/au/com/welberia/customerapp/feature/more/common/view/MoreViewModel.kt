/*
 * Drives the "More" menu screen by exposing LiveData flags that decide which options appear, and
 * routes each menu tap to analytics, contact-history recording and a `MoreNavigator` call. `init`
 * sets the cancel-rewards flag. The view then calls `onViewReady`, which fills the branch,
 * feedback and chat flags and starts a coroutine in `getHailFeatureState` that decides hail-alert
 * visibility and then accessibility. `authoritiesManager.selectedProfile` is shared state that
 * steers chat routing, hail-alert accessibility and `openHailAlerts`, so `handleAuthorityUpdated`
 * must be called when it changes.
 */
package au.com.welberia.customerapp.feature.more.common.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.authority.Authority
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.isEnrolled
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamEndSessionUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailFeatureUseCase
import au.com.welberia.customerapp.feature.rewards.domain.profile.GetRewardsEligibilityUseCase
import au.com.welberia.customerapp.feature.rewards.domain.toggle.RewardsFeatureToggleUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction.LOGIN_PREFERENCES
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction.SWITCH_TO_TPA
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch
import nz.co.state.R

class MoreViewModel constructor(
    private val iagApplication: IAGApplication,
    private val moreNavigator: MoreNavigator,
    private val contactHistoryManager: ContactHistoryManager,
    private val getFeatureStatus: GetFeatureStatus,
    private val rewardsFeatureToggleUseCase: RewardsFeatureToggleUseCase,
    private val endSessionUseCase: CiamEndSessionUseCase,
    private val hailFeatureUseCase: HailFeatureUseCase,
    private val getRewardsEligibilityUseCase: GetRewardsEligibilityUseCase,
    private val authoritiesManager: AuthoritiesManager,
    private val tracker: CommonTracker
) : ViewModel() {

    /**
     * Written only by `endSessionForLogout` with the end-session result, so the view can react to
     * success or failure.
     */
    val sessionEnded = MutableLiveData<Boolean>()
    val showBranchesOption = MutableLiveData<Boolean>()
    val showFeedbackOption = MutableLiveData<Boolean>()
    val showChatWithUsOption = MutableLiveData<Boolean>()
    /**
     * Holds a string resource ID, not a flag; `onViewReady` picks one of two labels.
     */
    val moreBranchesOptionResId = MutableLiveData<Int>()
    /**
     * Set from `init` through `checkEnrolled` and not recomputed by `onViewReady`.
     */
    val showCancelRewardsOption = MutableLiveData<Boolean>()
    val showHailAlertsOption = MutableLiveData<Boolean>()

    /**
     * Single-shot event, posted only when the authorities manager has a non-null webchat action.
     */
    private val _openWebviewWebchat = SingleLiveEvent<Action>()
    val openWebviewWebchat = _openWebviewWebchat.asLiveData()

    /**
     * Initializers and `init` run in declaration order, so `checkEnrolled` must not touch
     * `_isHailAlertsAccessible`, which is declared further down.
     */
    init {
        checkEnrolled()
    }

    /**
     * Written only while `showHailAlertsOption` is true; otherwise it keeps its previous value.
     */
    private val _isHailAlertsAccessible = MutableLiveData<Boolean>()
    val isHailAlertsAccessible = _isHailAlertsAccessible.asLiveData()

    private fun getHailFeatureState() {
        viewModelScope.launch {
            // Gates run cheapest-first. Hail alerts are hidden when rewards are disabled, when a
            // loyalty soft update is required, or when the hail flag is explicitly false; a null
            // hail flag passes this gate.
            if (!getFeatureStatus.getFeatureStatus().isRewardEnabled || isRewardsSoftUpdateRequired() || getFeatureStatus.getFeatureStatus().isHailAlertsEnabled == false) {
                showHailAlertsOption.value = false
                return@launch
            }

            // Fetches remotely only when nothing is cached. The cache is read again below, so a
            // fetch that fills it is picked up.
            if (getRewardsEligibilityUseCase.getLocalCachedEligibility() == null) {
                getRewardsEligibilityUseCase.getEligibilityRemotely()
            }

            // Passes if either the cached eligibility says enrolled or the feature status says
            // enrolled. A cache still null after the fetch counts as not enrolled.
            if (getRewardsEligibilityUseCase.getLocalCachedEligibility()
                    ?.isEnrolled != true &&
                !getFeatureStatus.getFeatureStatus().isRewardEnrolled
            ) {
                showHailAlertsOption.value = false

                return@launch
            }

            // Only a `Success` with non-null data sets visibility from `isEligible`. Any other
            // result, or null data, falls through to the `false` at the end.
            val result = hailFeatureUseCase.execute()
            (result as? RewardResult.Success)?.let {
                it.data?.let { featureResponse ->
                    showHailAlertsOption.value = featureResponse.isEligible
                    // Must follow the visibility assignment, because accessibility is derived only
                    // when `showHailAlertsOption.value` is true.
                    setHailAlertsAccessibleState()
                    // Skips the fallback that would otherwise hide the option.
                    return@launch
                }
            }
            showHailAlertsOption.value = false
        }
    }

    /**
     * Uses `postValue`, so the value is delivered on the main thread later. For example, if a soft
     * update is required, the result is false whatever the enrollment toggle says.
     */
    fun checkEnrolled() {
        val isShowCancelRewardEnrolledWithoutSoftUpdate =
            !isRewardsSoftUpdateRequired() && isEnrolledRewards()
        showCancelRewardsOption.postValue(isShowCancelRewardEnrolledWithoutSoftUpdate)
    }

    private fun isEnrolledRewards(): Boolean = rewardsFeatureToggleUseCase.showWayfareForMoreScreen
    private fun isPrimaryAuthority() =
        authoritiesManager.selectedProfile?.authorityType == AuthorityType.Primary

    /**
     * The comparison `== true` treats a null flag as "no soft update required".
     */
    private fun isRewardsSoftUpdateRequired(): Boolean =
        getFeatureStatus.getFeatureStatus().isLoyaltySoftUpdateAppEnabled == true

    private fun openChatNavigator() = with(moreNavigator) {
        tracker.trackEvent(EventName.MORE_CHAT_WITH_US)
        navigateToChatQueue()
    }

    /**
     * Does nothing when no webchat action is available, so the tap has no visible effect in that
     * case.
     */
    private fun openWebviewWebChat() {
        val webchatAction = authoritiesManager.webchatAction
        if (webchatAction != null) {
            _openWebviewWebchat.postValue(webchatAction)
        }
    }

    private fun setHailAlertsAccessibleState() {
        // Example: the option is shown and the profile is Primary, giving true; a third-party
        // profile or no profile gives false.
        if (showHailAlertsOption.value == true) {
            _isHailAlertsAccessible.value =
                authoritiesManager.selectedProfile?.authorityType == AuthorityType.Primary
        }
    }


    /**
     * Tracks the logout before ending the session; `endSessionUseCase` is invoked with `true`, and
     * `sessionEnded` is set on the main dispatcher of `viewModelScope`.
     */
    fun endSessionForLogout() {
        viewModelScope.launch {
            tracker.trackEvent(EventName.MORE_LOGOUT)
            endSessionUseCase(true).run {
                sessionEnded.value = isSuccess()
            }
        }
    }

    /**
     * Recomputes only accessibility from the new profile; hail visibility is left as it was.
     */
    fun handleAuthorityUpdated() {
        setHailAlertsAccessibleState()
    }

    fun logout() = iagApplication.logoutUser()

    fun onViewReady() {
        tracker.trackView(ViewName.BOTTOM_BAR_MORE)
        showBranchesOption.value = getFeatureStatus.getFeatureStatus().isBranchFinderEnabled
        showFeedbackOption.value = getFeatureStatus.getFeatureStatus().isFeedbackEnabled
        // Chat shows only when the resource flag is true and the get-help menu flag is exactly
        // false; a null get-help flag hides chat.
        showChatWithUsOption.value =
            iagApplication.resources.getBoolean(R.bool.is_customer_support_chat_available)
                    && getFeatureStatus.getFeatureStatus().isGetHelpMenuEnabled == false
        val isAppointmentBookingEnabled =
            getFeatureStatus.getFeatureStatus().isAppointmentBookingEnabled
        // With appointment booking enabled, the label that mentions booking an appointment is
        // used; otherwise the plain find-a-branch label is used.
        val findBranchOptionResId = if (isAppointmentBookingEnabled) {
            R.string.more_find_a_branch_with_book_appointment
        } else {
            R.string.more_find_a_branch
        }
        moreBranchesOptionResId.value = findBranchOptionResId
        // Runs last and asynchronously, so the hail flags update after the other options.
        getHailFeatureState()
    }

    fun openBranchOptions() {
        tracker.trackEvent(EventName.MORE_BRANCHES)
        moreNavigator.navigateToBranchOptions()
    }

    fun openCallUs() {
        tracker.trackEvent(EventName.MORE_CALL_US)
        moreNavigator.navigateToCallUs()
    }

    fun openCancelRewards() = moreNavigator.navigateToCancelRewards()

    /**
     * With no selected profile, or with webview webchat disabled, this opens the native chat
     * queue; otherwise it posts the webview event.
     */
    fun openChatQueue() {
        val selectedProfile = authoritiesManager.selectedProfile
        if (selectedProfile != null) {
            if (selectedProfile.webviewWebchatEnabled) {
                openWebviewWebChat()
            } else {
                openChatNavigator()
            }
        } else {
            openChatNavigator()
        }
    }

    fun openCommunications() {
        tracker.trackEvent(EventName.MORE_COMMUNICATIONS)
        moreNavigator.navigateToCommunications()
    }

    fun openDataAndPrivacy() {
        tracker.trackEvent(EventName.MORE_DATA_PRIVACY)
        moreNavigator.navigateToDataAndPrivacy()
    }

    fun openFeedback() {
        tracker.trackEvent(EventName.MORE_FEEDBACK)
        moreNavigator.navigateToFeedback()
    }

    fun openGetHelp() {
        tracker.trackEvent(EventName.MORE_GET_HELP)
        moreNavigator.navigateToGetHelp()
    }

    /**
     * Any non-Primary authority, including no selected profile, is sent to the restricted-access
     * screen instead.
     */
    fun openHailAlerts() {
        if (isPrimaryAuthority()) {
            moreNavigator.navigateToHailAlerts()
        } else {
            openRestrictedAccess()
        }
    }


    fun openLegacyCancelRewards() = moreNavigator.navigateToLegacyCancelRewards()

    fun openPersonalDetails() {
        tracker.trackEvent(EventName.MORE_PERSONAL_DETAILS)
        moreNavigator.navigateToPersonalDetails()
    }

    fun openRestrictedAccess() {
        moreNavigator.navigateToRestrictedAccess()
    }

    /**
     * Records the same analytics event as the unrestricted counterpart, so tracking counts taps
     * even when access is refused.
     */
    fun openRestrictedAccessCommunications() {
        tracker.trackEvent(EventName.MORE_COMMUNICATIONS)
        moreNavigator.navigateToRestrictedAccess()
    }

    fun openRestrictedAccessPersonalDetails() {
        tracker.trackEvent(EventName.MORE_PERSONAL_DETAILS)
        moreNavigator.navigateToRestrictedAccess()
    }

    /**
     * Writes both an analytics event and a contact-history action before navigating.
     */
    fun openSettings() {
        tracker.trackEvent(EventName.MORE_LOGIN_PREFERENCES)
        trackAction(LOGIN_PREFERENCES)
        moreNavigator.navigateToSettings()
    }

    fun openSharedAccess() = moreNavigator.navigateToSharedAccess()

    fun trackAction(action: ContactHistoryAction) {
        contactHistoryManager.recordAction(action)
    }

    /**
     * Records `SWITCH_TO_TPA` only when the selected authority is third-party and both customer
     * names are non-empty. For example, a Primary selection, or a blank TPA name, records nothing.
     */
    fun trackActionAuthoritySelected(
        primaryAuthority: Authority?,
        selectedAuthority: Authority?
    ) {
        if (selectedAuthority?.authorityType != AuthorityType.ThirdPartyAuthority) return
        if (primaryAuthority?.customer?.name.isNullOrEmpty() ||
            selectedAuthority?.customer?.name.isNullOrEmpty()
        ) return

        // The earlier checks guarantee both names are non-empty here; `orEmpty` only converts them
        // to non-null types.
        val customerName = primaryAuthority?.customer?.name.orEmpty()
        val tpaName = selectedAuthority?.customer?.name.orEmpty()

        contactHistoryManager.recordAction(
            SWITCH_TO_TPA,
            mapOf(
                "CUSTOMER_NAME" to customerName,
                "TPA_NAME" to tpaName
            )
        )
    }
}
